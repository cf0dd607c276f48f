/*
 * Declares the chainable setters used to configure a list-of-programs model. Each method sets one
 * property and returns the builder, so calls can be chained. The properties are the id, the
 * layout, the video list, the item click callback, the bound, unbound and visibility listeners,
 * and the span size. ListProgramModel_ implements every method by returning itself, so a caller
 * holding only this interface can configure a model without naming the concrete class.
 */
package com.example.tek4tvvnews.ui.more;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.example.tek4tvvnews.model.MediaVnews;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link ListProgramModel_} instances.
 */
public interface ListProgramModelBuilder {

  ListProgramModelBuilder id(long id);

  ListProgramModelBuilder id(long id1, long id2);

  ListProgramModelBuilder id(CharSequence key);

  ListProgramModelBuilder id(CharSequence key, long id);

  /**
   * The first key is required and any number of further keys may follow it, so at least one key is
   * always passed.
   */
  ListProgramModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ListProgramModelBuilder id(Number... ids);

  ListProgramModelBuilder layout(int layoutRes);

  ListProgramModelBuilder listVideo(List<MediaVnews> listVideo);

  /**
   * Takes a function that receives the clicked MediaVnews and returns Unit, so a Kotlin lambda can
   * be passed directly.
   */
  ListProgramModelBuilder programClickItem(Function1<? super MediaVnews, Unit> programClickItem);

  ListProgramModelBuilder onBind(
      OnModelBoundListener<ListProgramModel_, ListProgramViewHolder> onModelBoundListener);

  ListProgramModelBuilder onUnbind(
      OnModelUnboundListener<ListProgramModel_, ListProgramViewHolder> onModelUnboundListener);

  ListProgramModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListProgramModel_, ListProgramViewHolder> onModelVisibilityStateChangedListener);

  ListProgramModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ListProgramModel_, ListProgramViewHolder> onModelVisibilityChangedListener);

  ListProgramModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
