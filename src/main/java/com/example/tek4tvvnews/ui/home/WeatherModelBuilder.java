/*
 * Declares the chainable setters WeatherModel_ implements: the weather list, four lifecycle
 * listeners, the id variants, the layout and the span-size override, each returning the builder so
 * calls can be chained.
 */
package com.example.tek4tvvnews.ui.home;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.example.tek4tvvnews.model.Weather;

import java.util.List;

/**
 * A builder interface to generate {@link WeatherModel_} instances.
 */
public interface WeatherModelBuilder {
  /**
   * Supplies the list shown by the weather row; WeatherModel_ keeps it by reference.
   */
  WeatherModelBuilder listWeather(List<Weather> listWeather);

  /**
   * In WeatherModel_, passing null to any of the four listener setters removes that listener.
   */
  WeatherModelBuilder onBind(
      OnModelBoundListener<WeatherModel_, WeatherViewHolder> listener
  );

  WeatherModelBuilder onUnbind(
      OnModelUnboundListener<WeatherModel_, WeatherViewHolder> listener
  );

  WeatherModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WeatherModel_, WeatherViewHolder> listener
  );

  WeatherModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WeatherModel_, WeatherViewHolder> listener
  );

  /**
   * The id variants give the model its identity, which Epoxy uses to match models between builds.
   */
  WeatherModelBuilder id(long id);

  WeatherModelBuilder id(Number... ids);

  WeatherModelBuilder id(long id1, long id2);

  WeatherModelBuilder id(CharSequence key);

  WeatherModelBuilder id(CharSequence key1, CharSequence... key2s);

  WeatherModelBuilder id(CharSequence key, long id);

  WeatherModelBuilder layout(int layoutRes);

  WeatherModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
