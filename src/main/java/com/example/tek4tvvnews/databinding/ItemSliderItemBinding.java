/*
 * Binds the item_slider_item layout: two images, a title, the root itself and an included section
 * whose own binding is nested. inflate builds the tree and calls bind. bind looks up each child in
 * order, wraps the section_cate view with SectionCateTimeBinding.bind, and returns an instance
 * only when every lookup succeeds.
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

public final class ItemSliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSlider;

  /**
   * Refers to the same object that getRoot returns; it is not searched for but taken from the root
   * view itself.
   */
  @NonNull
  public final ConstraintLayout itemNewsSlider;

  @NonNull
  public final ImageView ivIsVideo;

  /**
   * Holds a nested binding rather than the raw view, so callers go through sectionCate to reach
   * what that section binds.
   */
  @NonNull
  public final SectionCateTimeBinding sectionCate;

  @NonNull
  public final TextView titleSlider;

  private ItemSliderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSlider,
      @NonNull ConstraintLayout itemNewsSlider, @NonNull ImageView ivIsVideo,
      @NonNull SectionCateTimeBinding sectionCate, @NonNull TextView titleSlider) {
    this.rootView = rootView;
    this.imgSlider = imgSlider;
    this.itemNewsSlider = itemNewsSlider;
    this.ivIsVideo = ivIsVideo;
    this.sectionCate = sectionCate;
    this.titleSlider = titleSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.imgSlider;
      ImageView imgSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      // The cast runs only after imgSlider is found. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here rather than reaching the missing-id message.
      ConstraintLayout itemNewsSlider = (ConstraintLayout) rootView;

      id = R.id.ivIsVideo;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.section_cate;
      View sectionCate = ViewBindings.findChildViewById(rootView, id);
      if (sectionCate == null) {
        break missingId;
      }
      // Only a non-null section view reaches this call. How a section view without the expected
      // content is handled is decided inside SectionCateTimeBinding.bind.
      SectionCateTimeBinding binding_sectionCate = SectionCateTimeBinding.bind(sectionCate);

      id = R.id.titleSlider;
      TextView titleSlider = ViewBindings.findChildViewById(rootView, id);
      if (titleSlider == null) {
        break missingId;
      }

      return new ItemSliderItemBinding((ConstraintLayout) rootView, imgSlider, itemNewsSlider,
          ivIsVideo, binding_sectionCate, titleSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
