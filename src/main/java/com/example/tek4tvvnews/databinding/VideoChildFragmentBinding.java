/*
 * Wraps the video child layout, exposing its ProgressBar, SwipeRefreshLayout and RecyclerView.
 * Both inflate overloads finish in bind, which checks those three views in that order and throws,
 * naming the first one that is absent.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class VideoChildFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbHome;

  @NonNull
  public final SwipeRefreshLayout pullChild;

  @NonNull
  public final RecyclerView rvPlaylist;

  private VideoChildFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbHome,
      @NonNull SwipeRefreshLayout pullChild, @NonNull RecyclerView rvPlaylist) {
    this.rootView = rootView;
    this.pbHome = pbHome;
    this.pullChild = pullChild;
    this.rvPlaylist = rvPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. The root is added to it afterwards
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.video_child_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChildFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // If pbHome is found but pullChild is not, id still holds pullChild's ID at the break, so the
    // message names pullChild.
    missingId: {
      id = R.id.pbHome;
      ProgressBar pbHome = ViewBindings.findChildViewById(rootView, id);
      if (pbHome == null) {
        break missingId;
      }

      id = R.id.pullChild;
      SwipeRefreshLayout pullChild = ViewBindings.findChildViewById(rootView, id);
      if (pullChild == null) {
        break missingId;
      }

      id = R.id.rvPlaylist;
      RecyclerView rvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylist == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new VideoChildFragmentBinding((ConstraintLayout) rootView, pbHome, pullChild,
          rvPlaylist);
    }
    // Reached only through a break. The resource name turns the numeric ID into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
