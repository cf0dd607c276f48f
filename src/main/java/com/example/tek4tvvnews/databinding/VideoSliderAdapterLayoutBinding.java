/*
 * Binds the slider item layout: a ConstraintLayout root holding a nested scroll host, a dot tab
 * strip and a view pager. The inflate overloads inflate the layout and then call bind. bind
 * resolves three children by id and reuses the root as plItemRoot, so every field is set or an
 * exception is thrown.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.tek4tvvnews.R;
import com.example.tek4tvvnews.ui.home.InfoAndLongform.NestedScrollableHost;
import com.google.android.material.tabs.TabLayout;

public final class VideoSliderAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollableHost containerVP;

  @NonNull
  public final ConstraintLayout plItemRoot;

  @NonNull
  public final TabLayout tabDot;

  @NonNull
  public final ViewPager2 vpInfoAndLong;

  private VideoSliderAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost containerVP, @NonNull ConstraintLayout plItemRoot,
      @NonNull TabLayout tabDot, @NonNull ViewPager2 vpInfoAndLong) {
    this.rootView = rootView;
    this.containerVP = containerVP;
    this.plItemRoot = plItemRoot;
    this.tabDot = tabDot;
    this.vpInfoAndLong = vpInfoAndLong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSliderAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from a parent and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSliderAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the explicit addView below does the attaching, and it throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.video_slider_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSliderAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id pointing at the first
    // missing child.
    missingId: {
      id = R.id.containerVP;
      NestedScrollableHost containerVP = ViewBindings.findChildViewById(rootView, id);
      if (containerVP == null) {
        break missingId;
      }

      // plItemRoot is the root view itself, so it and getRoot() return the same object. The cast
      // runs after the containerVP lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout plItemRoot = (ConstraintLayout) rootView;

      id = R.id.tabDot;
      TabLayout tabDot = ViewBindings.findChildViewById(rootView, id);
      if (tabDot == null) {
        break missingId;
      }

      id = R.id.vpInfoAndLong;
      ViewPager2 vpInfoAndLong = ViewBindings.findChildViewById(rootView, id);
      if (vpInfoAndLong == null) {
        break missingId;
      }

      return new VideoSliderAdapterLayoutBinding((ConstraintLayout) rootView, containerVP,
          plItemRoot, tabDot, vpInfoAndLong);
    }
    // If tabDot is absent, the message reads "Missing required view with ID:
    // com.example.tek4tvvnews:id/tabDot", and vpInfoAndLong is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
