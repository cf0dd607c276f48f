/*
 * Binds the item_bt_more layout, a RelativeLayout root holding one TextView used as a more button.
 * inflate builds the tree and passes it to bind, which returns an instance if that text is found
 * by id or throws naming the id.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class ItemBtMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btMore;

  /**
   * Private, so every instance comes from bind with btMore already found.
   */
  private ItemBtMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView btMore) {
    this.rootView = rootView;
    this.btMore = btMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params; attaching is left to the explicit addView
    // so that bind always sees the inflated root.
    View root = inflater.inflate(R.layout.item_bt_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the block exits early only when btMore is not under the root.
    missingId: {
      id = R.id.btMore;
      TextView btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      return new ItemBtMoreBinding((RelativeLayout) rootView, btMore);
    }
    // Reached only when btMore is absent; the message then names R.id.btMore by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
