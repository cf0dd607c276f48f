/*
 * Binds the info_and_longform_slider_item layout: an image, a title text and the ConstraintLayout
 * root, which is also exposed under its own id. inflate creates the tree and passes its root to
 * bind. bind finds the two child views by id and reuses the root for plItemRoot, throwing on the
 * first missing id.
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

public final class InfoAndLongformSliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfoAndLong;

  /**
   * The same object as rootView. The root carries this id, so it is exposed under that name as
   * well.
   */
  @NonNull
  public final ConstraintLayout plItemRoot;

  @NonNull
  public final TextView tvTitleVideoHome;

  private InfoAndLongformSliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfoAndLong, @NonNull ConstraintLayout plItemRoot,
      @NonNull TextView tvTitleVideoHome) {
    this.rootView = rootView;
    this.ivInfoAndLong = ivInfoAndLong;
    this.plItemRoot = plItemRoot;
    this.tvTitleVideoHome = tvTitleVideoHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoAndLongformSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoAndLongformSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_and_longform_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoAndLongformSliderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivInfoAndLong;
      ImageView ivInfoAndLong = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoAndLong == null) {
        break missingId;
      }

      // The child lookup helper searches only beneath the root, so the root's own id is taken by
      // casting rather than by a lookup. id is not changed here, because this step cannot miss.
      ConstraintLayout plItemRoot = (ConstraintLayout) rootView;

      id = R.id.tvTitleVideoHome;
      TextView tvTitleVideoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideoHome == null) {
        break missingId;
      }

      // rootView appears twice, once as the binding root and once as plItemRoot. Both require the
      // root to be a ConstraintLayout.
      return new InfoAndLongformSliderItemBinding((ConstraintLayout) rootView, ivInfoAndLong,
          plItemRoot, tvTitleVideoHome);
    }
    // Only the two child lookups can reach this line. For example, if tvTitleVideoHome is missing,
    // id is R.id.tvTitleVideoHome and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
