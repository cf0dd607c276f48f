/*
 * Holds typed references to the more_home_fragment layout, a SwipeRefreshLayout root containing a
 * divider view, a progress bar, a label and a RecyclerView. inflate creates the layout and defers
 * to bind, which finds each child by id. bind stops at the first absent child and throws a
 * NullPointerException carrying its resource name; otherwise it builds the instance. pullProgram
 * and rootView refer to the same SwipeRefreshLayout object.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class MoreHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar pbMore;

  /**
   * Same object as the root: bind sets it by a cast, not by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout pullProgram;

  @NonNull
  public final RecyclerView rvProgram;

  @NonNull
  public final TextView tvProgram;

  private MoreHomeFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View line,
      @NonNull ProgressBar pbMore, @NonNull SwipeRefreshLayout pullProgram,
      @NonNull RecyclerView rvProgram, @NonNull TextView tvProgram) {
    this.rootView = rootView;
    this.line = line;
    this.pbMore = pbMore;
    this.pullProgram = pullProgram;
    this.rvProgram = rvProgram;
    this.tvProgram = tvProgram;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params built for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.more_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreHomeFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pbMore;
      ProgressBar pbMore = ViewBindings.findChildViewById(rootView, id);
      if (pbMore == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a SwipeRefreshLayout
      // throws ClassCastException here once line and pbMore are found, even if rvProgram or
      // tvProgram would also be missing.
      SwipeRefreshLayout pullProgram = (SwipeRefreshLayout) rootView;

      id = R.id.rvProgram;
      RecyclerView rvProgram = ViewBindings.findChildViewById(rootView, id);
      if (rvProgram == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      return new MoreHomeFragmentBinding((SwipeRefreshLayout) rootView, line, pbMore, pullProgram,
          rvProgram, tvProgram);
    }
    // id names the first lookup that failed; the pullProgram cast never sets id, so it is never
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
