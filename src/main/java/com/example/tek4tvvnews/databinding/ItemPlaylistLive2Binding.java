/*
 * Gives typed access to the views of the item_playlist_live_2 layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind casts the root to ConstraintLayout, exposes
 * it as itemMediaLive, then finds five children by id. All fields are final, set once and never
 * null. A child missing from the layout makes bind throw with that child's resource name.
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

public final class ItemPlaylistLive2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout itemMediaLive;

  @NonNull
  public final ImageView ivBGLive;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivVideoNext;

  @NonNull
  public final TextView tvTimeCountDown;

  @NonNull
  public final TextView tvTitleVideoNext;

  /**
   * Private, so bind's checks always run before an instance exists.
   */
  private ItemPlaylistLive2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMediaLive, @NonNull ImageView ivBGLive,
      @NonNull ImageView ivLive, @NonNull ImageView ivVideoNext,
      @NonNull TextView tvTimeCountDown, @NonNull TextView tvTitleVideoNext) {
    this.rootView = rootView;
    this.itemMediaLive = itemMediaLive;
    this.ivBGLive = ivBGLive;
    this.ivLive = ivLive;
    this.ivVideoNext = ivVideoNext;
    this.tvTimeCountDown = tvTimeCountDown;
    this.tvTitleVideoNext = tvTitleVideoNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistLive2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistLive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only shapes the root's layout params, and
    // attaching is done by the check below.
    View root = inflater.inflate(R.layout.item_playlist_live_2, parent, false);
    // attachToParent set with a null parent makes addView throw, so callers must pass a parent
    // whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistLive2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check.
      ConstraintLayout itemMediaLive = (ConstraintLayout) rootView;

      // From here on, each failed lookup breaks out with id still set to the child that was
      // missing. Only the first missing one is reported.
      id = R.id.ivBGLive;
      ImageView ivBGLive = ViewBindings.findChildViewById(rootView, id);
      if (ivBGLive == null) {
        break missingId;
      }

      id = R.id.ivLive;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivVideoNext;
      ImageView ivVideoNext = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoNext == null) {
        break missingId;
      }

      id = R.id.tvTimeCountDown;
      TextView tvTimeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountDown == null) {
        break missingId;
      }

      id = R.id.tvTitleVideoNext;
      TextView tvTitleVideoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideoNext == null) {
        break missingId;
      }

      return new ItemPlaylistLive2Binding((ConstraintLayout) rootView, itemMediaLive, ivBGLive,
          ivLive, ivVideoNext, tvTimeCountDown, tvTitleVideoNext);
    }
    // Resolves the failing id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
