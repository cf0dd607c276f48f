/*
 * Binds the section_menu_header layout, giving typed access to an ImageView btBack, a plain View
 * line1 and a TextView tvProgramName. inflate builds the tree and delegates to bind, which finds
 * the three children by id in that order and only then casts the root to ConstraintLayout for the
 * private constructor. Callers reach the whole header through getRoot.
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

public final class SectionMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvProgramName;

  private SectionMenuHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btBack,
      @NonNull View line1, @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.line1 = line1;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout params, and
    // attaching happens through addView, which fails if the parent is null.
    View root = inflater.inflate(R.layout.section_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionMenuHeaderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Lookups run btBack, line1, tvProgramName; the first null ends the search, so when both line1
    // and tvProgramName are absent only line1 is reported.
    missingId: {
      id = R.id.btBack;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      return new SectionMenuHeaderBinding((ConstraintLayout) rootView, btBack, line1,
          tvProgramName);
    }
    // If only tvProgramName is missing, id still holds R.id.tvProgramName here and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
