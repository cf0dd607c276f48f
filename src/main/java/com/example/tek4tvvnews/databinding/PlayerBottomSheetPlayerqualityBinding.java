/*
 * Holds typed references to the player_bottom_sheet_playerquality layout, a ConstraintLayout root
 * containing a text view, a close image, a divider and a RecyclerView. inflate creates the layout
 * and hands the root to bind, which finds the four children by id in order. The first absent child
 * ends the search and its resource name goes into a NullPointerException; on success the private
 * constructor builds the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class PlayerBottomSheetPlayerqualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView: if the view with this id is another class, the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView btCloseQuality;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineQuality;

  @NonNull
  public final RecyclerView rvQuality;

  private PlayerBottomSheetPlayerqualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCloseQuality, @NonNull ImageView ivClose, @NonNull View lineQuality,
      @NonNull RecyclerView rvQuality) {
    this.rootView = rootView;
    this.btCloseQuality = btCloseQuality;
    this.ivClose = ivClose;
    this.lineQuality = lineQuality;
    this.rvQuality = rvQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBottomSheetPlayerqualityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBottomSheetPlayerqualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.player_bottom_sheet_playerquality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBottomSheetPlayerqualityBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // If btCloseQuality and rvQuality are both absent, the break comes at btCloseQuality, so
      // only that id is reported.
      id = R.id.btCloseQuality;
      TextView btCloseQuality = ViewBindings.findChildViewById(rootView, id);
      if (btCloseQuality == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lineQuality;
      View lineQuality = ViewBindings.findChildViewById(rootView, id);
      if (lineQuality == null) {
        break missingId;
      }

      id = R.id.rvQuality;
      RecyclerView rvQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvQuality == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PlayerBottomSheetPlayerqualityBinding((ConstraintLayout) rootView, btCloseQuality,
          ivClose, lineQuality, rvQuality);
    }
    // id holds the resource id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
