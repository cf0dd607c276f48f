/*
 * Declares the chained setters for a video row in the home list. Each setter returns the builder,
 * so calls can follow one another. The lifecycle listeners are typed to VideoHomeModel_ and
 * VideoInHomeViewHolder.
 */
package com.example.tek4tvvnews.ui.home;

import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.example.tek4tvvnews.model.MediaVnews;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface VideoHomeModelBuilder {
  VideoHomeModelBuilder id(long id);

  VideoHomeModelBuilder id(Number... ids);

  VideoHomeModelBuilder id(long id1, long id2);

  VideoHomeModelBuilder id(CharSequence key);

  VideoHomeModelBuilder id(CharSequence key1, CharSequence... key2s);

  VideoHomeModelBuilder id(CharSequence key, long id);

  VideoHomeModelBuilder layout(int layoutRes);

  /**
   * Like the other listener setters, this takes a listener that receives the concrete model and
   * its holder.
   */
  VideoHomeModelBuilder onBind(OnModelBoundListener<VideoHomeModel_, VideoInHomeViewHolder> onModelBoundListener);

  VideoHomeModelBuilder onUnbind(OnModelUnboundListener<VideoHomeModel_, VideoInHomeViewHolder> onModelUnboundListener);

  VideoHomeModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoHomeModel_, VideoInHomeViewHolder> onModelVisibilityStateChangedListener);

  VideoHomeModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VideoHomeModel_, VideoInHomeViewHolder> onModelVisibilityChangedListener);

  /**
   * Takes an int position value for the row.
   */
  VideoHomeModelBuilder pos(int pos);

  VideoHomeModelBuilder video(MediaVnews video);

  /**
   * This callback receives the FrameLayout, the MediaVnews and an Integer, in that order.
   */
  VideoHomeModelBuilder videoClickListener(Function3<? super FrameLayout, ? super MediaVnews, ? super Integer, Unit> videoClickListener);

  VideoHomeModelBuilder likeClickListener(Function1<? super MediaVnews, Unit> likeClickListener);

  VideoHomeModelBuilder domainShare(String domain);

  /**
   * This callback receives a String, then the MediaVnews.
   */
  VideoHomeModelBuilder shareClickListener(Function2<? super String, ? super MediaVnews, Unit> shareClickListener);

  VideoHomeModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
