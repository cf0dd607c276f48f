/*
 * Gathers the widgets of the fragment_news_detail layout into final fields: text, image, scroll,
 * web and player views, two recycler views, and two nested bindings for included sections. inflate
 * creates the layout and passes its root to bind. bind looks up each id in a fixed order, builds
 * each nested binding from the view it finds, and returns the holder only if nothing is missing.
 * layoutBack is not looked up; it is the root itself cast to ConstraintLayout, so it and getRoot()
 * refer to the same object. The first absent id ends bind with a NullPointerException naming it.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsDetail;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutBack;

  @NonNull
  public final View lineWeb;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final RecyclerView rvSameCate;

  @NonNull
  public final ScrollView scrollviewNews;

  /**
   * Wraps the child found under R.id.section_cate, whose own fields are filled by
   * SectionCateTimeIndetailBinding.bind.
   */
  @NonNull
  public final SectionCateTimeIndetailBinding sectionCate;

  /**
   * Wraps the child found under R.id.sectionHeader, built through SectionMenuHeaderBinding.bind.
   */
  @NonNull
  public final SectionMenuHeaderBinding sectionHeader;

  @NonNull
  public final TextView tvDesNews;

  @NonNull
  public final TextView tvRelated;

  @NonNull
  public final TextView tvSameCate;

  @NonNull
  public final TextView tvTitleNews;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final View viewRelated;

  @NonNull
  public final WebView webviewNews;

  private FragmentNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewsDetail, @NonNull ConstraintLayout layoutBack, @NonNull View lineWeb,
      @NonNull FrameLayout mediaContainer, @NonNull RecyclerView rvRelated,
      @NonNull RecyclerView rvSameCate, @NonNull ScrollView scrollviewNews,
      @NonNull SectionCateTimeIndetailBinding sectionCate,
      @NonNull SectionMenuHeaderBinding sectionHeader, @NonNull TextView tvDesNews,
      @NonNull TextView tvRelated, @NonNull TextView tvSameCate, @NonNull TextView tvTitleNews,
      @NonNull PlayerView videoPlayer, @NonNull View viewRelated, @NonNull WebView webviewNews) {
    this.rootView = rootView;
    this.ivNewsDetail = ivNewsDetail;
    this.layoutBack = layoutBack;
    this.lineWeb = lineWeb;
    this.mediaContainer = mediaContainer;
    this.rvRelated = rvRelated;
    this.rvSameCate = rvSameCate;
    this.scrollviewNews = scrollviewNews;
    this.sectionCate = sectionCate;
    this.sectionHeader = sectionHeader;
    this.tvDesNews = tvDesNews;
    this.tvRelated = tvRelated;
    this.tvSameCate = tvSameCate;
    this.tvTitleNews = tvTitleNews;
    this.videoPlayer = videoPlayer;
    this.viewRelated = viewRelated;
    this.webviewNews = webviewNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    // Attaching requires a non-null parent. Because the root is added before bind runs, a missing
    // view throws only after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break skips the constructor call and goes to the throw below, with id still holding the
    // id that returned null.
    missingId: {
      id = R.id.ivNewsDetail;
      ImageView ivNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsDetail == null) {
        break missingId;
      }

      // No lookup is made here; the root itself serves as layoutBack. The cast runs before the
      // remaining lookups, so a root that is not a ConstraintLayout throws ClassCastException here
      // before lineWeb and the later views are checked.
      ConstraintLayout layoutBack = (ConstraintLayout) rootView;

      id = R.id.lineWeb;
      View lineWeb = ViewBindings.findChildViewById(rootView, id);
      if (lineWeb == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.rvRelated;
      RecyclerView rvRelated = ViewBindings.findChildViewById(rootView, id);
      if (rvRelated == null) {
        break missingId;
      }

      id = R.id.rvSameCate;
      RecyclerView rvSameCate = ViewBindings.findChildViewById(rootView, id);
      if (rvSameCate == null) {
        break missingId;
      }

      id = R.id.scrollviewNews;
      ScrollView scrollviewNews = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewNews == null) {
        break missingId;
      }

      id = R.id.section_cate;
      // Fetched as a plain View because its concrete type is left to the nested binding built from
      // it.
      View sectionCate = ViewBindings.findChildViewById(rootView, id);
      if (sectionCate == null) {
        break missingId;
      }
      // The nested binding is built straight after its container is found and before the later ids
      // are checked, so anything it raises comes ahead of those lookups.
      SectionCateTimeIndetailBinding binding_sectionCate = SectionCateTimeIndetailBinding.bind(sectionCate);

      id = R.id.sectionHeader;
      View sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }
      // Like sectionCate, this nested binding is created from the found container before tvDesNews
      // and the rest are looked up.
      SectionMenuHeaderBinding binding_sectionHeader = SectionMenuHeaderBinding.bind(sectionHeader);

      id = R.id.tvDesNews;
      TextView tvDesNews = ViewBindings.findChildViewById(rootView, id);
      if (tvDesNews == null) {
        break missingId;
      }

      id = R.id.tvRelated;
      TextView tvRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      id = R.id.tvSameCate;
      TextView tvSameCate = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCate == null) {
        break missingId;
      }

      id = R.id.tvTitleNews;
      TextView tvTitleNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNews == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewRelated;
      View viewRelated = ViewBindings.findChildViewById(rootView, id);
      if (viewRelated == null) {
        break missingId;
      }

      id = R.id.webviewNews;
      WebView webviewNews = ViewBindings.findChildViewById(rootView, id);
      if (webviewNews == null) {
        break missingId;
      }

      // The root is cast again to fill the private rootView field. At this point every lookup has
      // succeeded, and both nested bindings have been built.
      return new FragmentNewsDetailBinding((ConstraintLayout) rootView, ivNewsDetail, layoutBack,
          lineWeb, mediaContainer, rvRelated, rvSameCate, scrollviewNews, binding_sectionCate,
          binding_sectionHeader, tvDesNews, tvRelated, tvSameCate, tvTitleNews, videoPlayer,
          viewRelated, webviewNews);
    }
    // Only a break reaches here. Failures inside the nested bind calls do not pass through this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
