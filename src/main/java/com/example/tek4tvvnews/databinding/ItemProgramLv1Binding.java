/*
 * Gives typed access to the views of the item_program_lv1 layout: a nested RecyclerView, a label
 * and a line view. Both inflate overloads inflate the layout and pass the root to bind. bind casts
 * the root to ConstraintLayout, exposes it as itemMedia, then finds three children by id in order.
 * All fields are final and non-null. A missing child makes bind throw with its resource name.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class ItemProgramLv1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, identical to what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout itemMedia;

  @NonNull
  public final RecyclerView rvProgramListLv1;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final View viewLineProgram;

  private ItemProgramLv1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMedia, @NonNull RecyclerView rvProgramListLv1,
      @NonNull TextView tvProgram, @NonNull View viewLineProgram) {
    this.rootView = rootView;
    this.itemMedia = itemMedia;
    this.rvProgramListLv1 = rvProgramListLv1;
    this.tvProgram = tvProgram;
    this.viewLineProgram = viewLineProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramLv1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramLv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only gives the root its layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.item_program_lv1, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramLv1Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing-id check.
      ConstraintLayout itemMedia = (ConstraintLayout) rootView;

      id = R.id.rvProgramListLv1;
      // The result is typed by this variable. A view with this id that is not a RecyclerView
      // throws ClassCastException here.
      RecyclerView rvProgramListLv1 = ViewBindings.findChildViewById(rootView, id);
      if (rvProgramListLv1 == null) {
        break missingId;
      }

      // If several children are missing, only the first one in this order is reported.
      id = R.id.tv_program;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.viewLineProgram;
      View viewLineProgram = ViewBindings.findChildViewById(rootView, id);
      if (viewLineProgram == null) {
        break missingId;
      }

      return new ItemProgramLv1Binding((ConstraintLayout) rootView, itemMedia, rvProgramListLv1,
          tvProgram, viewLineProgram);
    }
    // Only reached through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
