/*
 * Turns WeatherModel into a chainable Epoxy model whose one property is a list of Weather items.
 * Its four optional listeners are called on bind, unbind and visibility events. Setters call
 * onMutation before they write. addTo records the model's state, and the bind-time checks compare
 * against it, so equals and hashCode must cover the list and whether each listener is set. reset
 * clears the list and the listeners.
 */
package com.example.tek4tvvnews.ui.home;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.example.tek4tvvnews.R;
import com.example.tek4tvvnews.model.Weather;

import java.util.List;

/**
 * Same lifecycle pattern as the video row model, but with a single list property.
 */
public class WeatherModel_ extends WeatherModel implements GeneratedModel<WeatherViewHolder>, WeatherModelBuilder {
  private OnModelBoundListener<WeatherModel_, WeatherViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WeatherModel_, WeatherViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WeatherModel_, WeatherViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WeatherModel_, WeatherViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash after the parent's addTo so the checks in handlePreBind and handlePostBind
    // have a value to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected WeatherViewHolder createNewHolder(ViewParent parent) {
    // The parent argument is not used; every call returns a new holder.
    return new WeatherViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout for the weather row; layout(int) can replace it.
    return R.layout.weathersmodel;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WeatherViewHolder viewHolder,
      final int position) {
    // Reports a change made between addTo and bind, such as a new list set in that window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WeatherViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so any change it makes to the model is
      // caught there.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WeatherModel_ onBind(
      OnModelBoundListener<WeatherModel_, WeatherViewHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(WeatherViewHolder object) {
    // The parent unbinds before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WeatherModel_ onUnbind(
      OnModelUnboundListener<WeatherModel_, WeatherViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WeatherViewHolder object) {
    // The listener runs before the parent, unlike unbind where the parent goes first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WeatherModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WeatherModel_, WeatherViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WeatherViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WeatherModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WeatherModel_, WeatherViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public WeatherModel_ listWeather(List<Weather> listWeather) {
    onMutation();
    // Stored by reference, so the caller's list and this model share one object; changing its
    // contents after addTo can change hashCode for lists whose hash follows their contents.
    this.listWeather = listWeather;
    return this;
  }

  public List<Weather> listWeather() {
    return this.listWeather;
  }

  @Override
  public WeatherModel_ id(long id) {
    // Only calls the parent and returns this typed as WeatherModel_, as the other id, layout, span
    // and show/hide overrides do.
    super.id(id);
    return this;
  }

  @Override
  public WeatherModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WeatherModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WeatherModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WeatherModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public WeatherModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WeatherModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WeatherModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WeatherModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WeatherModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WeatherModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WeatherModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // listWeather is cleared after the listeners and before the parent's reset.
    this.listWeather = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WeatherModel_)) return false;
    // Parent fields are compared first; a mismatch there ends the check early.
    if (!super.equals(o)) return false;
    WeatherModel_ that = (WeatherModel_) o;
    // Listeners count only as set or unset, so swapping one listener for another leaves the models
    // equal.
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
    // Uses the list's own equals, so two separate lists with equal contents compare equal, and two
    // null lists compare equal.
    if (listWeather != null ? !listWeather.equals(that.listWeather) : that.listWeather != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1; for example, a parent hash of 5 with a bound listener set gives
    // 31*5+1 = 156 here.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null list adds 0.
    result = 31 * result + (listWeather != null ? listWeather.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the list is printed, followed by the parent's string; the listeners are left out.
    return "WeatherModel_{" +
        "listWeather=" + listWeather +
        "}" + super.toString();
  }
}
