package com.example.tek4tvvnews.ui.home;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.example.tek4tvvnews.model.MediaVnews;
import com.example.tek4tvvnews.model.Playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Chainable setters for PlaylistHorizontalModel_. Each call returns the builder, so the id, the
 * data and the listeners can be set in one expression.
 */
public interface PlaylistHorizontalModelBuilder {

  /**
   * Each id overload reduces its arguments to one id for the model. Models in the same controller
   * need distinct ids for diffing to match them correctly.
   */
  PlaylistHorizontalModelBuilder id(long id);

  PlaylistHorizontalModelBuilder id(long id, long id2);

  PlaylistHorizontalModelBuilder id(CharSequence id);

  PlaylistHorizontalModelBuilder id(CharSequence id, long id2);

  PlaylistHorizontalModelBuilder id(CharSequence id, CharSequence... otherIds);

  PlaylistHorizontalModelBuilder id(Number... idNumbers);

  /**
   * @param layoutRes The layout resource to use for the model.
   */
  PlaylistHorizontalModelBuilder layout(int layoutRes);

  /**
   * Takes the ViewPager2 the model works with. It is set through the builder like the other
   * properties.
   */
  PlaylistHorizontalModelBuilder pager(ViewPager2 viewPager);

  PlaylistHorizontalModelBuilder playlist(Playlist playlist);

  PlaylistHorizontalModelBuilder playlistClickListener(Function1<? super String, Unit> playlistClickListener);

  /**
   * This callback receives the clicked MediaVnews together with a String.
   */
  PlaylistHorizontalModelBuilder itemClickListener(Function2<? super MediaVnews, ? super String, Unit> itemClickListener);

  /**
   * Set a callback used to intercept bind events for this model.
   */
  PlaylistHorizontalModelBuilder onBind(
      OnModelBoundListener<PlaylistHorizontalModel_, PlaylistHorizontalViewHolder> listener);

  /**
   * Set a callback used to intercept unbind events for this model.
   */
  PlaylistHorizontalModelBuilder onUnbind(
      OnModelUnboundListener<PlaylistHorizontalModel_, PlaylistHorizontalViewHolder> listener);

  /**
   * Set a callback used to intercept visibility state changed events for this model.
   */
  PlaylistHorizontalModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlaylistHorizontalModel_, PlaylistHorizontalViewHolder> listener);

  /**
   * Set a callback used to intercept visibility changed events for this model.
   */
  PlaylistHorizontalModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PlaylistHorizontalModel_, PlaylistHorizontalViewHolder> listener);

  /**
   * Sets a callback that overrides the span size of this model.
   */
  PlaylistHorizontalModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);
}
