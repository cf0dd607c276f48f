/*
 * Binds the info_and_longform_slider_model layout, which has a header with a more button, a
 * ViewPager2 inside a NestedScrollableHost, a TabLayout and a divider view. The ConstraintLayout
 * root is also exposed under its own id. inflate builds the tree and passes its root to bind. bind
 * resolves six child ids in order, reuses the root for plItemRoot, and throws naming the first
 * missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.tek4tvvnews.R;
import com.example.tek4tvvnews.ui.home.InfoAndLongform.NestedScrollableHost;
import com.google.android.material.tabs.TabLayout;

public final class InfoAndLongformSliderModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btMorePl;

  /**
   * Typed as the app's NestedScrollableHost, so the containerVP id must belong to that class for
   * the lookup to assign it.
   */
  @NonNull
  public final NestedScrollableHost containerVP;

  /**
   * The same object as rootView, exposed because the root carries this id.
   */
  @NonNull
  public final ConstraintLayout plItemRoot;

  @NonNull
  public final TabLayout tabDot;

  @NonNull
  public final TextView tvHeaderPlHome;

  @NonNull
  public final View viewPL;

  @NonNull
  public final ViewPager2 vpInfoAndLong;

  private InfoAndLongformSliderModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btMorePl, @NonNull NestedScrollableHost containerVP,
      @NonNull ConstraintLayout plItemRoot, @NonNull TabLayout tabDot,
      @NonNull TextView tvHeaderPlHome, @NonNull View viewPL, @NonNull ViewPager2 vpInfoAndLong) {
    this.rootView = rootView;
    this.btMorePl = btMorePl;
    this.containerVP = containerVP;
    this.plItemRoot = plItemRoot;
    this.tabDot = tabDot;
    this.tvHeaderPlHome = tvHeaderPlHome;
    this.viewPL = viewPL;
    this.vpInfoAndLong = vpInfoAndLong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoAndLongformSliderModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoAndLongformSliderModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root; when attachToParent is set,
    // addView performs the attachment instead.
    View root = inflater.inflate(R.layout.info_and_longform_slider_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoAndLongformSliderModelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Before each child lookup, id is set to the id being searched. A break therefore reports
    // exactly the view that was absent.
    missingId: {
      id = R.id.btMorePl;
      ImageView btMorePl = ViewBindings.findChildViewById(rootView, id);
      if (btMorePl == null) {
        break missingId;
      }

      id = R.id.containerVP;
      NestedScrollableHost containerVP = ViewBindings.findChildViewById(rootView, id);
      if (containerVP == null) {
        break missingId;
      }

      // Taken by casting the root, since the child lookup helper does not match the root itself.
      // This step cannot fail the missing-id check; only a non-ConstraintLayout root breaks it.
      ConstraintLayout plItemRoot = (ConstraintLayout) rootView;

      id = R.id.tabDot;
      TabLayout tabDot = ViewBindings.findChildViewById(rootView, id);
      if (tabDot == null) {
        break missingId;
      }

      id = R.id.tvHeaderPlHome;
      TextView tvHeaderPlHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlHome == null) {
        break missingId;
      }

      id = R.id.viewPL;
      // Accepted as any View, so only the presence of the viewPL id is required.
      View viewPL = ViewBindings.findChildViewById(rootView, id);
      if (viewPL == null) {
        break missingId;
      }

      id = R.id.vpInfoAndLong;
      ViewPager2 vpInfoAndLong = ViewBindings.findChildViewById(rootView, id);
      if (vpInfoAndLong == null) {
        break missingId;
      }

      // Returns only after all six child lookups succeed; the root is passed both as the binding
      // root and as plItemRoot.
      return new InfoAndLongformSliderModelBinding((ConstraintLayout) rootView, btMorePl,
          containerVP, plItemRoot, tabDot, tvHeaderPlHome, viewPL, vpInfoAndLong);
    }
    // For example, if tabDot is missing, id is still R.id.tabDot, since plItemRoot did not change
    // it, and the exception names tabDot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
