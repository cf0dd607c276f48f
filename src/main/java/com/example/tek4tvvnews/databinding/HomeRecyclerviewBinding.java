/*
 * Binds the home_recyclerview layout: a RelativeLayout root holding a more button, a header text
 * and a child RecyclerView. inflate creates the tree and passes its root to bind, which checks the
 * three ids in order and returns an instance or throws for the first one missing.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class HomeRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btMorePl;

  @NonNull
  public final RecyclerView rvChildHome;

  @NonNull
  public final TextView tvHeaderHome;

  /**
   * Private, so every instance is built by bind with all three views already found.
   */
  private HomeRecyclerviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btMorePl,
      @NonNull RecyclerView rvChildHome, @NonNull TextView tvHeaderHome) {
    this.rootView = rootView;
    this.btMorePl = btMorePl;
    this.rvChildHome = rvChildHome;
    this.tvHeaderHome = tvHeaderHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the inflated root even when a parent is given; the
    // attachToParent flag is honoured by the addView call below.
    View root = inflater.inflate(R.layout.home_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first records its id. A break therefore always carries the id of the view that
    // was not found, and falling out of the block only happens on failure.
    missingId: {
      id = R.id.btMorePl;
      ImageView btMorePl = ViewBindings.findChildViewById(rootView, id);
      if (btMorePl == null) {
        break missingId;
      }

      id = R.id.rvChildHome;
      RecyclerView rvChildHome = ViewBindings.findChildViewById(rootView, id);
      if (rvChildHome == null) {
        break missingId;
      }

      id = R.id.tvHeaderHome;
      TextView tvHeaderHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHome == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type raises a ClassCastException here.
      return new HomeRecyclerviewBinding((RelativeLayout) rootView, btMorePl, rvChildHome,
          tvHeaderHome);
    }
    // If rvChildHome is missing, id is R.id.rvChildHome and the message names it; tvHeaderHome is
    // then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
