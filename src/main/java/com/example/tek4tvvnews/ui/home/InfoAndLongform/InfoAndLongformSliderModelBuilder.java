/*
 * Declares the chainable setters used to configure a slider model before it is added to an Epoxy
 * controller: the news list and header text, two Kotlin click callbacks, bound/unbound and
 * visibility listeners, identity keys, layout and span size. Every method returns the builder so
 * calls can be chained, and InfoAndLongformSliderModel_ implements it with return types narrowed
 * to itself.
 */
package com.example.tek4tvvnews.ui.home.InfoAndLongform;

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
 * A builder interface to generate {@link InfoAndLongformSliderModel_ } models.
 */
public interface InfoAndLongformSliderModelBuilder {

  /**
   * Listeners are typed to the concrete model and its holder, so a callback gets both without
   * casting.
   */
  InfoAndLongformSliderModelBuilder onBind(
      OnModelBoundListener<InfoAndLongformSliderModel_, InfoAndLongformSliderHolder> listener);

  InfoAndLongformSliderModelBuilder onUnbind(
      OnModelUnboundListener<InfoAndLongformSliderModel_, InfoAndLongformSliderHolder> listener);

  InfoAndLongformSliderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InfoAndLongformSliderModel_, InfoAndLongformSliderHolder> listener);

  InfoAndLongformSliderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InfoAndLongformSliderModel_, InfoAndLongformSliderHolder> listener);

  InfoAndLongformSliderModelBuilder listNews(List<MediaVnews> listNews);

  InfoAndLongformSliderModelBuilder header(String header);

  InfoAndLongformSliderModelBuilder playlistClickListener(
      Function1<? super String, Unit> playlistClickListener);

  InfoAndLongformSliderModelBuilder itemNewsClickListener(
      Function1<? super MediaVnews, Unit> itemNewsClickListener);

  /**
   * The id overloads give several ways to build the model's identity, which Epoxy uses to match
   * models across rebuilds.
   */
  InfoAndLongformSliderModelBuilder id(CharSequence key);

  InfoAndLongformSliderModelBuilder id(CharSequence key, long secondaryKey);

  InfoAndLongformSliderModelBuilder id(long id);

  InfoAndLongformSliderModelBuilder id(long id1, long id2);

  InfoAndLongformSliderModelBuilder id(Number... ids);

  InfoAndLongformSliderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  InfoAndLongformSliderModelBuilder layout(int layoutRes);

  /**
   * The callback only takes effect when the list is laid out in a grid with spans.
   */
  InfoAndLongformSliderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
