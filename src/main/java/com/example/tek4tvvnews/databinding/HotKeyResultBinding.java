/*
 * Binds the hot_key_result layout: a back button, a search row with two texts, a progress bar, a
 * result list and a no-data text, all under a RelativeLayout root. inflate creates the tree and
 * hands its root to bind. bind looks up the seven ids in order and throws on the first absent one,
 * so a returned instance always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class HotKeyResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  /**
   * A nested container inside the root. Its own RelativeLayout type is required by the typed
   * lookup below.
   */
  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final ProgressBar pbHotKey;

  @NonNull
  public final RecyclerView rvHotKeyResult;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchKey;

  /**
   * Private; only bind calls it, and it does so once all seven views have been located.
   */
  private HotKeyResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull RelativeLayout layoutSearch, @NonNull ProgressBar pbHotKey,
      @NonNull RecyclerView rvHotKeyResult, @NonNull TextView tvNodata, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchKey) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.layoutSearch = layoutSearch;
    this.pbHotKey = pbHotKey;
    this.rvHotKeyResult = rvHotKeyResult;
    this.tvNodata = tvNodata;
    this.tvSearch = tvSearch;
    this.tvSearchKey = tvSearchKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotKeyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotKeyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root is returned. The explicit addView gives the
    // same attached result when attachToParent is true.
    View root = inflater.inflate(R.layout.hot_key_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotKeyResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so a break leaves it at the id of the view that was not
    // found, and that id feeds the error below.
    missingId: {
      id = R.id.btBack;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      // The lookup result is assigned to a RelativeLayout, so the layoutSearch id must belong to a
      // view of that type.
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.pbHotKey;
      ProgressBar pbHotKey = ViewBindings.findChildViewById(rootView, id);
      if (pbHotKey == null) {
        break missingId;
      }

      id = R.id.rvHotKeyResult;
      RecyclerView rvHotKeyResult = ViewBindings.findChildViewById(rootView, id);
      if (rvHotKeyResult == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchKey;
      TextView tvSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKey == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast fails with a ClassCastException
      // after every lookup has already succeeded.
      return new HotKeyResultBinding((RelativeLayout) rootView, btBack, layoutSearch, pbHotKey,
          rvHotKeyResult, tvNodata, tvSearch, tvSearchKey);
    }
    // For example, if pbHotKey is absent, id equals R.id.pbHotKey and the message ends with that
    // resource's full name; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
