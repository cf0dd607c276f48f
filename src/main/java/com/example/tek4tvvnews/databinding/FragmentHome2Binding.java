/*
 * Holds the progress bar, swipe-refresh layout and Epoxy recycler view of the fragment_home2
 * layout in final fields beneath a ConstraintLayout root. inflate creates the layout and passes
 * its root to bind. bind resolves the three ids in order and returns the holder only when all of
 * them are found, otherwise it throws a NullPointerException naming the first missing id.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.example.tek4tvvnews.R;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbHome;

  @NonNull
  public final SwipeRefreshLayout pullHome;

  @NonNull
  public final EpoxyRecyclerView rvHome;

  private FragmentHome2Binding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbHome,
      @NonNull SwipeRefreshLayout pullHome, @NonNull EpoxyRecyclerView rvHome) {
    this.rootView = rootView;
    this.pbHome = pbHome;
    this.pullHome = pullHome;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    // attachToParent true needs a non-null parent, because the root is added with a direct addView
    // call after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the failing id. If only rvHome is
    // missing, for example, pbHome and pullHome are found first and the exception names rvHome.
    missingId: {
      id = R.id.pbHome;
      ProgressBar pbHome = ViewBindings.findChildViewById(rootView, id);
      if (pbHome == null) {
        break missingId;
      }

      id = R.id.pullHome;
      SwipeRefreshLayout pullHome = ViewBindings.findChildViewById(rootView, id);
      if (pullHome == null) {
        break missingId;
      }

      id = R.id.rvHome;
      EpoxyRecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three views are found, so a root
      // of the wrong type throws ClassCastException at this point.
      return new FragmentHome2Binding((ConstraintLayout) rootView, pbHome, pullHome, rvHome);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
