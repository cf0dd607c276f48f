/*
 * Gives typed access to the views of the item_playlist_home layout. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up ten children by id in a fixed order and
 * reuses the root itself as plItemRoot. Every field is final and set once, and none is null. If a
 * lookup fails, the id of the first missing child is turned into its resource name and thrown in a
 * NullPointerException.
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

public final class ItemPlaylistHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btMorePl;

  @NonNull
  public final ImageView ivIsVideoPlaylist;

  @NonNull
  public final ImageView ivPLHome;

  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * Holds the same object as rootView, because bind assigns the root to this field instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout plItemRoot;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvHeaderPlHome;

  @NonNull
  public final TextView tvPLHomeCate;

  @NonNull
  public final TextView tvTimePl;

  @NonNull
  public final TextView tvTitlePLHome;

  /**
   * Typed only as View, so any kind of view carrying this id is accepted.
   */
  @NonNull
  public final View viewPL;

  /**
   * Private. Instances come only from bind, after every lookup has succeeded.
   */
  private ItemPlaylistHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btMorePl,
      @NonNull ImageView ivIsVideoPlaylist, @NonNull ImageView ivPLHome,
      @NonNull FrameLayout mediaContainer, @NonNull ConstraintLayout plItemRoot,
      @NonNull TextView tvDot, @NonNull TextView tvHeaderPlHome, @NonNull TextView tvPLHomeCate,
      @NonNull TextView tvTimePl, @NonNull TextView tvTitlePLHome, @NonNull View viewPL) {
    this.rootView = rootView;
    this.btMorePl = btMorePl;
    this.ivIsVideoPlaylist = ivIsVideoPlaylist;
    this.ivPLHome = ivPLHome;
    this.mediaContainer = mediaContainer;
    this.plItemRoot = plItemRoot;
    this.tvDot = tvDot;
    this.tvHeaderPlHome = tvHeaderPlHome;
    this.tvPLHomeCate = tvPLHomeCate;
    this.tvTimePl = tvTimePl;
    this.tvTitlePLHome = tvTitlePLHome;
    this.viewPL = viewPL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this point. The parent only supplies layout params, and
    // any attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_playlist_home, parent, false);
    // If this is true and parent is null, addView throws, so the flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in this order. When several ids are missing, only the first one met is
      // reported.
      id = R.id.btMorePl;
      ImageView btMorePl = ViewBindings.findChildViewById(rootView, id);
      if (btMorePl == null) {
        break missingId;
      }

      id = R.id.ivIsVideoPlaylist;
      ImageView ivIsVideoPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideoPlaylist == null) {
        break missingId;
      }

      id = R.id.ivPLHome;
      ImageView ivPLHome = ViewBindings.findChildViewById(rootView, id);
      if (ivPLHome == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this id
      // that is not a FrameLayout throws ClassCastException here rather than the missing-id error.
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // Taken by cast, not by search, so it can never take the missing-id exit. A
      // non-ConstraintLayout root fails here, after the first four lookups have succeeded.
      ConstraintLayout plItemRoot = (ConstraintLayout) rootView;

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvHeaderPlHome;
      TextView tvHeaderPlHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlHome == null) {
        break missingId;
      }

      id = R.id.tvPLHomeCate;
      TextView tvPLHomeCate = ViewBindings.findChildViewById(rootView, id);
      if (tvPLHomeCate == null) {
        break missingId;
      }

      id = R.id.tvTimePl;
      TextView tvTimePl = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePl == null) {
        break missingId;
      }

      id = R.id.tvTitlePLHome;
      TextView tvTitlePLHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePLHome == null) {
        break missingId;
      }

      id = R.id.viewPL;
      View viewPL = ViewBindings.findChildViewById(rootView, id);
      if (viewPL == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts yield the same object, so getRoot() and plItemRoot
      // are identical.
      return new ItemPlaylistHomeBinding((ConstraintLayout) rootView, btMorePl, ivIsVideoPlaylist,
          ivPLHome, mediaContainer, plItemRoot, tvDot, tvHeaderPlHome, tvPLHomeCate, tvTimePl,
          tvTitlePLHome, viewPL);
    }
    // Runs only on a break, so id still holds the lookup that failed. For example, a missing tvDot
    // yields a name ending in id/tvDot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
