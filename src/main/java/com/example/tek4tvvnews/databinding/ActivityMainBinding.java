/*
 * Holds typed references to every view with an id in the main activity layout, found once when
 * bound so callers need no findViewById. Either inflate overload builds the layout and passes its
 * root to bind. bind looks each id up in a fixed order and creates the object only when all are
 * present; the first absent view ends in a NullPointerException that names it. The root itself
 * serves as drawerLayout, so the layout's top view must be a ConstraintLayout.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.tek4tvvnews.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated top view, the same object that drawerLayout holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btFace;

  @NonNull
  public final ImageView btPerson;

  @NonNull
  public final ImageView btPhone;

  @NonNull
  public final ImageView btSearch;

  @NonNull
  public final ImageView btTikTok;

  @NonNull
  public final ImageView btYoutube;

  /**
   * Not found by id: bind assigns the root view here, so it and getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final FrameLayout frameChild;

  @NonNull
  public final FrameLayout frameHome;

  @NonNull
  public final Guideline glBt;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final View icLine1;

  @NonNull
  public final View icLine2;

  @NonNull
  public final View icLine3;

  @NonNull
  public final View icLine4;

  @NonNull
  public final View icLine5;

  @NonNull
  public final ImageView ivLogoHome;

  @NonNull
  public final ImageView ivWorld;

  @NonNull
  public final BottomNavigationView mainBottomNav;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ViewPager2 vpHome;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btFace,
      @NonNull ImageView btPerson, @NonNull ImageView btPhone, @NonNull ImageView btSearch,
      @NonNull ImageView btTikTok, @NonNull ImageView btYoutube,
      @NonNull ConstraintLayout drawerLayout, @NonNull FrameLayout frameChild,
      @NonNull FrameLayout frameHome, @NonNull Guideline glBt, @NonNull Guideline glTop,
      @NonNull View icLine1, @NonNull View icLine2, @NonNull View icLine3, @NonNull View icLine4,
      @NonNull View icLine5, @NonNull ImageView ivLogoHome, @NonNull ImageView ivWorld,
      @NonNull BottomNavigationView mainBottomNav, @NonNull ConstraintLayout toolbar,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.btFace = btFace;
    this.btPerson = btPerson;
    this.btPhone = btPhone;
    this.btSearch = btSearch;
    this.btTikTok = btTikTok;
    this.btYoutube = btYoutube;
    this.drawerLayout = drawerLayout;
    this.frameChild = frameChild;
    this.frameHome = frameHome;
    this.glBt = glBt;
    this.glTop = glTop;
    this.icLine1 = icLine1;
    this.icLine2 = icLine2;
    this.icLine3 = icLine3;
    this.icLine4 = icLine4;
    this.icLine5 = icLine5;
    this.ivLogoHome = ivLogoHome;
    this.ivWorld = ivWorld;
    this.mainBottomNav = mainBottomNav;
    this.toolbar = toolbar;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached because with attach true LayoutInflater returns the parent, not the
    // layout root that bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the missing view.
    int id;
    // Labeled block: any missing view breaks out to the error path below, and full success returns
    // from inside. Lookups stop at the first failure, so if glBt and vpHome are both missing only
    // glBt is reported.
    missingId: {
      id = R.id.btFace;
      // Searches under rootView by id; null means the layout lacks this view.
      ImageView btFace = ViewBindings.findChildViewById(rootView, id);
      if (btFace == null) {
        break missingId;
      }

      id = R.id.btPerson;
      ImageView btPerson = ViewBindings.findChildViewById(rootView, id);
      if (btPerson == null) {
        break missingId;
      }

      id = R.id.btPhone;
      ImageView btPhone = ViewBindings.findChildViewById(rootView, id);
      if (btPhone == null) {
        break missingId;
      }

      id = R.id.btSearch;
      ImageView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.btTikTok;
      ImageView btTikTok = ViewBindings.findChildViewById(rootView, id);
      if (btTikTok == null) {
        break missingId;
      }

      id = R.id.btYoutube;
      ImageView btYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btYoutube == null) {
        break missingId;
      }

      // The root is cast, not searched, and a root of any other type throws ClassCastException
      // here.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.frame_child;
      FrameLayout frameChild = ViewBindings.findChildViewById(rootView, id);
      if (frameChild == null) {
        break missingId;
      }

      id = R.id.frame_home;
      FrameLayout frameHome = ViewBindings.findChildViewById(rootView, id);
      if (frameHome == null) {
        break missingId;
      }

      id = R.id.glBt;
      Guideline glBt = ViewBindings.findChildViewById(rootView, id);
      if (glBt == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.ic_line1;
      View icLine1 = ViewBindings.findChildViewById(rootView, id);
      if (icLine1 == null) {
        break missingId;
      }

      id = R.id.ic_line2;
      View icLine2 = ViewBindings.findChildViewById(rootView, id);
      if (icLine2 == null) {
        break missingId;
      }

      id = R.id.ic_line3;
      View icLine3 = ViewBindings.findChildViewById(rootView, id);
      if (icLine3 == null) {
        break missingId;
      }

      id = R.id.ic_line4;
      View icLine4 = ViewBindings.findChildViewById(rootView, id);
      if (icLine4 == null) {
        break missingId;
      }

      id = R.id.ic_line5;
      View icLine5 = ViewBindings.findChildViewById(rootView, id);
      if (icLine5 == null) {
        break missingId;
      }

      id = R.id.ivLogoHome;
      ImageView ivLogoHome = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoHome == null) {
        break missingId;
      }

      id = R.id.ivWorld;
      ImageView ivWorld = ViewBindings.findChildViewById(rootView, id);
      if (ivWorld == null) {
        break missingId;
      }

      id = R.id.main_bottom_nav;
      BottomNavigationView mainBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNav == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpHome;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // Reached only when all twenty id lookups found their views.
      return new ActivityMainBinding((ConstraintLayout) rootView, btFace, btPerson, btPhone,
          btSearch, btTikTok, btYoutube, drawerLayout, frameChild, frameHome, glBt, glTop, icLine1,
          icLine2, icLine3, icLine4, icLine5, ivLogoHome, ivWorld, mainBottomNav, toolbar, vpHome);
    }
    // Turns the numeric id into a readable name such as package:id/btFace, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
