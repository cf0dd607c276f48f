/*
 * Holds typed references to the views of the video_detail_fragment layout: a PlayerView, a
 * ScrollView, two RecyclerViews, a SwitchMaterial, several TextViews, a View, an inner
 * ConstraintLayout and two included sections. Both inflate overloads funnel into bind, which finds
 * each child in a fixed order and passes them to the private constructor. If any child is absent,
 * bind throws, naming the first missing one. Each included section is wrapped in its own binding
 * object, so its inner views are reached through sectionCate and sectionHeader.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class VideoDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btShowmoreDes;

  @NonNull
  public final ConstraintLayout layputVideoDes;

  /**
   * The same object as the private rootView; bind fills it by casting the root, not by looking up
   * an ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvSameCate;

  @NonNull
  public final RecyclerView rvVideoRelated;

  /**
   * A binding object, not a View; its fields give access to the views inside the included section.
   */
  @NonNull
  public final SectionCateTimeIndetailBinding sectionCate;

  @NonNull
  public final SectionMenuHeaderBinding sectionHeader;

  @NonNull
  public final ScrollView svVideo;

  @NonNull
  public final SwitchMaterial swithAutoPlay;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSameCate;

  @NonNull
  public final TextView tvTitleVideo;

  @NonNull
  public final TextView tvVideoLQ;

  @NonNull
  public final View videoDetailLine;

  @NonNull
  public final PlayerView videoView;

  private VideoDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btShowmoreDes, @NonNull ConstraintLayout layputVideoDes,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvSameCate,
      @NonNull RecyclerView rvVideoRelated, @NonNull SectionCateTimeIndetailBinding sectionCate,
      @NonNull SectionMenuHeaderBinding sectionHeader, @NonNull ScrollView svVideo,
      @NonNull SwitchMaterial swithAutoPlay, @NonNull TextView tvDes, @NonNull TextView tvSameCate,
      @NonNull TextView tvTitleVideo, @NonNull TextView tvVideoLQ,
      @NonNull View videoDetailLine, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btShowmoreDes = btShowmoreDes;
    this.layputVideoDes = layputVideoDes;
    this.rootLayout = rootLayout;
    this.rvSameCate = rvSameCate;
    this.rvVideoRelated = rvVideoRelated;
    this.sectionCate = sectionCate;
    this.sectionHeader = sectionHeader;
    this.svVideo = svVideo;
    this.swithAutoPlay = swithAutoPlay;
    this.tvDes = tvDes;
    this.tvSameCate = tvSameCate;
    this.tvTitleVideo = tvTitleVideo;
    this.tvVideoLQ = tvVideoLQ;
    this.videoDetailLine = videoDetailLine;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only shapes layout params; the manual addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and only the first absent view is reported. For example, if
   * rvSameCate and tvSameCate are both missing, the message names rvSameCate.
   */
  @NonNull
  public static VideoDetailFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup sets id first, so at a break id names the view that was not found.
    missingId: {
      id = R.id.btShowmoreDes;
      TextView btShowmoreDes = ViewBindings.findChildViewById(rootView, id);
      if (btShowmoreDes == null) {
        break missingId;
      }

      id = R.id.layputVideoDes;
      ConstraintLayout layputVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (layputVideoDes == null) {
        break missingId;
      }

      // Takes the root directly, so id is not changed and no break can happen here. A root that is
      // not a ConstraintLayout throws ClassCastException before the later lookups.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvSameCate;
      RecyclerView rvSameCate = ViewBindings.findChildViewById(rootView, id);
      if (rvSameCate == null) {
        break missingId;
      }

      id = R.id.rvVideoRelated;
      RecyclerView rvVideoRelated = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoRelated == null) {
        break missingId;
      }

      // The resource ID is section_cate, unlike the field name sectionCate; any View with this ID
      // passes.
      id = R.id.section_cate;
      View sectionCate = ViewBindings.findChildViewById(rootView, id);
      if (sectionCate == null) {
        break missingId;
      }
      // The inner views of the include are bound by SectionCateTimeIndetailBinding.bind; the id
      // sequence in this method does not check them.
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

      id = R.id.swithAutoPlay;
      SwitchMaterial swithAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (swithAutoPlay == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvSameCate;
      TextView tvSameCate = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCate == null) {
        break missingId;
      }

      id = R.id.tvTitleVideo;
      TextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoLQ;
      TextView tvVideoLQ = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLQ == null) {
        break missingId;
      }

      id = R.id.videoDetailLine;
      View videoDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailLine == null) {
        break missingId;
      }

      // The resource ID is video_view, while the field is named videoView.
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast again and also passed as rootLayout, so the two fields hold the same
      // object.
      return new VideoDetailFragmentBinding((ConstraintLayout) rootView, btShowmoreDes,
          layputVideoDes, rootLayout, rvSameCate, rvVideoRelated, binding_sectionCate,
          binding_sectionHeader, svVideo, swithAutoPlay, tvDes, tvSameCate, tvTitleVideo, tvVideoLQ,
          videoDetailLine, videoView);
    }
    // Reached only after a break, so a returned binding always has every field set;
    // getResourceName gives the ID's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
