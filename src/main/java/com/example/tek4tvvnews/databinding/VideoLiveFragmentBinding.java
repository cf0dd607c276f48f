/*
 * Binds the live-video screen layout, whose root is a pull-to-refresh container, and exposes its
 * player, three lists, labels, icons and divider views as final public fields. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves fourteen children by id in
 * declaration order and takes the refresh container from the root itself. The first child it
 * cannot find is turned into a NullPointerException naming its id, so a returned binding always
 * has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoLiveFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView btSelectedEPG;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final View line;

  @NonNull
  public final PlayerView playerLive;

  /**
   * Holds the same object as rootView, because bind takes it from the root by a cast rather than
   * by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout pullLive;

  @NonNull
  public final ConstraintLayout rootLayoutLive;

  @NonNull
  public final RecyclerView rvEPG;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvProgram;

  @NonNull
  public final TextView tvCurLive;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvTitleLive;

  @NonNull
  public final View viewHot;

  @NonNull
  public final View viewProgram;

  private VideoLiveFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView btSelectedEPG, @NonNull ImageView ivLive, @NonNull View line,
      @NonNull PlayerView playerLive, @NonNull SwipeRefreshLayout pullLive,
      @NonNull ConstraintLayout rootLayoutLive, @NonNull RecyclerView rvEPG,
      @NonNull RecyclerView rvHot, @NonNull RecyclerView rvProgram, @NonNull TextView tvCurLive,
      @NonNull TextView tvHot, @NonNull TextView tvProgram, @NonNull TextView tvTitleLive,
      @NonNull View viewHot, @NonNull View viewProgram) {
    this.rootView = rootView;
    this.btSelectedEPG = btSelectedEPG;
    this.ivLive = ivLive;
    this.line = line;
    this.playerLive = playerLive;
    this.pullLive = pullLive;
    this.rootLayoutLive = rootLayoutLive;
    this.rvEPG = rvEPG;
    this.rvHot = rvHot;
    this.rvProgram = rvProgram;
    this.tvCurLive = tvCurLive;
    this.tvHot = tvHot;
    this.tvProgram = tvProgram;
    this.tvTitleLive = tvTitleLive;
    this.viewHot = viewHot;
    this.viewProgram = viewProgram;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is not attached anywhere;
    // the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose so that attachment happens only through addView below; this keeps
    // the returned root as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.video_live_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLiveFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to a single error path, while id still holds
    // the resource id of the view that was not found.
    missingId: {
      id = R.id.btSelectedEPG;
      ImageView btSelectedEPG = ViewBindings.findChildViewById(rootView, id);
      if (btSelectedEPG == null) {
        break missingId;
      }

      id = R.id.ivLive;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.playerLive;
      PlayerView playerLive = ViewBindings.findChildViewById(rootView, id);
      if (playerLive == null) {
        break missingId;
      }

      // The refresh layout is the root itself, and a search of the root's children cannot return
      // the root, so it is cast instead. id is not updated here, and a root of another type throws
      // ClassCastException before the remaining lookups run.
      SwipeRefreshLayout pullLive = (SwipeRefreshLayout) rootView;

      id = R.id.root_layout_live;
      ConstraintLayout rootLayoutLive = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutLive == null) {
        break missingId;
      }

      id = R.id.rvEPG;
      RecyclerView rvEPG = ViewBindings.findChildViewById(rootView, id);
      if (rvEPG == null) {
        break missingId;
      }

      id = R.id.rvHot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rvProgram;
      RecyclerView rvProgram = ViewBindings.findChildViewById(rootView, id);
      if (rvProgram == null) {
        break missingId;
      }

      id = R.id.tvCurLive;
      TextView tvCurLive = ViewBindings.findChildViewById(rootView, id);
      if (tvCurLive == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tvTitleLive;
      TextView tvTitleLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLive == null) {
        break missingId;
      }

      id = R.id.viewHot;
      View viewHot = ViewBindings.findChildViewById(rootView, id);
      if (viewHot == null) {
        break missingId;
      }

      id = R.id.viewProgram;
      View viewProgram = ViewBindings.findChildViewById(rootView, id);
      if (viewProgram == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type (three
      // RecyclerViews, four TextViews, three Views), so swapping two of them still compiles but
      // binds the wrong views.
      return new VideoLiveFragmentBinding((SwipeRefreshLayout) rootView, btSelectedEPG, ivLive,
          line, playerLive, pullLive, rootLayoutLive, rvEPG, rvHot, rvProgram, tvCurLive, tvHot,
          tvProgram, tvTitleLive, viewHot, viewProgram);
    }
    // For example, if rvHot is absent, the seven views before it have been found, the message ends
    // in "id/rvHot", and rvProgram and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
