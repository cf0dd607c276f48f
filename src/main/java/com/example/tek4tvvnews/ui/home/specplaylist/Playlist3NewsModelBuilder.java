/*
 * Declares the chained setters a caller uses to configure one playlist row model before adding it
 * to a list. They set its identity through the id overloads, its layout and span, its lifecycle
 * and visibility listeners, the Playlist to show and the click callbacks. Every setter returns the
 * builder, so calls can be chained in any order.
 */
package com.example.tek4tvvnews.ui.home.specplaylist;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.example.tek4tvvnews.model.MediaVnews;
import com.example.tek4tvvnews.model.Playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Playlist3NewsModelBuilder {
  /**
   * The id overloads give the model its identity in the list; the two-part and varargs forms
   * combine several values into one id.
   */
  Playlist3NewsModelBuilder id(long id);

  Playlist3NewsModelBuilder id(long id1, long id2);

  Playlist3NewsModelBuilder id(CharSequence key);

  Playlist3NewsModelBuilder id(CharSequence key1, long id2);

  Playlist3NewsModelBuilder id(CharSequence key1, CharSequence... key2Others);

  Playlist3NewsModelBuilder id(Number... ids);

  Playlist3NewsModelBuilder layout(int layoutRes);

  Playlist3NewsModelBuilder onBind(OnModelBoundListener<Playlist3NewsModel_, Playlist3NewsViewHolder> listener);

  Playlist3NewsModelBuilder onUnbind(OnModelUnboundListener<Playlist3NewsModel_, Playlist3NewsViewHolder> listener);

  Playlist3NewsModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<Playlist3NewsModel_, Playlist3NewsViewHolder> listener);

  Playlist3NewsModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<Playlist3NewsModel_, Playlist3NewsViewHolder> listener);

  Playlist3NewsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  Playlist3NewsModelBuilder playlist(Playlist playlist);

  Playlist3NewsModelBuilder playlistClickListener(
      Function1<? super String, kotlin.Unit> playlistClickListener);

  Playlist3NewsModelBuilder playlistSVNClickListener(
      Function1<? super String, kotlin.Unit> playlistSVNClickListener);

  Playlist3NewsModelBuilder playlistTTXTCClickListener(
      Function1<? super String, kotlin.Unit> playlistTTXTCClickListener);

  /**
   * Unlike the three playlist callbacks, which receive only a String, this one receives the tapped
   * MediaVnews together with a String.
   */
  Playlist3NewsModelBuilder itemClickListener(
      Function2<? super MediaVnews, ? super String, kotlin.Unit> itemClickListener);
}
