/*
 * Binds the sheetbottom_info_and_long layout, exposing a back ImageView, a divider View, six
 * TextViews and a WebView as final fields. inflate builds the tree and calls bind, which searches
 * for each child by id, stopping at the first missing one and throwing with that id's resource
 * name. The root is held twice, as the private rootView and the public rootSheetBottom, and both
 * refer to the same ConstraintLayout. Callers must use an instance only after bind returns, since
 * the constructor is private and bind is the only path that calls it.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

public final class SheetbottomInfoAndLongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final View line1;

  /**
   * Not a child lookup: bind assigns the cast root itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout rootSheetBottom;

  @NonNull
  public final TextView tvDesNews;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvTimeNews;

  @NonNull
  public final TextView tvTitleNews;

  @NonNull
  public final TextView tvVideoCate;

  /**
   * Found by id like the other children; a view with this id that is not a WebView fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final WebView webviewNews;

  private SheetbottomInfoAndLongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btBack, @NonNull View line1, @NonNull ConstraintLayout rootSheetBottom,
      @NonNull TextView tvDesNews, @NonNull TextView tvDot, @NonNull TextView tvProgramName,
      @NonNull TextView tvTimeNews, @NonNull TextView tvTitleNews, @NonNull TextView tvVideoCate,
      @NonNull WebView webviewNews) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.line1 = line1;
    this.rootSheetBottom = rootSheetBottom;
    this.tvDesNews = tvDesNews;
    this.tvDot = tvDot;
    this.tvProgramName = tvProgramName;
    this.tvTimeNews = tvTimeNews;
    this.tvTitleNews = tvTitleNews;
    this.tvVideoCate = tvVideoCate;
    this.webviewNews = webviewNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetbottomInfoAndLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetbottomInfoAndLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.sheetbottom_info_and_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetbottomInfoAndLongBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Checked in order btBack, line1, then the six TextViews, then webviewNews; the first null
    // stops the search and leaves its id in id.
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

      // This cast sits between the line1 and tvDesNews lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException once btBack and line1 are found, even if a
      // later view is missing.
      ConstraintLayout rootSheetBottom = (ConstraintLayout) rootView;

      id = R.id.tvDesNews;
      TextView tvDesNews = ViewBindings.findChildViewById(rootView, id);
      if (tvDesNews == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tvTimeNews;
      TextView tvTimeNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNews == null) {
        break missingId;
      }

      id = R.id.tvTitleNews;
      TextView tvTitleNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNews == null) {
        break missingId;
      }

      id = R.id.tvVideoCate;
      TextView tvVideoCate = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCate == null) {
        break missingId;
      }

      id = R.id.webviewNews;
      WebView webviewNews = ViewBindings.findChildViewById(rootView, id);
      if (webviewNews == null) {
        break missingId;
      }

      // Casting the same root a second time cannot fail once the earlier cast has succeeded.
      return new SheetbottomInfoAndLongBinding((ConstraintLayout) rootView, btBack, line1,
          rootSheetBottom, tvDesNews, tvDot, tvProgramName, tvTimeNews, tvTitleNews, tvVideoCate,
          webviewNews);
    }
    // For example, if only webviewNews is missing, the first eight lookups pass and the message
    // carries the webviewNews resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
