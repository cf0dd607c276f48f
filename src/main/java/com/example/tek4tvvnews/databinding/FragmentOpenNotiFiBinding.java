/*
 * Binds the back button, divider, recycler view and two text views of the fragment_open_noti_fi
 * layout into final fields, under a ConstraintLayout root. inflate creates the layout and passes
 * its root to bind. bind checks each id in order and throws a NullPointerException naming the
 * first missing one. frameLayout is filled with the root itself rather than found by id, so it
 * always equals getRoot().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class FragmentOpenNotiFiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child
   * view.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  /**
   * Typed as plain View, since bind only needs it to exist and keeps no narrower type.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rvListDataNoti;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvProgramName;

  private FragmentOpenNotiFiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btBack,
      @NonNull ConstraintLayout frameLayout, @NonNull View line1,
      @NonNull RecyclerView rvListDataNoti, @NonNull TextView tvNodata,
      @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.frameLayout = frameLayout;
    this.line1 = line1;
    this.rvListDataNoti = rvListDataNoti;
    this.tvNodata = tvNodata;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenNotiFiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so placing getRoot() in a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenNotiFiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_open_noti_fi, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenNotiFiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding that lookup's id. If tvNodata is missing, for
    // example, the message names tvNodata and tvProgramName is never looked up.
    missingId: {
      id = R.id.btBack;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout before line1 and the later lookups, so a root of
      // another type throws ClassCastException here instead of a missing-view error.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rvListDataNoti;
      RecyclerView rvListDataNoti = ViewBindings.findChildViewById(rootView, id);
      if (rvListDataNoti == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      // The root cast is repeated here to fill rootView, so frameLayout and rootView end up as the
      // same instance.
      return new FragmentOpenNotiFiBinding((ConstraintLayout) rootView, btBack, frameLayout, line1,
          rvListDataNoti, tvNodata, tvProgramName);
    }
    // getResourceName turns the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
