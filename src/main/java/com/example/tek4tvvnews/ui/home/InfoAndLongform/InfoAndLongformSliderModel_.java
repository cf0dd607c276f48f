/*
 * Holds the settings for one slider row and applies them through Epoxy's bind lifecycle: each
 * setter stores a value on the superclass fields or on one of four optional listener fields, and
 * returns the model for chaining. A setter first calls onMutation, so changes are checked against
 * the model's mutability. addTo records the model with a controller, and handlePreBind and
 * handlePostBind then compare its current state with that record. Bind, unbind and visibility
 * events are passed on to the matching listener when one is set. equals and hashCode decide
 * whether Epoxy sees a changed model, and they treat listeners differently from data.
 */
package com.example.tek4tvvnews.ui.home.InfoAndLongform;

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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! */
public class InfoAndLongformSliderModel_ extends InfoAndLongformSliderModel implements GeneratedModel<InfoAndLongformSliderHolder>, InfoAndLongformSliderModelBuilder {
  /**
   * Each listener field stays null until its setter runs and is cleared again by reset(); a null
   * field means the event is not passed on.
   */
  private OnModelBoundListener<InfoAndLongformSliderModel_, InfoAndLongformSliderHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InfoAndLongformSliderModel_, InfoAndLongformSliderHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InfoAndLongformSliderModel_, InfoAndLongformSliderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InfoAndLongformSliderModel_, InfoAndLongformSliderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller first, and addWithDebugValidation then takes the
    // baseline state that the later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final InfoAndLongformSliderHolder holder,
      final int position) {
    // Throws with this message if the model's state no longer matches the baseline from addTo, for
    // example when listNews is set again after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final InfoAndLongformSliderHolder holder, final int position) {
    // The bound listener runs after the holder is bound. If it changes a field, the second
    // validation just below fails with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InfoAndLongformSliderModel_ onBind(
      OnModelBoundListener<InfoAndLongformSliderModel_, InfoAndLongformSliderHolder> listener) {
    // onMutation runs before the field is written, so a model that may no longer change is
    // rejected before any of its state changes. The other setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InfoAndLongformSliderHolder holder) {
    // The superclass unbinds first, so the listener sees the holder only after that cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public InfoAndLongformSliderModel_ onUnbind(
      OnModelUnboundListener<InfoAndLongformSliderModel_, InfoAndLongformSliderHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InfoAndLongformSliderHolder holder) {
    // Here the listener runs before the superclass, which is the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public InfoAndLongformSliderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InfoAndLongformSliderModel_, InfoAndLongformSliderHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InfoAndLongformSliderHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public InfoAndLongformSliderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InfoAndLongformSliderModel_, InfoAndLongformSliderHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InfoAndLongformSliderModel_ listNews(List<MediaVnews> listNews) {
    onMutation();
    // Only the reference is stored. Changing the list's contents after adding the model can change
    // hashCode for content-based lists and make the bind-time validation fail.
    this.listNews = listNews;
    return this;
  }

  /**
   * Getter overloads take no arguments and are not part of the builder interface. They read the
   * same fields the setters write.
   */
  public List<MediaVnews> listNews() {
    return this.listNews;
  }

  @Override
  public InfoAndLongformSliderModel_ header(String header) {
    onMutation();
    this.header = header;
    return this;
  }

  public String header() {
    return this.header;
  }

  @Override
  public InfoAndLongformSliderModel_ playlistClickListener(
      Function1<? super String, Unit> playlistClickListener) {
    onMutation();
    this.playlistClickListener = playlistClickListener;
    return this;
  }

  public Function1<? super String, Unit> playlistClickListener() {
    return this.playlistClickListener;
  }

  @Override
  public InfoAndLongformSliderModel_ itemNewsClickListener(
      Function1<? super MediaVnews, Unit> itemNewsClickListener) {
    onMutation();
    this.itemNewsClickListener = itemNewsClickListener;
    return this;
  }

  public Function1<? super MediaVnews, Unit> itemNewsClickListener() {
    return this.itemNewsClickListener;
  }

  @Override
  public InfoAndLongformSliderModel_ id(long id) {
    // The id, layout and span overloads only delegate to EpoxyModel and narrow the return type so
    // chaining keeps the concrete model type.
    super.id(id);
    return this;
  }

  @Override
  public InfoAndLongformSliderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InfoAndLongformSliderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InfoAndLongformSliderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InfoAndLongformSliderModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public InfoAndLongformSliderModel_ id(CharSequence id, long idSuffix) {
    super.id(id, idSuffix);
    return this;
  }

  @Override
  public InfoAndLongformSliderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InfoAndLongformSliderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InfoAndLongformSliderModel_ show() {
    // show and hide also delegate to the base model and only return this concrete type.
    super.show();
    return this;
  }

  @Override
  public InfoAndLongformSliderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InfoAndLongformSliderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected InfoAndLongformSliderHolder createNewHolder(ViewParent parent) {
    // A fresh, empty holder is created for each new view. Epoxy fills its views when the holder is
    // bound.
    return new InfoAndLongformSliderHolder();
  }

  @Override
  public InfoAndLongformSliderModel_ reset() {
    // Every listener and data field set in this class is cleared before super.reset() clears the
    // base model's settings, so a reused model keeps none of its earlier configuration.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listNews = null;
    this.header = null;
    this.playlistClickListener = null;
    this.itemNewsClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InfoAndLongformSliderModel_)) {
      return false;
    }
    // The base model's fields must match first. After that, each listener is compared only by
    // whether it is set, so two models with different bound listeners but the same data are equal
    // and do not cause a rebind.
    if (!super.equals(o)) return false;
    InfoAndLongformSliderModel_ that = (InfoAndLongformSliderModel_) o;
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
    // Data and click callbacks are compared with equals. A callback object that does not override
    // equals, created again on each build, makes the models unequal.
    if (listNews != null ? !listNews.equals(that.listNews) : that.listNews != null) {
      return false;
    }
    if (header != null ? !header.equals(that.header) : that.header != null) {
      return false;
    }
    // For the click callbacks, a new callback instance on every build is enough to make an
    // otherwise unchanged row compare unequal.
    if (playlistClickListener != null ? !playlistClickListener.equals(that.playlistClickListener) : that.playlistClickListener != null) {
      return false;
    }
    if (itemNewsClickListener != null ? !itemNewsClickListener.equals(that.itemNewsClickListener) : that.itemNewsClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not, so different listener instances
    // give the same hash. With only the bound listener set, that step gives 31*super.hashCode()+1,
    // and the next three each multiply by 31 and add 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listNews != null ? listNews.hashCode() : 0);
    result = 31 * result + (header != null ? header.hashCode() : 0);
    result = 31 * result + (playlistClickListener != null ? playlistClickListener.hashCode() : 0);
    result = 31 * result + (itemNewsClickListener != null ? itemNewsClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only listNews and header are printed. The callbacks are left out, and the base model's own
    // string is appended at the end.
    return "InfoAndLongformSliderModel_{" +
        "listNews=" + listNews +
        ", header=" + header +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout resource is used when layout() was never called on the model.
    return com.example.tek4tvvnews.R.layout.info_and_longform_slider_model;
  }
}
