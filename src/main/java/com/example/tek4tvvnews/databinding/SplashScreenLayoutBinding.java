/*
 * Binds the splash_screen_layout layout, exposing five Guidelines and two ImageViews as final
 * fields on a ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up
 * each child by id and throws NullPointerException with the resource name of the first one
 * missing. Only after all seven are found is the root cast and the private constructor called, so
 * a returned binding has every field set.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class SplashScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helper views; bind requires all five to be present by id just
   * like the ImageViews.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glSplash;

  @NonNull
  public final Guideline glleft;

  @NonNull
  public final Guideline glright;

  @NonNull
  public final Guideline gltop;

  @NonNull
  public final ImageView ivSplashDiaChi;

  @NonNull
  public final ImageView ivWorld;

  private SplashScreenLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glBottom,
      @NonNull Guideline glSplash, @NonNull Guideline glleft, @NonNull Guideline glright,
      @NonNull Guideline gltop, @NonNull ImageView ivSplashDiaChi, @NonNull ImageView ivWorld) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glSplash = glSplash;
    this.glleft = glleft;
    this.glright = glright;
    this.gltop = gltop;
    this.ivSplashDiaChi = ivSplashDiaChi;
    this.ivWorld = ivWorld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done by addView, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.splash_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // The five Guidelines are checked before the two ImageViews, so a layout missing both gltop
    // and ivWorld reports gltop.
    missingId: {
      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glSplash;
      Guideline glSplash = ViewBindings.findChildViewById(rootView, id);
      if (glSplash == null) {
        break missingId;
      }

      id = R.id.glleft;
      Guideline glleft = ViewBindings.findChildViewById(rootView, id);
      if (glleft == null) {
        break missingId;
      }

      id = R.id.glright;
      Guideline glright = ViewBindings.findChildViewById(rootView, id);
      if (glright == null) {
        break missingId;
      }

      id = R.id.gltop;
      Guideline gltop = ViewBindings.findChildViewById(rootView, id);
      if (gltop == null) {
        break missingId;
      }

      id = R.id.ivSplashDiaChi;
      ImageView ivSplashDiaChi = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashDiaChi == null) {
        break missingId;
      }

      id = R.id.ivWorld;
      ImageView ivWorld = ViewBindings.findChildViewById(rootView, id);
      if (ivWorld == null) {
        break missingId;
      }

      // The cast comes after all seven lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-view error.
      return new SplashScreenLayoutBinding((ConstraintLayout) rootView, glBottom, glSplash, glleft,
          glright, gltop, ivSplashDiaChi, ivWorld);
    }
    // id still holds the id of the view that was not found, and getResourceName turns it into the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
