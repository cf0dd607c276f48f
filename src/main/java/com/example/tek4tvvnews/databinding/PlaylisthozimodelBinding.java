/*
 * Binds the playlisthozimodel layout to an object whose final fields hold its ImageView,
 * RecyclerView, TextView and divider-like View, with the ConstraintLayout root also exposed as
 * plItemRoot. Both inflate overloads create the root and pass it to bind. bind resolves each child
 * by id in order and returns an instance only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id.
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
 * Binding class for view R.layout.playlisthozimodel.
 */
public final class PlaylisthozimodelBinding implements ViewBinding {

    /**
     * Same object as plItemRoot; private, and reachable from outside only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A non-null view used to interact with the parsed layout.
     */
    @NonNull
    public final ImageView btMorePl;
    /**
     * The root layout itself.
     */
    @NonNull
    public final ConstraintLayout plItemRoot;
    @NonNull
    public final RecyclerView rv3News;
    @NonNull
    public final TextView tvHeaderPlHome;
    @NonNull
    public final View viewPL;

    private PlaylisthozimodelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btMorePl, @NonNull ConstraintLayout plItemRoot,
            @NonNull RecyclerView rv3News, @NonNull TextView tvHeaderPlHome,
            @NonNull View viewPL) {
        this.rootView = rootView;
        this.btMorePl = btMorePl;
        this.plItemRoot = plItemRoot;
        this.rv3News = rv3News;
        this.tvHeaderPlHome = tvHeaderPlHome;
        this.viewPL = viewPL;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaylisthozimodelBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, so the root is neither attached nor given parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaylisthozimodelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false so that the return value is the inflated root
        // rather than parent. Attaching is done by hand below, which needs parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.playlisthozimodel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaylisthozimodelBinding bind(@NonNull View rootView) {
        // Tracks the id currently being searched, so that the error path can report exactly which
        // view was not found.
        int id;
        missingId: {
            id = R.id.btMorePl;
            ImageView btMorePl = ViewBindings.findChildViewById(rootView, id);
            if (btMorePl == null) {
                break missingId;
            }

            // Taken from the root rather than searched for, so it cannot be missing. A root of any
            // other type fails here with ClassCastException, before rv3News, tvHeaderPlHome and
            // viewPL are checked.
            ConstraintLayout plItemRoot = (ConstraintLayout) rootView;

            id = R.id.rv3News;
            RecyclerView rv3News = ViewBindings.findChildViewById(rootView, id);
            if (rv3News == null) {
                break missingId;
            }

            id = R.id.tvHeaderPlHome;
            TextView tvHeaderPlHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderPlHome == null) {
                break missingId;
            }

            // Last lookup. If viewPL is absent, id equals R.id.viewPL when the break jumps to the
            // error path.
            id = R.id.viewPL;
            View viewPL = ViewBindings.findChildViewById(rootView, id);
            if (viewPL == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views.
            return new PlaylisthozimodelBinding((ConstraintLayout) rootView, btMorePl, plItemRoot,
                    rv3News, tvHeaderPlHome, viewPL);
        }
        // Runs only after a break; the resource name of id makes the exception message identify
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
