/*
 * Holds the configuration of one playlist row for an Epoxy list and checks that it is not changed
 * once handed to a controller. Each setter calls onMutation before storing its value and returns
 * this. The binding hooks forward lifecycle and visibility events to optional listeners. equals
 * and hashCode decide whether a rebuilt row counts as changed. addTo registers the model with
 * debug validation, and the hash recorded then is compared again before and after each bind, so
 * changing a hashed value between adding and binding makes those checks fail.
 */
package com.example.tek4tvvnews.ui.home.specplaylist;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.example.tek4tvvnews.model.MediaVnews;
import com.example.tek4tvvnews.model.Playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Playlist3NewsModel_ extends Playlist3NewsModel implements GeneratedModel<Playlist3NewsViewHolder>, Playlist3NewsModelBuilder {
  /**
   * Set through onBind and cleared by reset; only whether it is null takes part in equals and
   * hashCode, so swapping one non-null listener for another does not count as a change.
   */
  private OnModelBoundListener<Playlist3NewsModel_, Playlist3NewsViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<Playlist3NewsModel_, Playlist3NewsViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<Playlist3NewsModel_, Playlist3NewsViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<Playlist3NewsModel_, Playlist3NewsViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's hashCode at the time it is added, so the bind-time checks below have a
    // value to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final Playlist3NewsViewHolder object, final int position) {
    // Runs before the view is bound: if hashCode now differs from the value recorded in addTo, the
    // library reports it with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Playlist3NewsViewHolder object, int position) {
    // The bound listener runs after the view is bound and before the second check, so a listener
    // that changes this model makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public Playlist3NewsModel_ onBind(
      OnModelBoundListener<Playlist3NewsModel_, Playlist3NewsViewHolder> listener) {
    // Calling onMutation first lets the library reject the change if the model is already in a
    // controller; every setter below keeps the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Playlist3NewsViewHolder object) {
    // super.unbind runs before the listener, so the listener sees the view after the base model's
    // own unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public Playlist3NewsModel_ onUnbind(
      OnModelUnboundListener<Playlist3NewsModel_, Playlist3NewsViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Playlist3NewsViewHolder object) {
    // Here the listener is told before the base model handles the new state, the opposite order to
    // unbind; onVisibilityChanged below follows the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  @Override
  public Playlist3NewsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<Playlist3NewsModel_, Playlist3NewsViewHolder> listener)
      {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Playlist3NewsViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when the visibility of this model changes.
   */
  @Override
  public Playlist3NewsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<Playlist3NewsModel_, Playlist3NewsViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public Playlist3NewsModel_ playlist(Playlist playlist) {
    onMutation();
    // Stored in the base class field; playlist is the only value shown by toString, and it is
    // compared with its own equals in equals and hashCode.
    this.playlist = playlist;
    return this;
  }

  /**
   * Plain getter with no mutation check, so it can be read after the model is added.
   */
  public Playlist playlist() {
    return playlist;
  }

  @Override
  public Playlist3NewsModel_ playlistClickListener(
      Function1<? super String, kotlin.Unit> playlistClickListener) {
    onMutation();
    // The Kotlin callback is compared with its own equals in equals, so giving an otherwise
    // identical model a different function object can make it unequal.
    this.playlistClickListener = playlistClickListener;
    return this;
  }

  public Function1<? super String, kotlin.Unit> playlistClickListener() {
    return playlistClickListener;
  }

  @Override
  public Playlist3NewsModel_ playlistSVNClickListener(
      Function1<? super String, kotlin.Unit> playlistSVNClickListener) {
    onMutation();
    this.playlistSVNClickListener = playlistSVNClickListener;
    return this;
  }

  public Function1<? super String, kotlin.Unit> playlistSVNClickListener() {
    return playlistSVNClickListener;
  }

  @Override
  public Playlist3NewsModel_ playlistTTXTCClickListener(
      Function1<? super String, kotlin.Unit> playlistTTXTCClickListener) {
    onMutation();
    this.playlistTTXTCClickListener = playlistTTXTCClickListener;
    return this;
  }

  public Function1<? super String, kotlin.Unit> playlistTTXTCClickListener() {
    return playlistTTXTCClickListener;
  }

  @Override
  public Playlist3NewsModel_ itemClickListener(
      Function2<? super MediaVnews, ? super String, kotlin.Unit> itemClickListener) {
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  public Function2<? super MediaVnews, ? super String, kotlin.Unit> itemClickListener() {
    return itemClickListener;
  }

  @Override
  public Playlist3NewsModel_ id(long id) {
    // The id, layout and span overrides only delegate to the base model and narrow the return
    // type, so chains keep access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public Playlist3NewsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public Playlist3NewsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public Playlist3NewsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public Playlist3NewsModel_ id(CharSequence key1, CharSequence... key2Others) {
    super.id(key1, key2Others);
    return this;
  }

  @Override
  public Playlist3NewsModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public Playlist3NewsModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public Playlist3NewsModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public Playlist3NewsModel_ show() {
    // show and hide change only the base visibility flag and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public Playlist3NewsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Playlist3NewsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Playlist3NewsViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call creates a fresh holder with the no-argument constructor.
    return new Playlist3NewsViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called; a layout set through layout() takes precedence.
    return com.example.tek4tvvnews.R.layout.spec_playlist_model;
  }

  @Override
  public Playlist3NewsModel_ reset() {
    // Clears every field this class and its builder set, then lets the base class reset its own
    // state, so a reused instance starts from defaults.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.playlist = null;
    this.playlistClickListener = null;
    this.playlistSVNClickListener = null;
    this.playlistTTXTCClickListener = null;
    this.itemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Playlist3NewsModel_)) {
      return false;
    }
    // super.equals compares the base state first, so the checks below only add this class's
    // fields.
    if (!super.equals(o)) {
      return false;
    }
    Playlist3NewsModel_ that = (Playlist3NewsModel_) o;
    // Listeners count only by presence: two models are equal when both have or both lack each of
    // these four.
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
    // Null-safe comparison: two null playlists match, while one null and one non-null do not.
    if (playlist != null ? !playlist.equals(that.playlist) : that.playlist != null) {
      return false;
    }
    if (playlistClickListener != null ? !playlistClickListener.equals(that.playlistClickListener) : that.playlistClickListener != null) {
      return false;
    }
    if (playlistSVNClickListener != null ? !playlistSVNClickListener.equals(that.playlistSVNClickListener) : that.playlistSVNClickListener != null) {
      return false;
    }
    if (playlistTTXTCClickListener != null ? !playlistTTXTCClickListener.equals(that.playlistTTXTCClickListener) : that.playlistTTXTCClickListener != null) {
      return false;
    }
    if (itemClickListener != null ? !itemClickListener.equals(that.itemClickListener) : that.itemClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next part, a listener adding 1 if set and 0 if not.
    // For example, with super.hashCode() of 0 and only the bound listener set, result is 1 after
    // this line and 31 after the next, since the unbound listener adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Fields that are null add 0, matching equals, which treats two nulls as equal.
    result = 31 * result + (playlist != null ? playlist.hashCode() : 0);
    result = 31 * result + (playlistClickListener != null ? playlistClickListener.hashCode() : 0);
    result = 31 * result + (playlistSVNClickListener != null ? playlistSVNClickListener.hashCode() : 0);
    result = 31 * result + (playlistTTXTCClickListener != null ? playlistTTXTCClickListener.hashCode() : 0);
    result = 31 * result + (itemClickListener != null ? itemClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only playlist is printed; the listeners and callbacks are left out, and the base model's
    // text is appended after the closing brace.
    return "Playlist3NewsModel_{" +
        "playlist=" + playlist +
        "}" + super.toString();
  }
}
