/*
 * Binds the weather card layout under a ConstraintLayout root: a location icon and a weather icon,
 * a list, city, temperature, index and humidity labels with their value labels, and a divider
 * view. Both inflate overloads end in bind, which looks up ten children in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. A binding that is returned
 * therefore has every public field non-null.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class WeathersmodelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final RecyclerView rvWeather7d;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndexValue;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvhumidity;

  @NonNull
  public final TextView tvhumidityValue;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, even though the
   * same id name is bound as a LinearLayout in the video home binding.
   */
  @NonNull
  public final View view;

  private WeathersmodelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLocation,
      @NonNull ImageView ivWeather, @NonNull RecyclerView rvWeather7d, @NonNull TextView tvCity,
      @NonNull TextView tvIndex, @NonNull TextView tvIndexValue, @NonNull TextView tvTemp,
      @NonNull TextView tvhumidity, @NonNull TextView tvhumidityValue, @NonNull View view) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivWeather = ivWeather;
    this.rvWeather7d = rvWeather7d;
    this.tvCity = tvCity;
    this.tvIndex = tvIndex;
    this.tvIndexValue = tvIndexValue;
    this.tvTemp = tvTemp;
    this.tvhumidity = tvhumidity;
    this.tvhumidityValue = tvhumidityValue;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeathersmodelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeathersmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed; attaching happens only through addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.weathersmodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeathersmodelBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so when the block breaks it holds the id of the missing
    // child; children after that one are not searched.
    missingId: {
      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.rvWeather7d;
      RecyclerView rvWeather7d = ViewBindings.findChildViewById(rootView, id);
      if (rvWeather7d == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvIndexValue;
      TextView tvIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexValue == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvhumidity;
      TextView tvhumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvhumidity == null) {
        break missingId;
      }

      id = R.id.tvhumidityValue;
      TextView tvhumidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvhumidityValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Four TextViews follow one another here, so this argument order must match the
      // constructor's parameters, or labels get swapped without any compile error. The root cast
      // throws ClassCastException for a non-ConstraintLayout root.
      return new WeathersmodelBinding((ConstraintLayout) rootView, ivLocation, ivWeather,
          rvWeather7d, tvCity, tvIndex, tvIndexValue, tvTemp, tvhumidity, tvhumidityValue, view);
    }
    // For example, if tvTemp is missing, the six views before it are found, and the message ends
    // in "id/tvTemp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
