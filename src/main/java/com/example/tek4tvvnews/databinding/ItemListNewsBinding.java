/*
 * View binding for the item_list_news layout: inflate builds the views, and bind looks up each
 * required child by id and wraps the section_cate include in its own SectionCateTimeBinding. The
 * result holds one typed field per child, so callers need no findViewById. getRoot returns the top
 * ConstraintLayout. A missing child makes bind throw a NullPointerException that names its id.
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

public final class ItemListNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomline;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivNewsPop;

  @NonNull
  public final View lineHeader;

  @NonNull
  public final SectionCateTimeBinding sectionCate;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitleNewsPop;

  private ItemListNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomline,
      @NonNull ImageView ivIsVideo, @NonNull ImageView ivNewsPop, @NonNull View lineHeader,
      @NonNull SectionCateTimeBinding sectionCate, @NonNull TextView tvHeader,
      @NonNull TextView tvTitleNewsPop) {
    this.rootView = rootView;
    this.bottomline = bottomline;
    this.ivIsVideo = ivIsVideo;
    this.ivNewsPop = ivNewsPop;
    this.lineHeader = lineHeader;
    this.sectionCate = sectionCate;
    this.tvHeader = tvHeader;
    this.tvTitleNewsPop = tvTitleNewsPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is done by hand on the next lines, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in field order, and the first null ends the search. Only one id is ever
    // reported, even when several children are absent, and reaching the return means all seven
    // were found.
    missingId: {
      id = R.id.bottomline;
      View bottomline = ViewBindings.findChildViewById(rootView, id);
      if (bottomline == null) {
        break missingId;
      }

      id = R.id.ivIsVideo;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.ivNewsPop;
      ImageView ivNewsPop = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPop == null) {
        break missingId;
      }

      id = R.id.lineHeader;
      View lineHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineHeader == null) {
        break missingId;
      }

      id = R.id.section_cate;
      View sectionCate = ViewBindings.findChildViewById(rootView, id);
      if (sectionCate == null) {
        break missingId;
      }
      // The include is handed to SectionCateTimeBinding.bind, and the field keeps that binding
      // rather than the raw view.
      SectionCateTimeBinding binding_sectionCate = SectionCateTimeBinding.bind(sectionCate);

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitleNewsPop;
      TextView tvTitleNewsPop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNewsPop == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemListNewsBinding((ConstraintLayout) rootView, bottomline, ivIsVideo, ivNewsPop,
          lineHeader, binding_sectionCate, tvHeader, tvTitleNewsPop);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form for the
    // error message, for example the entry tvHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
