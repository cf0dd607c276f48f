/*
 * Binds the item_video_countdown layout: a divider view, three images, two text views and an
 * included section with its own nested binding. inflate builds the tree and calls bind. bind
 * searches the ids in a fixed order, turns the section_cate view into a SectionCateTimeBinding,
 * and only after all seven lookups succeed casts the root and builds the instance. Any absent id
 * stops the search and raises a NullPointerException naming it.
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

public final class ItemVideoCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomline;

  @NonNull
  public final ImageView ivBGLive;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivNewsPop;

  /**
   * A nested binding built from the section_cate view, not the raw view.
   */
  @NonNull
  public final SectionCateTimeBinding sectionCate;

  @NonNull
  public final TextView tvTimeCountDown;

  @NonNull
  public final TextView tvTitleNewsPop;

  private ItemVideoCountdownBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomline,
      @NonNull ImageView ivBGLive, @NonNull ImageView ivLive, @NonNull ImageView ivNewsPop,
      @NonNull SectionCateTimeBinding sectionCate, @NonNull TextView tvTimeCountDown,
      @NonNull TextView tvTitleNewsPop) {
    this.rootView = rootView;
    this.bottomline = bottomline;
    this.ivBGLive = ivBGLive;
    this.ivLive = ivLive;
    this.ivNewsPop = ivNewsPop;
    this.sectionCate = sectionCate;
    this.tvTimeCountDown = tvTimeCountDown;
    this.tvTitleNewsPop = tvTitleNewsPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attachment is done explicitly
    // below when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_video_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCountdownBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // The seven ids are checked in field order. For example, if ivLive is absent, bottomline and
    // ivBGLive were found, id holds R.id.ivLive, and nothing from ivNewsPop onward is searched.
    missingId: {
      id = R.id.bottomline;
      View bottomline = ViewBindings.findChildViewById(rootView, id);
      if (bottomline == null) {
        break missingId;
      }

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

      id = R.id.ivNewsPop;
      ImageView ivNewsPop = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPop == null) {
        break missingId;
      }

      id = R.id.section_cate;
      View sectionCate = ViewBindings.findChildViewById(rootView, id);
      if (sectionCate == null) {
        break missingId;
      }
      // Runs before tvTimeCountDown is looked up, so any failure inside
      // SectionCateTimeBinding.bind surfaces before a later missing id in this layout could be
      // reported.
      SectionCateTimeBinding binding_sectionCate = SectionCateTimeBinding.bind(sectionCate);

      id = R.id.tvTimeCountDown;
      TextView tvTimeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountDown == null) {
        break missingId;
      }

      id = R.id.tvTitleNewsPop;
      TextView tvTitleNewsPop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNewsPop == null) {
        break missingId;
      }

      return new ItemVideoCountdownBinding((ConstraintLayout) rootView, bottomline, ivBGLive, ivLive,
          ivNewsPop, binding_sectionCate, tvTimeCountDown, tvTitleNewsPop);
    }
    // The throw is reached only through a break, so id always holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
