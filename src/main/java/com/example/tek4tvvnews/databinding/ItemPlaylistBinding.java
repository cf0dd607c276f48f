/*
 * View binding for item_playlist: inflate builds the layout, and bind finds one ImageView and two
 * TextViews by id. If any is absent, bind throws a NullPointerException naming the first missing
 * id. getRoot returns the top ConstraintLayout, and the three child fields are fixed once bind
 * succeeds.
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

public final class ItemPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoNext;

  @NonNull
  public final TextView tvTimeVideoNext;

  @NonNull
  public final TextView tvTitleVideoNext;

  private ItemPlaylistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVideoNext,
      @NonNull TextView tvTimeVideoNext, @NonNull TextView tvTitleVideoNext) {
    this.rootView = rootView;
    this.ivVideoNext = ivVideoNext;
    this.tvTimeVideoNext = tvTimeVideoNext;
    this.tvTitleVideoNext = tvTitleVideoNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching happens by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order ivVideoNext, tvTimeVideoNext, tvTitleVideoNext. For example, if only
    // the two text views are absent, the error names tvTimeVideoNext.
    missingId: {
      id = R.id.ivVideoNext;
      ImageView ivVideoNext = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoNext == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPlaylistBinding((ConstraintLayout) rootView, ivVideoNext, tvTimeVideoNext,
          tvTitleVideoNext);
    }
    // getResourceName gives the missing id's full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
