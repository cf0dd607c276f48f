/*
 * Binds the program_list_fragment layout: an ImageView, a line View, a RecyclerView and a TextView
 * under a ConstraintLayout root. inflate creates the layout and passes the root to bind. bind
 * looks up all four children by id in a fixed order and constructs the binding only if each one is
 * present, otherwise it throws naming the first missing id. The root is cast to ConstraintLayout
 * only after all the lookups have succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

/**
 * Binding class for view R.layout.program_list_fragment.
 */
public final class ProgramListFragmentBinding implements ViewBinding {

    /**
     * Top-level view of the layout, returned by getRoot; it is never looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A non-null view used to interact with the parsed layout.
     */
    @NonNull
    public final ImageView btBackVod;
    @NonNull
    public final View lineVod1;
    @NonNull
    public final RecyclerView rvProgramList;
    @NonNull
    public final TextView tvVod;

    private ProgramListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btBackVod, @NonNull View lineVod1,
            @NonNull RecyclerView rvProgramList, @NonNull TextView tvVod) {
        this.rootView = rootView;
        this.btBackVod = btBackVod;
        this.lineVod1 = lineVod1;
        this.rvProgramList = rvProgramList;
        this.tvVod = tvVod;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgramListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgramListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the inflated root rather than parent. When
        // attachToParent is true, the root is added to parent below, so parent cannot be null in
        // that case.
        View root = inflater.inflate(R.layout.program_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgramListFragmentBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out of this labeled block to the throw; the block's
        // own final statement is a return.
        missingId: {
            // Checked first. If btBackVod and tvVod are both missing, only btBackVod is reported,
            // because the break stops further lookups.
            id = R.id.btBackVod;
            ImageView btBackVod = ViewBindings.findChildViewById(rootView, id);
            if (btBackVod == null) {
                break missingId;
            }

            id = R.id.lineVod1;
            View lineVod1 = ViewBindings.findChildViewById(rootView, id);
            if (lineVod1 == null) {
                break missingId;
            }

            id = R.id.rvProgramList;
            RecyclerView rvProgramList = ViewBindings.findChildViewById(rootView, id);
            if (rvProgramList == null) {
                break missingId;
            }

            id = R.id.tvVod;
            TextView tvVod = ViewBindings.findChildViewById(rootView, id);
            if (tvVod == null) {
                break missingId;
            }

            // The cast happens after every lookup, so a root that is not a ConstraintLayout raises
            // ClassCastException rather than the missing-view error.
            return new ProgramListFragmentBinding((ConstraintLayout) rootView, btBackVod, lineVod1,
                    rvProgramList, tvVod);
        }
        // id holds the last id tried, which is the missing one; its resource name makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
