/*
 * Binds the item_video_home_page layout, whose root is a NestedScrollableHost holding one
 * RecyclerView. inflate builds the tree and calls bind. bind finds the RecyclerView by id and
 * returns a binding holding both views, or throws naming rvVideoPage when it is absent.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;
import com.example.tek4tvvnews.ui.home.InfoAndLongform.NestedScrollableHost;

/**
 * getRoot returns the NestedScrollableHost type, so callers can use its own methods without a
 * cast.
 */
public final class ItemVideoHomePageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView rvVideoPage;

  private ItemVideoHomePageBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView rvVideoPage) {
    this.rootView = rootView;
    this.rvVideoPage = rvVideoPage;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_home_page, parent, false);
    // A true attachToParent requires a non-null parent. The view is added after inflation and
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHomePageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // With a single lookup, any error message from this method names R.id.rvVideoPage.
    missingId: {
      id = R.id.rvVideoPage;
      RecyclerView rvVideoPage = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoPage == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException, after the RecyclerView was
      // already found.
      return new ItemVideoHomePageBinding((NestedScrollableHost) rootView, rvVideoPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
