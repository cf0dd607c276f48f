/*
 * Binds the item_video_home layout: two images, a title and an included section held as a nested
 * SectionCateTimeBinding. inflate creates the tree and hands it to bind. bind looks up the ids in
 * order, nests the section binding, and returns an instance only when all four lookups succeed;
 * otherwise it throws naming the first absent id.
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

public final class ItemVideoHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivVideo;

  /**
   * This field holds the result of binding the section_cate child rather than the child view
   * itself.
   */
  @NonNull
  public final SectionCateTimeBinding sectionCate;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIsVideo,
      @NonNull ImageView ivVideo, @NonNull SectionCateTimeBinding sectionCate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIsVideo = ivIsVideo;
    this.ivVideo = ivVideo;
    this.sectionCate = sectionCate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent, while
    // attachment follows the attachToParent flag.
    View root = inflater.inflate(R.layout.item_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // The order is ivIsVideo, ivVideo, section_cate, tvTitle. If ivVideo and tvTitle are both
    // absent, the message names ivVideo, because the search stops there.
    missingId: {
      id = R.id.ivIsVideo;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.section_cate;
      View sectionCate = ViewBindings.findChildViewById(rootView, id);
      if (sectionCate == null) {
        break missingId;
      }
      SectionCateTimeBinding binding_sectionCate = SectionCateTimeBinding.bind(sectionCate);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemVideoHomeBinding((ConstraintLayout) rootView, ivIsVideo, ivVideo,
          binding_sectionCate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
