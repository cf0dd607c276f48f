/*
 * Binds the views of the item_quality layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each child by id in a fixed order and builds an instance only once all three are present. A
 * caller that already holds an inflated view can call bind directly.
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

public final class ItemQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView isSelect;

  @NonNull
  public final TextView tvHD;

  @NonNull
  public final TextView tvQuallity;

  /**
   * Private, so every instance comes from bind, which has already checked that each of the three
   * views exists.
   */
  private ItemQualityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView isSelect,
      @NonNull TextView tvHD, @NonNull TextView tvQuallity) {
    this.rootView = rootView;
    this.isSelect = isSelect;
    this.tvHD = tvHD;
    this.tvQuallity = tvQuallity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the next step. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.isSelect;
      ImageView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.tvHD;
      TextView tvHD = ViewBindings.findChildViewById(rootView, id);
      if (tvHD == null) {
        break missingId;
      }

      id = R.id.tvQuallity;
      TextView tvQuallity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuallity == null) {
        break missingId;
      }

      return new ItemQualityBinding((ConstraintLayout) rootView, isSelect, tvHD, tvQuallity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
