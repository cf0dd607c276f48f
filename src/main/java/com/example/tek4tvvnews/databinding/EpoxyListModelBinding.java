/*
 * Gives typed access to the epoxy_list_model layout: its ConstraintLayout root, exposed both by
 * getRoot and as plItemRoot, and the RecyclerView rvListEpoxy. bind casts the root and looks up
 * only rvListEpoxy. If that RecyclerView is absent, bind throws a NullPointerException carrying
 * its resource name.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class EpoxyListModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout plItemRoot;

  @NonNull
  public final RecyclerView rvListEpoxy;

  private EpoxyListModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout plItemRoot, @NonNull RecyclerView rvListEpoxy) {
    this.rootView = rootView;
    this.plItemRoot = plItemRoot;
    this.rvListEpoxy = rvListEpoxy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyListModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyListModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the inflated root that bind requires; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.epoxy_list_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyListModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // plItemRoot is the root itself, so no lookup or missing-id check applies to it; a root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout plItemRoot = (ConstraintLayout) rootView;

      id = R.id.rvListEpoxy;
      RecyclerView rvListEpoxy = ViewBindings.findChildViewById(rootView, id);
      if (rvListEpoxy == null) {
        break missingId;
      }

      return new EpoxyListModelBinding((ConstraintLayout) rootView, plItemRoot, rvListEpoxy);
    }
    // Only rvListEpoxy can reach this path, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
