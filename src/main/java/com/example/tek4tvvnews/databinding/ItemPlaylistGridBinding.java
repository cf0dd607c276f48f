/*
 * Gives typed access to the views of the item_playlist_grid layout, so callers reach them without
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up six children by id, casts the root to ConstraintLayout and stores everything in final
 * fields. An instance can only come from bind, so every field is set once and none is null. A
 * layout that lacks one of the ids fails with an exception instead of producing a binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class ItemPlaylistGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivVideoNext;

  @NonNull
  public final TextView tvCateVideoNext;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvTimeVideoNext;

  @NonNull
  public final TextView tvTitleVideoNext;

  /**
   * Private, so an instance can only exist after bind has found every child.
   */
  private ItemPlaylistGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIsVideo,
      @NonNull ImageView ivVideoNext, @NonNull TextView tvCateVideoNext, @NonNull TextView tvDot,
      @NonNull TextView tvTimeVideoNext, @NonNull TextView tvTitleVideoNext) {
    this.rootView = rootView;
    this.ivIsVideo = ivIsVideo;
    this.ivVideoNext = ivVideoNext;
    this.tvCateVideoNext = tvCateVideoNext;
    this.tvDot = tvDot;
    this.tvTimeVideoNext = tvTimeVideoNext;
    this.tvTitleVideoNext = tvTitleVideoNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here. Passing parent only lets the root take layout params from it, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_playlist_grid, parent, false);
    // A true flag with a null parent fails at addView, so attachToParent needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistGridBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Children are checked in this fixed order, and only the first missing one is reported even
      // if later ones are missing too.
      id = R.id.ivIsVideo;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.ivVideoNext;
      ImageView ivVideoNext = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoNext == null) {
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

      id = R.id.tvTitleVideoNext;
      TextView tvTitleVideoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideoNext == null) {
        break missingId;
      }

      // The cast runs only after all six children were found, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemPlaylistGridBinding((ConstraintLayout) rootView, ivIsVideo, ivVideoNext,
          tvCateVideoNext, tvDot, tvTimeVideoNext, tvTitleVideoNext);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
