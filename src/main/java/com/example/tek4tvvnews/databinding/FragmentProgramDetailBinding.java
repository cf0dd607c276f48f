/*
 * Holds typed references to the views of the fragment_program_detail layout: a video player, a
 * title text, a no-data text, a scroll view, a next-video list and two included sections that are
 * wrapped in their own bindings. Callers get an instance only through the static inflate or bind
 * methods. inflate builds the layout and passes its root to bind. bind looks up each required view
 * by id and either returns a fully populated instance or throws, naming the first id it could not
 * find.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentProgramDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the layout root through the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoNext;

  /**
   * Holds a nested binding rather than a View, so the included section's own views are reached
   * through this object.
   */
  @NonNull
  public final SectionCateTimeIndetailBinding sectionCate;

  @NonNull
  public final SectionMenuHeaderBinding sectionHeader;

  @NonNull
  public final ScrollView svVideo;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvTitleVideo;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so every instance comes from bind, and each field is therefore non-null.
   */
  private FragmentProgramDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoNext, @NonNull SectionCateTimeIndetailBinding sectionCate,
      @NonNull SectionMenuHeaderBinding sectionHeader, @NonNull ScrollView svVideo,
      @NonNull TextView tvNodata, @NonNull TextView tvTitleVideo, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.rvVideoNext = rvVideoNext;
    this.sectionCate = sectionCate;
    this.sectionHeader = sectionHeader;
    this.svVideo = svVideo;
    this.tvNodata = tvNodata;
    this.tvTitleVideo = tvTitleVideo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout_ attributes into
    // layout params, so the eventual container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only shapes the root's
    // layout params, addView below does the attaching, and bind always receives the inflated root
    // rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_program_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so after a break the code below the block
    // knows which view was absent. Reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.rvVideoNext;
      RecyclerView rvVideoNext = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoNext == null) {
        break missingId;
      }

      id = R.id.section_cate;
      View sectionCate = ViewBindings.findChildViewById(rootView, id);
      if (sectionCate == null) {
        break missingId;
      }
      // The included view is handed to its own binding, so the rest of this binding does not
      // depend on that section's internal ids.
      SectionCateTimeIndetailBinding binding_sectionCate = SectionCateTimeIndetailBinding.bind(sectionCate);

      id = R.id.sectionHeader;
      View sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }
      SectionMenuHeaderBinding binding_sectionHeader = SectionMenuHeaderBinding.bind(sectionHeader);

      id = R.id.svVideo;
      ScrollView svVideo = ViewBindings.findChildViewById(rootView, id);
      if (svVideo == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tvTitleVideo;
      TextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, not the missing-view error.
      return new FragmentProgramDetailBinding((ConstraintLayout) rootView, rvVideoNext,
          binding_sectionCate, binding_sectionHeader, svVideo, tvNodata, tvTitleVideo, videoView);
    }
    // Lookups run in field order, so only the first absent view is reported. For example, if
    // tvNodata is missing, id still equals R.id.tvNodata and the message ends with its full
    // resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
