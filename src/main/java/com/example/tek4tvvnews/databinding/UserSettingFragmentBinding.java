/*
 * Holds typed references to every view of the user setting layout, so a screen can reach its
 * buttons, texts, divider views and SwitchMaterial without repeated ID lookups. Both inflate
 * overloads end in bind, and bind also wraps a view that was inflated elsewhere. bind finds each
 * child by ID in a fixed order and passes all of them to the private constructor. Every field is
 * final and set once, so a new binding is needed each time the layout is inflated. If any expected
 * view is absent, no binding is returned and bind throws.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * ViewBinding lets generic code fetch the root through getRoot; the root field itself is private,
 * so getRoot is the only way to reach it.
 */
public final class UserSettingFragmentBinding implements ViewBinding {
  /**
   * Always the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btChangeQuality;

  @NonNull
  public final ImageView btCloseUser;

  @NonNull
  public final ImageView btContact;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final View lineSettingInfo;

  @NonNull
  public final View lineSettingName;

  @NonNull
  public final View lineSettingVideo;

  @NonNull
  public final View lineUser1;

  @NonNull
  public final View lineUser2;

  @NonNull
  public final View lineUser3;

  @NonNull
  public final SwitchMaterial switchAutoPlay;

  @NonNull
  public final TextView tvAutoPlay;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvQualityVideo;

  @NonNull
  public final TextView tvSettingName;

  @NonNull
  public final TextView tvSettingVideo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before this runs.
   */
  private UserSettingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btChangeQuality, @NonNull ImageView btCloseUser,
      @NonNull ImageView btContact, @NonNull TextView btLogin, @NonNull View lineSettingInfo,
      @NonNull View lineSettingName, @NonNull View lineSettingVideo, @NonNull View lineUser1,
      @NonNull View lineUser2, @NonNull View lineUser3, @NonNull SwitchMaterial switchAutoPlay,
      @NonNull TextView tvAutoPlay, @NonNull TextView tvContact, @NonNull TextView tvInformation,
      @NonNull TextView tvNameUser, @NonNull TextView tvQualityVideo,
      @NonNull TextView tvSettingName, @NonNull TextView tvSettingVideo) {
    this.rootView = rootView;
    this.btChangeQuality = btChangeQuality;
    this.btCloseUser = btCloseUser;
    this.btContact = btContact;
    this.btLogin = btLogin;
    this.lineSettingInfo = lineSettingInfo;
    this.lineSettingName = lineSettingName;
    this.lineSettingVideo = lineSettingVideo;
    this.lineUser1 = lineUser1;
    this.lineUser2 = lineUser2;
    this.lineUser3 = lineUser3;
    this.switchAutoPlay = switchAutoPlay;
    this.tvAutoPlay = tvAutoPlay;
    this.tvContact = tvContact;
    this.tvInformation = tvInformation;
    this.tvNameUser = tvNameUser;
    this.tvQualityVideo = tvQualityVideo;
    this.tvSettingName = tvSettingName;
    this.tvSettingVideo = tvSettingVideo;
  }

  /**
   * Returns the outermost layout, the view to place on screen; every public field is a view found
   * under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is never attached.
   */
  @NonNull
  public static UserSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies matching layout params
    // and the attach is done by hand below. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.user_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown even though
    // root may already sit inside parent.
    return bind(root);
  }

  /**
   * Checks each child in a fixed order and stops at the first one that is absent. For example, if
   * both btLogin and tvContact are missing, only btLogin is reported, because it is checked
   * earlier.
   */
  @NonNull
  public static UserSettingFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    missingId: {
      id = R.id.btChangeQuality;
      TextView btChangeQuality = ViewBindings.findChildViewById(rootView, id);
      if (btChangeQuality == null) {
        break missingId;
      }

      id = R.id.btCloseUser;
      ImageView btCloseUser = ViewBindings.findChildViewById(rootView, id);
      if (btCloseUser == null) {
        break missingId;
      }

      id = R.id.btContact;
      ImageView btContact = ViewBindings.findChildViewById(rootView, id);
      if (btContact == null) {
        break missingId;
      }

      id = R.id.btLogin;
      TextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.lineSettingInfo;
      View lineSettingInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineSettingInfo == null) {
        break missingId;
      }

      id = R.id.lineSettingName;
      View lineSettingName = ViewBindings.findChildViewById(rootView, id);
      if (lineSettingName == null) {
        break missingId;
      }

      id = R.id.lineSettingVideo;
      View lineSettingVideo = ViewBindings.findChildViewById(rootView, id);
      if (lineSettingVideo == null) {
        break missingId;
      }

      id = R.id.lineUser1;
      View lineUser1 = ViewBindings.findChildViewById(rootView, id);
      if (lineUser1 == null) {
        break missingId;
      }

      id = R.id.lineUser2;
      View lineUser2 = ViewBindings.findChildViewById(rootView, id);
      if (lineUser2 == null) {
        break missingId;
      }

      id = R.id.lineUser3;
      View lineUser3 = ViewBindings.findChildViewById(rootView, id);
      if (lineUser3 == null) {
        break missingId;
      }

      id = R.id.switchAutoPlay;
      SwitchMaterial switchAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoPlay == null) {
        break missingId;
      }

      id = R.id.tvAutoPlay;
      TextView tvAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPlay == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvNameUser;
      TextView tvNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tvQualityVideo;
      TextView tvQualityVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityVideo == null) {
        break missingId;
      }

      id = R.id.tvSettingName;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      id = R.id.tvSettingVideo;
      TextView tvSettingVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingVideo == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new UserSettingFragmentBinding((ConstraintLayout) rootView, btChangeQuality,
          btCloseUser, btContact, btLogin, lineSettingInfo, lineSettingName, lineSettingVideo,
          lineUser1, lineUser2, lineUser3, switchAutoPlay, tvAutoPlay, tvContact, tvInformation,
          tvNameUser, tvQualityVideo, tvSettingName, tvSettingVideo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/btLogin, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends here, so callers need no null check on
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
