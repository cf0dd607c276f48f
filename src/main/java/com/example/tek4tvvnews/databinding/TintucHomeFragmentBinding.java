/*
 * Binds the views of the tintuc_home_fragment layout to typed fields, so callers reach them
 * without repeating id lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. Bind looks up the four required children in a fixed order and builds the only instance
 * through the private constructor. If the root is not a ConstraintLayout, or any of the four ids
 * is absent, an exception is thrown instead of a binding being returned.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class TintucHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbHome;

  @NonNull
  public final SwipeRefreshLayout pullNews;

  @NonNull
  public final RecyclerView rvTinTucHome;

  @NonNull
  public final TextView tvNewsHot;

  /**
   * Private, so bind is the only way to get an instance, and every field holds a view that bind
   * has already checked for null.
   */
  private TintucHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbHome, @NonNull SwipeRefreshLayout pullNews,
      @NonNull RecyclerView rvTinTucHome, @NonNull TextView tvNewsHot) {
    this.rootView = rootView;
    this.pbHome = pbHome;
    this.pullNews = pullNews;
    this.rvTinTucHome = rvTinTucHome;
    this.tvNewsHot = tvNewsHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TintucHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static TintucHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so a given parent only supplies layout parameters.
    // Attaching is a separate step below.
    View root = inflater.inflate(R.layout.tintuc_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TintucHomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.pbHome;
      ProgressBar pbHome = ViewBindings.findChildViewById(rootView, id);
      if (pbHome == null) {
        break missingId;
      }

      id = R.id.pullNews;
      SwipeRefreshLayout pullNews = ViewBindings.findChildViewById(rootView, id);
      if (pullNews == null) {
        break missingId;
      }

      id = R.id.rvTinTucHome;
      RecyclerView rvTinTucHome = ViewBindings.findChildViewById(rootView, id);
      if (rvTinTucHome == null) {
        break missingId;
      }

      id = R.id.tvNewsHot;
      TextView tvNewsHot = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsHot == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // four children were found.
      return new TintucHomeFragmentBinding((ConstraintLayout) rootView, pbHome, pullNews,
          rvTinTucHome, tvNewsHot);
    }
    // Runs only after a break, since the success path returns inside the block. For a missing
    // pullNews the message reads "Missing required view with ID:
    // com.example.tek4tvvnews:id/pullNews".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
