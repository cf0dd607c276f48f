/*
 * Describes one horizontal playlist row for an Epoxy list. Callers set a Playlist, a ViewPager2,
 * two click callbacks and optional lifecycle listeners through chained setters that return this.
 * Each setter calls onMutation first, so a change made after the model is added to a controller is
 * caught. Epoxy then creates a PlaylistHorizontalViewHolder, binds and unbinds it, and reports
 * visibility; each of those hooks forwards to whichever listener is set. equals and hashCode let
 * Epoxy tell whether a rebuilt row differs from the one already shown.
 */
package com.example.tek4tvvnews.ui.home;

import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class PlaylistHorizontalModel_ extends PlaylistHorizontalModel implements GeneratedModel<PlaylistHorizontalViewHolder>, PlaylistHorizontalModelBuilder {
  /**
   * The four listener fields stay null until their setter runs, so each hook below checks for null
   * before calling.
   */
  private OnModelBoundListener<PlaylistHorizontalModel_, PlaylistHorizontalViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PlaylistHorizontalModel_, PlaylistHorizontalViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PlaylistHorizontalModel_, PlaylistHorizontalViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PlaylistHorizontalModel_, PlaylistHorizontalViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model through the parent first, then records its current state so the later
    // pre-bind and post-bind checks have a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PlaylistHorizontalViewHolder object, final int position) {
    // Throws with this message if any field changed between addTo and now, which keeps the diff
    // Epoxy computed consistent with what is shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PlaylistHorizontalViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that changes the model during bind
      // is reported by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlaylistHorizontalModel_ onBind(
      OnModelBoundListener<PlaylistHorizontalModel_, PlaylistHorizontalViewHolder> listener) {
    // onMutation runs before the assignment, so setting a listener on a model already added to a
    // controller fails instead of going unnoticed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PlaylistHorizontalViewHolder object) {
    // The parent unbind runs before the unbound listener, so the listener sees the holder after
    // the parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PlaylistHorizontalModel_ onUnbind(
      OnModelUnboundListener<PlaylistHorizontalModel_, PlaylistHorizontalViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int position, PlaylistHorizontalViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told first, then the parent handles the same visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public PlaylistHorizontalModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlaylistHorizontalModel_, PlaylistHorizontalViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PlaylistHorizontalViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards the visible percentages and pixel sizes unchanged, then lets the parent react as
      // well.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PlaylistHorizontalModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PlaylistHorizontalModel_, PlaylistHorizontalViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlaylistHorizontalModel_ playlist(Playlist playlist) {
    // Same pattern as every data setter here: validate the mutation, store the value, return this
    // for chaining.
    onMutation();
    this.playlist = playlist;
    return this;
  }

  /**
   * Plain getter with no mutation check, so reading a value is allowed at any time.
   */
  public Playlist playlist() {
    return playlist;
  }

  @Override
  public PlaylistHorizontalModel_ playlistClickListener(
      Function1<? super String, Unit> playlistClickListener) {
    onMutation();
    this.playlistClickListener = playlistClickListener;
    return this;
  }

  public Function1<? super String, Unit> playlistClickListener() {
    return playlistClickListener;
  }

  @Override
  public PlaylistHorizontalModel_ pager(ViewPager2 pager) {
    onMutation();
    this.pager = pager;
    return this;
  }

  public ViewPager2 pager() {
    return pager;
  }

  @Override
  public PlaylistHorizontalModel_ itemClickListener(
      Function2<? super MediaVnews, ? super String, Unit> itemClickListener) {
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  public Function2<? super MediaVnews, ? super String, Unit> itemClickListener() {
    return itemClickListener;
  }

  @Override
  public PlaylistHorizontalModel_ id(long id) {
    // Each id overload only delegates to the parent and returns this typed as the concrete model,
    // so chained calls keep the full builder type.
    super.id(id);
    return this;
  }

  @Override
  public PlaylistHorizontalModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlaylistHorizontalModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlaylistHorizontalModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlaylistHorizontalModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public PlaylistHorizontalModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlaylistHorizontalModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlaylistHorizontalModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PlaylistHorizontalModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlaylistHorizontalModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlaylistHorizontalModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PlaylistHorizontalViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder is created empty.
    return new PlaylistHorizontalViewHolder();
  }

  @Override
  public PlaylistHorizontalModel_ reset() {
    // Clears listeners and data before the parent reset, leaving the model as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.playlist = null;
    this.playlistClickListener = null;
    this.pager = null;
    this.itemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlaylistHorizontalModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlaylistHorizontalModel_ that = (PlaylistHorizontalModel_) o;
    // Listeners are compared only on whether they are set. For example, two rows that both have a
    // bound listener are equal even if the listeners are different objects, but a row with one and
    // a row without one are not.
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
    // Unlike the lifecycle listeners, the data fields and both click callbacks are compared with
    // their own equals, so a callback that is not equal to the old one makes the rows differ.
    if (playlist != null ? !playlist.equals(that.playlist) : that.playlist != null) {
      return false;
    }
    if (playlistClickListener != null ? !playlistClickListener.equals(that.playlistClickListener) : that.playlistClickListener != null) {
      return false;
    }
    if (pager != null ? !pager.equals(that.pager) : that.pager != null) {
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
    // Mirrors equals, so equal models hash the same. Each listener adds 1 if set or 0 if not; for
    // example, only the bound listener being set changes the first step from 31*h+0 to 31*h+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (playlist != null ? playlist.hashCode() : 0);
    result = 31 * result + (playlistClickListener != null ? playlistClickListener.hashCode() : 0);
    result = 31 * result + (pager != null ? pager.hashCode() : 0);
    result = 31 * result + (itemClickListener != null ? itemClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only playlist and pager are printed, then the parent's own description.
    return "PlaylistHorizontalModel_{"
        + "playlist=" + playlist
        + ", pager=" + pager
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another one.
    return com.example.tek4tvvnews.R.layout.playlisthozimodel;
  }
}
