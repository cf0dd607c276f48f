/*
 * Holds typed references to the player_custom__control_view layout, a RelativeLayout root carrying
 * playback controls. These are five image views, position and duration texts, an ExoPlayer
 * DefaultTimeBar, a loading ProgressBar and two container layouts. inflate creates the layout and
 * passes the root to bind, which looks up the eleven children by id in the same order the fields
 * are declared. The first missing child stops the search and its resource name is thrown in a
 * NullPointerException. Otherwise the private constructor stores all twelve references, root
 * included.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class PlayerCustomControlViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btExoFullscreen;

  @NonNull
  public final ImageView btExoPlay;

  @NonNull
  public final ImageView btFoword5;

  @NonNull
  public final ImageView btOption;

  @NonNull
  public final ImageView btReplay5;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  /**
   * A DefaultTimeBar from the ExoPlayer UI library rather than a platform view; bind requires the
   * view at exo_progress to be this class.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * Looked up by id like the other children, unlike the root, which bind takes by a cast.
   */
  @NonNull
  public final ConstraintLayout layoutPlaybar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout playbar;

  private PlayerCustomControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btExoFullscreen, @NonNull ImageView btExoPlay,
      @NonNull ImageView btFoword5, @NonNull ImageView btOption, @NonNull ImageView btReplay5,
      @NonNull TextView exoDuration, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ConstraintLayout layoutPlaybar,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout playbar) {
    this.rootView = rootView;
    this.btExoFullscreen = btExoFullscreen;
    this.btExoPlay = btExoPlay;
    this.btFoword5 = btFoword5;
    this.btOption = btOption;
    this.btReplay5 = btReplay5;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.layoutPlaybar = layoutPlaybar;
    this.pbLoading = pbLoading;
    this.playbar = playbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCustomControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCustomControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.player_custom__control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCustomControlViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // If exo_position and pbLoading are both absent, the break occurs at exo_position, the
      // earlier lookup, so only it is reported; pbLoading shows up only on a later bind once
      // exo_position exists.
      id = R.id.bt_exo_fullscreen;
      // Each lookup's result is assigned to a typed local, so a view found under an id but of
      // another class throws ClassCastException at that assignment.
      ImageView btExoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btExoFullscreen == null) {
        break missingId;
      }

      id = R.id.bt_exo_play;
      ImageView btExoPlay = ViewBindings.findChildViewById(rootView, id);
      if (btExoPlay == null) {
        break missingId;
      }

      id = R.id.btFoword5;
      ImageView btFoword5 = ViewBindings.findChildViewById(rootView, id);
      if (btFoword5 == null) {
        break missingId;
      }

      id = R.id.btOption;
      ImageView btOption = ViewBindings.findChildViewById(rootView, id);
      if (btOption == null) {
        break missingId;
      }

      id = R.id.btReplay5;
      ImageView btReplay5 = ViewBindings.findChildViewById(rootView, id);
      if (btReplay5 == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.layoutPlaybar;
      ConstraintLayout layoutPlaybar = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaybar == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.playbar;
      RelativeLayout playbar = ViewBindings.findChildViewById(rootView, id);
      if (playbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after all eleven children
      // were found.
      return new PlayerCustomControlViewBinding((RelativeLayout) rootView, btExoFullscreen, btExoPlay,
          btFoword5, btOption, btReplay5, exoDuration, exoPosition, exoProgress, layoutPlaybar,
          pbLoading, playbar);
    }
    // id still holds the resource id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
