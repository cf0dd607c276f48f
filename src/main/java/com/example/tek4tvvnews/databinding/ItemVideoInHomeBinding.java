/*
 * Holds typed references to the views of the item_video_in_home layout, whose root is a
 * ConstraintLayout. A caller can use one of the inflate methods, which create the layout and pass
 * the new root to bind. A caller can also call bind directly on a view already inflated from that
 * layout. bind looks up nine child views by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException with that id's resource name. When all nine are found,
 * it builds the instance through the private constructor, and videoItemRoot ends up as the very
 * same object as the root.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class ItemVideoInHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIsVideoPlaylist;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPLHome;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final TextView tvCateVideoNext;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvTimeVideoNext;

  @NonNull
  public final TextView tvTitleVideoHome;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a lookup, so it is
   * never a separate view.
   */
  @NonNull
  public final ConstraintLayout videoItemRoot;

  private ItemVideoInHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIsVideoPlaylist, @NonNull ImageView ivLike, @NonNull ImageView ivPLHome,
      @NonNull ImageView ivShare, @NonNull FrameLayout mediaContainer,
      @NonNull TextView tvCateVideoNext, @NonNull TextView tvDot, @NonNull TextView tvTimeVideoNext,
      @NonNull TextView tvTitleVideoHome, @NonNull ConstraintLayout videoItemRoot) {
    this.rootView = rootView;
    this.ivIsVideoPlaylist = ivIsVideoPlaylist;
    this.ivLike = ivLike;
    this.ivPLHome = ivPLHome;
    this.ivShare = ivShare;
    this.mediaContainer = mediaContainer;
    this.tvCateVideoNext = tvCateVideoNext;
    this.tvDot = tvDot;
    this.tvTimeVideoNext = tvTimeVideoNext;
    this.tvTitleVideoHome = tvTitleVideoHome;
    this.videoItemRoot = videoItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the view a caller attaches or
    // hands to a list.
    return rootView;
  }

  @NonNull
  public static ItemVideoInHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the inflater never attaches; the
    // parent is still given so the root's layout params are created for that container.
    View root = inflater.inflate(R.layout.item_video_in_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoInHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one; with ivLike and ivShare both absent, id holds R.id.ivLike at the break.
      id = R.id.ivIsVideoPlaylist;
      ImageView ivIsVideoPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideoPlaylist == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivPLHome;
      ImageView ivPLHome = ViewBindings.findChildViewById(rootView, id);
      if (ivPLHome == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.tvCateVideoNext;
      TextView tvCateVideoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvCateVideoNext == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvTimeVideoNext;
      TextView tvTimeVideoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeVideoNext == null) {
        break missingId;
      }

      id = R.id.tvTitleVideoHome;
      TextView tvTitleVideoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideoHome == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      ConstraintLayout videoItemRoot = (ConstraintLayout) rootView;

      return new ItemVideoInHomeBinding((ConstraintLayout) rootView, ivIsVideoPlaylist, ivLike,
          ivPLHome, ivShare, mediaContainer, tvCateVideoNext, tvDot, tvTimeVideoNext,
          tvTitleVideoHome, videoItemRoot);
    }
    // Reached only after a break: id still holds the resource id that was not found, and
    // getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
