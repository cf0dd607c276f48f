/*
 * Describes one playlist row in the home list for an Epoxy controller. The row holds a Playlist, a
 * playlist click callback and a video click callback, plus optional bind, unbind and visibility
 * listeners. The field and listener setters call onMutation before writing and return the model,
 * so calls can chain. addTo registers the model with debug validation, and the pre-bind and
 * post-bind hooks then check that its state has not changed. equals and hashCode decide whether
 * Epoxy treats the row as changed: listeners count only by whether they are set, while the
 * playlist and both click callbacks count by value.
 */
package com.example.tek4tvvnews.ui.home;

import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.example.tek4tvvnews.R;
import com.example.tek4tvvnews.model.Playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public class PlaylistHomeModel_ extends PlaylistHomeModel implements GeneratedModel<PlaylistHomeHomeViewHolder>, PlaylistHomeModelBuilder {
  /**
   * Optional callback run after each bind. equals and hashCode see only whether it is set, not
   * which instance it is, and the same holds for the other three listener fields.
   */
  private OnModelBoundListener<PlaylistHomeModel_, PlaylistHomeHomeViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PlaylistHomeModel_, PlaylistHomeHomeViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PlaylistHomeModel_, PlaylistHomeHomeViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PlaylistHomeModel_, PlaylistHomeHomeViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PlaylistHomeModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already attached when its state is recorded for the
    // later checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PlaylistHomeHomeViewHolder object, final int position) {
    // Fails the bind if the model was changed between addTo and this bind, for example by a setter
    // called after the model was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PlaylistHomeHomeViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a bound listener that changes this model is caught here
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlaylistHomeModel_ onBind(
      OnModelBoundListener<PlaylistHomeModel_, PlaylistHomeHomeViewHolder> listener) {
    // onMutation comes before the write, so a model already added to a controller is flagged
    // before its state changes. The other setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PlaylistHomeHomeViewHolder object) {
    // The superclass unbind runs first, and the unbound listener then sees the holder after that
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PlaylistHomeModel_ onUnbind(
      OnModelUnboundListener<PlaylistHomeModel_, PlaylistHomeHomeViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PlaylistHomeHomeViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told about the new state before the superclass handles it.
      // onVisibilityChanged below uses the same order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PlaylistHomeModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlaylistHomeModel_, PlaylistHomeHomeViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PlaylistHomeHomeViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PlaylistHomeModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PlaylistHomeModel_, PlaylistHomeHomeViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlaylistHomeModel_ playlist(Playlist playlist) {
    onMutation();
    // The playlist is stored as given and takes part in equals and hashCode, so a playlist that is
    // not equal to the old one makes the row count as changed.
    this.playlist = playlist;
    return this;
  }

  public Playlist playlist() {
    return playlist;
  }

  @Override
  public PlaylistHomeModel_ playlistClickListener(
      Function1<? super String, Unit> playlistClickListener) {
    onMutation();
    this.playlistClickListener = playlistClickListener;
    return this;
  }

  public Function1<? super String, Unit> playlistClickListener() {
    return playlistClickListener;
  }

  @Override
  public PlaylistHomeModel_ videoClickListener(
      Function5<? super FrameLayout, ? super ImageView, ? super ImageView, ? super TextView, ? super String, Unit> videoClickListener) {
    onMutation();
    // The video callback is held by the superclass and is reached only through its setter and
    // getter. playlist and playlistClickListener, by contrast, are assigned directly.
    super.setVideoClickListener(videoClickListener);
    return this;
  }

  public Function5<? super FrameLayout, ? super ImageView, ? super ImageView, ? super TextView, ? super String, Unit> videoClickListener(
      ) {
    return super.getVideoClickListener();
  }

  /**
   * Each id overload only forwards to EpoxyModel and returns this model type, so a chain of calls
   * can still reach the playlist setters afterwards.
   */
  public PlaylistHomeModel_ id(long id) {
    super.id(id);
    return this;
  }

  public PlaylistHomeModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public PlaylistHomeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public PlaylistHomeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public PlaylistHomeModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  public PlaylistHomeModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlaylistHomeModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlaylistHomeModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PlaylistHomeModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlaylistHomeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlaylistHomeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PlaylistHomeHomeViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call returns a new holder.
    return new PlaylistHomeHomeViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout has not been called with another resource.
    return R.layout.item_playlist_home;
  }

  @Override
  public PlaylistHomeModel_ reset() {
    // Clears every field this class sets, including the video callback through the superclass
    // setter, before the superclass resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    playlist = null;
    playlistClickListener = null;
    super.setVideoClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PlaylistHomeModel_)) return false;
    if (!super.equals(o)) return false;
    PlaylistHomeModel_ that = (PlaylistHomeModel_) o;
    // Listeners compare only by presence. Two models with different bound listeners are still
    // equal, so replacing one listener with another does not by itself make Epoxy rebind the row.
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
    if (playlist != null ? !playlist.equals(that.playlist) : that.playlist != null) {
      return false;
    }
    // Click callbacks use their own equals, so a new callback object that is not equal to the old
    // one makes the two models differ.
    if (playlistClickListener != null ? !playlistClickListener.equals(that.playlistClickListener) : that.playlistClickListener != null) {
      return false;
    }
    if (getVideoClickListener() != null ? !getVideoClickListener().equals(that.getVideoClickListener()) : that.getVideoClickListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0. With a super hash of 1 and no listeners set,
    // the four steps give 31, 961, 29791 and 923521. Larger values wrap around in int arithmetic.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (playlist != null ? playlist.hashCode() : 0);
    result = 31 * result + (playlistClickListener != null ? playlistClickListener.hashCode() : 0);
    result = 31 * result + (getVideoClickListener() != null ? getVideoClickListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the playlist is printed, followed by the superclass text. The listeners and callbacks
    // are left out.
    return "PlaylistHomeModel_{" +
        "playlist=" + playlist +
        "}" + super.toString();
  }
}
