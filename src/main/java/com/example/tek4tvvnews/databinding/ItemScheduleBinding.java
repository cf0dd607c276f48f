/*
 * Binds the six views of the item_schedule layout, rooted in a MaterialCardView, to typed fields.
 * inflate builds the tree from the layout and hands it to bind. bind looks up each id in field
 * order and throws as soon as one is absent, so a returned binding always holds all six views. The
 * fields are final and set at construction, so a binding stays tied to one view tree.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemScheduleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEpgDes;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNameSchedule;

  @NonNull
  public final TextView tvStartTime;

  private ItemScheduleBinding(@NonNull MaterialCardView rootView, @NonNull View line,
      @NonNull TextView tvEndTime, @NonNull TextView tvEpgDes, @NonNull TextView tvLine,
      @NonNull TextView tvNameSchedule, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.line = line;
    this.tvEndTime = tvEndTime;
    this.tvEpgDes = tvEpgDes;
    this.tvLine = tvLine;
    this.tvNameSchedule = tvNameSchedule;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root comes
    // back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // For example, if tvEpgDes is absent, line and tvEndTime were already found, id holds
    // R.id.tvEpgDes, and the last three ids are never searched.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEpgDes;
      TextView tvEpgDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEpgDes == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvNameSchedule;
      TextView tvNameSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSchedule == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a MaterialCardView fails here with
      // ClassCastException, after all six lookups have succeeded.
      return new ItemScheduleBinding((MaterialCardView) rootView, line, tvEndTime, tvEpgDes, tvLine,
          tvNameSchedule, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
