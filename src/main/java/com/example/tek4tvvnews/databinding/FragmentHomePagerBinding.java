/*
 * Collects the view pager, tab layout and a LinearLayout from the fragment_home_pager layout,
 * beneath a RelativeLayout root, into final fields. inflate creates the layout and hands its root
 * to bind. bind looks up pagerHome, tabLayoutHome and view in that order and builds the holder
 * only when all three exist. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first missing id.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.tek4tvvnews.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomePagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 pagerHome;

  @NonNull
  public final TabLayout tabLayoutHome;

  /**
   * The field name view matches the layout id R.id.view looked up in bind.
   */
  @NonNull
  public final LinearLayout view;

  private FragmentHomePagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 pagerHome, @NonNull TabLayout tabLayoutHome,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.pagerHome = pagerHome;
    this.tabLayoutHome = tabLayoutHome;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_pager, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it after
    // the inflater has returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break lands below this block with id holding the failed lookup's id, which the throw
    // then converts to a name.
    missingId: {
      id = R.id.pagerHome;
      ViewPager2 pagerHome = ViewBindings.findChildViewById(rootView, id);
      if (pagerHome == null) {
        break missingId;
      }

      id = R.id.tabLayoutHome;
      TabLayout tabLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHome == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens only after every lookup succeeds, so a
      // different root type surfaces as ClassCastException here.
      return new FragmentHomePagerBinding((RelativeLayout) rootView, pagerHome, tabLayoutHome,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
