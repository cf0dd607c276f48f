/*
 * Holds typed references to the image view and three text views of the item_weather_7day layout,
 * whose root is a ConstraintLayout. The inflate methods create that layout and pass the root to
 * bind, which looks up the four children by id in order. It throws a NullPointerException naming
 * the first absent child, or else builds the instance through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class ItemWeather7dayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcDay1;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvTempMax;

  @NonNull
  public final TextView tvTempMin;

  private ItemWeather7dayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcDay1,
      @NonNull TextView tvDay1, @NonNull TextView tvTempMax, @NonNull TextView tvTempMin) {
    this.rootView = rootView;
    this.ivIcDay1 = ivIcDay1;
    this.tvDay1 = tvDay1;
    this.tvTempMax = tvTempMax;
    this.tvTempMin = tvTempMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeather7dayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeather7dayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the layout params fit it; attaching happens separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_weather_7day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeather7dayBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // If tvDay1 and tvTempMin are both absent, the block breaks at tvDay1, so only that id
      // appears in the error.
      id = R.id.ivIcDay1;
      ImageView ivIcDay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcDay1 == null) {
        break missingId;
      }

      id = R.id.tvDay1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvTempMax;
      TextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = R.id.tvTempMin;
      TextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMin == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemWeather7dayBinding((ConstraintLayout) rootView, ivIcDay1, tvDay1, tvTempMax,
          tvTempMin);
    }
    // id holds the resource id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
