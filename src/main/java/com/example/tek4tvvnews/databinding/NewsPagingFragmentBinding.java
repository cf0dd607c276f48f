/*
 * Holds typed references to the news_paging_fragment layout: a SwipeRefreshLayout root holding a
 * back image, a divider, a progress bar, a RecyclerView of articles and a title text. inflate
 * creates the layout and passes the root to bind, which finds the five children by id in a set
 * order. bind throws a NullPointerException naming the first absent child. rootRead is not looked
 * up: bind fills it by casting the root, so rootRead and getRoot() return the same object.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class NewsPagingFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final View line1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout rootRead;

  @NonNull
  public final RecyclerView rvArticlesList;

  @NonNull
  public final TextView tvProgramName;

  private NewsPagingFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView btBack,
      @NonNull View line1, @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout rootRead,
      @NonNull RecyclerView rvArticlesList, @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.line1 = line1;
    this.progressBar = progressBar;
    this.rootRead = rootRead;
    this.rvArticlesList = rvArticlesList;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPagingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not tailored to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPagingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_paging_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPagingFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // If both btBack and progress_bar are absent, the block breaks at btBack, so only that id is
      // reported.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes before the last two lookups, so a root of the wrong type throws
      // ClassCastException here once the first three children are found.
      SwipeRefreshLayout rootRead = (SwipeRefreshLayout) rootView;

      id = R.id.rv_articles_list;
      RecyclerView rvArticlesList = ViewBindings.findChildViewById(rootView, id);
      if (rvArticlesList == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      return new NewsPagingFragmentBinding((SwipeRefreshLayout) rootView, btBack, line1, progressBar,
          rootRead, rvArticlesList, tvProgramName);
    }
    // The error shows the id as written in the layout, so a missing progress_bar or
    // rv_articles_list appears in that form, not as the field names progressBar or rvArticlesList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
