/*
 * Binds the home_recyclerview_noheader layout, a RelativeLayout root with a single RecyclerView
 * and no header views. inflate builds the tree and passes it to bind, which either finds the list
 * by id and returns an instance or throws naming the missing id.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class HomeRecyclerviewNoheaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvChildHome;

  private HomeRecyclerviewNoheaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvChildHome) {
    this.rootView = rootView;
    this.rvChildHome = rvChildHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerviewNoheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes stay unresolved until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerviewNoheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens only when attachToParent is
    // true, so bind is always given the inflated root.
    View root = inflater.inflate(R.layout.home_recyclerview_noheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyclerviewNoheaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, the block exits early only when rvChildHome cannot be found under the root.
    missingId: {
      id = R.id.rvChildHome;
      RecyclerView rvChildHome = ViewBindings.findChildViewById(rootView, id);
      if (rvChildHome == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or the cast throws a ClassCastException instead
      // of the missing-view error.
      return new HomeRecyclerviewNoheaderBinding((RelativeLayout) rootView, rvChildHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
