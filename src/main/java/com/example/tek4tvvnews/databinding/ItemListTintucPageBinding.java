/*
 * View binding for item_list_tintuc_page: inflate builds the layout, and bind finds its
 * RecyclerView and TextView by id, failing with a NullPointerException that names the first absent
 * id. getRoot returns the top ConstraintLayout, and both child fields are fixed at bind time.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class ItemListTintucPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoPage;

  @NonNull
  public final TextView tvList;

  private ItemListTintucPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoPage, @NonNull TextView tvList) {
    this.rootView = rootView;
    this.rvVideoPage = rvVideoPage;
    this.tvList = tvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTintucPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTintucPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. When attachToParent is true the root is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_list_tintuc_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTintucPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // rvVideoPage is checked before tvList, so if both are absent the message names rvVideoPage.
    missingId: {
      id = R.id.rvVideoPage;
      RecyclerView rvVideoPage = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoPage == null) {
        break missingId;
      }

      id = R.id.tvList;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new ItemListTintucPageBinding((ConstraintLayout) rootView, rvVideoPage, tvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
