/*
 * Turns VideoHomeModel into a chainable Epoxy model for one video row. Its setters store the
 * video, share domain, position and three click callbacks, and its lifecycle overrides pass bind,
 * unbind and visibility events to optional listeners. Each setter calls onMutation before it
 * writes, so Epoxy can reject changes made after the model joins a controller. addTo records the
 * model's state, and the pre-bind and post-bind checks compare against it, which is why equals and
 * hashCode cover every stored property. reset returns all of it to null or zero.
 */
package com.example.tek4tvvnews.ui.home;

import android.view.ViewParent;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.example.tek4tvvnews.R;
import com.example.tek4tvvnews.model.MediaVnews;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class VideoHomeModel_ extends VideoHomeModel implements GeneratedModel<VideoInHomeViewHolder>, VideoHomeModelBuilder {
  /**
   * Optional callback run on each bind, set only through onBind; equals and hashCode look only at
   * whether it is set, not at which listener it is.
   */
  private OnModelBoundListener<VideoHomeModel_, VideoInHomeViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the parent's unbind, set through onUnbind.
   */
  private OnModelUnboundListener<VideoHomeModel_, VideoInHomeViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, set through
   * onVisibilityStateChanged(listener).
   */
  private OnModelVisibilityStateChangedListener<VideoHomeModel_, VideoInHomeViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible-size changes, set through onVisibilityChanged(listener).
   */
  private OnModelVisibilityChangedListener<VideoHomeModel_, VideoInHomeViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow the parent's addTo: it records this model's current hash so later binds can tell
    // whether a setter ran after the add.
    addWithDebugValidation(controller);
  }

  @Override
  protected VideoInHomeViewHolder createNewHolder(ViewParent parent) {
    // The parent argument is not used; every call returns a new, separate holder.
    return new VideoInHomeViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used for this row unless layout(int) has set another.
    return R.layout.item_video_in_home;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VideoInHomeViewHolder viewHolder,
      final int position) {
    // Compares the current hash with the one recorded in addTo; any setter called in between
    // changes it, and Epoxy reports this message with the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VideoInHomeViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so if it changes the model, that check catches
      // the change.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Catches changes made while binding, including changes made by the listener above.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VideoHomeModel_ onBind(
      OnModelBoundListener<VideoHomeModel_, VideoInHomeViewHolder> onModelBoundListener) {
    // onMutation runs before the field is written, so a rejected change leaves the stored listener
    // untouched; passing null removes the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(VideoInHomeViewHolder object) {
    // The parent unbinds first, so the listener runs after the parent's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public VideoHomeModel_ onUnbind(
      OnModelUnboundListener<VideoHomeModel_, VideoInHomeViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VideoInHomeViewHolder object) {
    // Order is the reverse of unbind: the listener runs before the parent's handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VideoHomeModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoHomeModel_, VideoInHomeViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VideoInHomeViewHolder object) {
    // Receives the same four measurements as the parent, in the same order, with this model and
    // the holder.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public VideoHomeModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoHomeModel_, VideoInHomeViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public VideoHomeModel_ video(MediaVnews video) {
    onMutation();
    // Stored by reference; the getter below returns the same object.
    this.video = video;
    return this;
  }

  public MediaVnews video() {
    return this.video;
  }

  @Override
  public VideoHomeModel_ domainShare(String domainShare) {
    onMutation();
    this.domainShare = domainShare;
    return this;
  }

  public String domainShare() {
    return this.domainShare;
  }

  @Override
  public VideoHomeModel_ pos(int pos) {
    onMutation();
    // pos, like the three callbacks, is kept by the parent and reached only through its accessors.
    super.setPos(pos);
    return this;
  }

  public int pos() {
    return super.getPos();
  }

  @Override
  public VideoHomeModel_ videoClickListener(
      Function3<? super FrameLayout, ? super MediaVnews, ? super Integer, Unit> videoClickListener) {
    onMutation();
    // Callback receiving a FrameLayout, the video and an Integer.
    super.setVideoClickListener(videoClickListener);
    return this;
  }

  public Function3<? super FrameLayout, ? super MediaVnews, ? super Integer, Unit> videoClickListener(
      ) {
    return super.getVideoClickListener();
  }

  @Override
  public VideoHomeModel_ shareClickListener(
      Function2<? super String, ? super MediaVnews, Unit> shareClickListener) {
    onMutation();
    // Callback receiving a String and the video.
    super.setShareClickListener(shareClickListener);
    return this;
  }

  public Function2<? super String, ? super MediaVnews, Unit> shareClickListener() {
    return super.getShareClickListener();
  }

  @Override
  public VideoHomeModel_ likeClickListener(
      Function1<? super MediaVnews, Unit> likeClickListener) {
    onMutation();
    // Callback receiving only the video.
    super.setLikeClickListener(likeClickListener);
    return this;
  }

  public Function1<? super MediaVnews, Unit> likeClickListener() {
    return super.getLikeClickListener();
  }

  @Override
  public VideoHomeModel_ id(long id) {
    // The id overloads, layout, spanSizeOverride, show and hide change nothing here; they call the
    // parent and return this as VideoHomeModel_ so chains keep this type.
    super.id(id);
    return this;
  }

  @Override
  public VideoHomeModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoHomeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoHomeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoHomeModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public VideoHomeModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VideoHomeModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VideoHomeModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public VideoHomeModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoHomeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoHomeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VideoHomeModel_ reset() {
    // Listeners are cleared first, then this model's properties; super.reset() runs last to clear
    // the state the parent keeps.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.video = null;
    this.domainShare = null;
    // pos is an int, so it returns to 0 instead of null.
    super.setPos(0);
    super.setVideoClickListener(null);
    super.setShareClickListener(null);
    super.setLikeClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VideoHomeModel_)) return false;
    // The parent's own fields are compared before any of this model's properties.
    if (!super.equals(o)) return false;
    VideoHomeModel_ that = (VideoHomeModel_) o;
    // Each of the four listeners counts only as set or unset, so replacing one listener with
    // another leaves the models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe: two null videos are equal, and a null and a non-null video are not.
    if (video != null ? !video.equals(that.video) : that.video != null) {
      return false;
    }
    if (domainShare != null ? !domainShare.equals(that.domainShare) : that.domainShare != null) {
      return false;
    }
    if (getPos() != that.getPos()) {
      return false;
    }
    // The click callbacks are compared through their own equals, so two distinct callback objects
    // make the models differ unless their equals says otherwise.
    if (getVideoClickListener() != null ? !getVideoClickListener().equals(that.getVideoClickListener()) : that.getVideoClickListener() != null) {
      return false;
    }
    if (getShareClickListener() != null ? !getShareClickListener().equals(that.getShareClickListener()) : that.getShareClickListener() != null) {
      return false;
    }
    if (getLikeClickListener() != null ? !getLikeClickListener().equals(that.getLikeClickListener()) : that.getLikeClickListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0; for example, with a parent hash of 7 and a bound listener
    // set, the result here is 31*7+1 = 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (video != null ? video.hashCode() : 0);
    result = 31 * result + (domainShare != null ? domainShare.hashCode() : 0);
    // pos is added as its raw int value.
    result = 31 * result + getPos();
    result = 31 * result + (getVideoClickListener() != null ? getVideoClickListener().hashCode() : 0);
    result = 31 * result + (getShareClickListener() != null ? getShareClickListener().hashCode() : 0);
    result = 31 * result + (getLikeClickListener() != null ? getLikeClickListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only video, domainShare and pos are printed, followed by the parent's string; the listeners
    // and callbacks are left out.
    return "VideoHomeModel_{" +
        "video=" + video +
        ", domainShare=" + domainShare +
        ", pos=" + getPos() +
        "}" + super.toString();
  }
}
