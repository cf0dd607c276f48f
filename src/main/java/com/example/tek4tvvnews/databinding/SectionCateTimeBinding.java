/*
 * Gives typed access to the section_cate_time layout: two ImageViews and three TextViews inside a
 * ConstraintLayout root. inflate creates the layout and hands the root to bind. bind finds each
 * child by id in a fixed order and builds the instance only when all five are present; otherwise
 * it throws a NullPointerException naming the first missing id. The root is cast to
 * ConstraintLayout only after every lookup has succeeded.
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

/**
 * Binding class for view R.layout.section_cate_time.
 */
public final class SectionCateTimeBinding implements ViewBinding {

    /**
     * The layout root, returned by getRoot and used as the search scope for every lookup in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A non-null view used to interact with the parsed layout.
     */
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final TextView tvCateVideoNext;
    @NonNull
    public final TextView tvDot;
    @NonNull
    public final TextView tvTimeVideoNext;

    /**
     * Only bind calls this, with views it has already checked, so no field can be null.
     */
    private SectionCateTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLike,
            @NonNull ImageView ivShare, @NonNull TextView tvCateVideoNext,
            @NonNull TextView tvDot, @NonNull TextView tvTimeVideoNext) {
        this.rootView = rootView;
        this.ivLike = ivLike;
        this.ivShare = ivShare;
        this.tvCateVideoNext = tvCateVideoNext;
        this.tvDot = tvDot;
        this.tvTimeVideoNext = tvTimeVideoNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionCateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionCateTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's root. When attachToParent is true, the root is
        // added to parent below, which must then be non-null.
        View root = inflater.inflate(R.layout.section_cate_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionCateTimeBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null jumps out of this labeled block to the throw; completing all
        // five lookups ends in the return instead.
        missingId: {
            id = R.id.ivLike;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            // The field ivShare is found under the id iv_share, while ivLike above uses the id
            // ivLike, so the id spellings are not uniform.
            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.tvCateVideoNext;
            TextView tvCateVideoNext = ViewBindings.findChildViewById(rootView, id);
            if (tvCateVideoNext == null) {
                break missingId;
            }

            id = R.id.tvDot;
            TextView tvDot = ViewBindings.findChildViewById(rootView, id);
            if (tvDot == null) {
                break missingId;
            }

            // Last lookup. If only tvTimeVideoNext is missing, id is R.id.tvTimeVideoNext at the
            // break and the exception names it.
            id = R.id.tvTimeVideoNext;
            TextView tvTimeVideoNext = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeVideoNext == null) {
                break missingId;
            }

            // Reached only when all five views were found; a root of the wrong type fails on this
            // cast with ClassCastException.
            return new SectionCateTimeBinding((ConstraintLayout) rootView, ivLike, ivShare,
                    tvCateVideoNext, tvDot, tvTimeVideoNext);
        }
        // id still holds the failing lookup; its resource name makes the exception message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
