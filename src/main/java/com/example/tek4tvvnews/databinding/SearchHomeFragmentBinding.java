/*
 * Binds the search_home_fragment layout: three ImageViews, an EditText, a line View and a
 * RecyclerView for suggestions, all under a ConstraintLayout root. A caller inflates the layout or
 * binds an existing root, and both paths meet in bind. bind looks up the six children by id in
 * declaration order. It returns an instance only if all of them exist, so the public fields are
 * never null. A missing child ends the lookups at once with a NullPointerException that names its
 * id.
 */
package com.example.tek4tvvnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;

/**
 * Binding class for view R.layout.search_home_fragment.
 */
public final class SearchHomeFragmentBinding implements ViewBinding {

    /**
     * Root view, exposed through getRoot; the six public fields are all views found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A non-null view used to interact with the parsed layout.
     */
    @NonNull
    public final ImageView btBack;
    @NonNull
    public final ImageView btClear;
    @NonNull
    public final ImageView btMic;
    /**
     * The one editable field in this binding, typed as EditText so that callers can read and
     * change its text without a cast.
     */
    @NonNull
    public final EditText edSearch;
    @NonNull
    public final View lineSearch;
    @NonNull
    public final RecyclerView rvSuggest;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private SearchHomeFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btBack, @NonNull ImageView btClear, @NonNull ImageView btMic,
            @NonNull EditText edSearch, @NonNull View lineSearch,
            @NonNull RecyclerView rvSuggest) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.btClear = btClear;
        this.btMic = btMic;
        this.edSearch = edSearch;
        this.lineSearch = lineSearch;
        this.rvSuggest = rvSuggest;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must attach getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that the layout root is returned. Attaching happens below
        // only when attachToParent is true, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.search_home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchHomeFragmentBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a break happens it holds the id of the view that was
        // not found.
        int id;
        missingId: {
            // Order matters for the error message: if btBack and rvSuggest are both absent, the
            // exception reports btBack, and later ids are never searched.
            id = R.id.btBack;
            ImageView btBack = ViewBindings.findChildViewById(rootView, id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.btClear;
            ImageView btClear = ViewBindings.findChildViewById(rootView, id);
            if (btClear == null) {
                break missingId;
            }

            id = R.id.btMic;
            ImageView btMic = ViewBindings.findChildViewById(rootView, id);
            if (btMic == null) {
                break missingId;
            }

            id = R.id.edSearch;
            // The lookup is typed as EditText, so the view with this id must be an EditText or a
            // subclass of it.
            EditText edSearch = ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null) {
                break missingId;
            }

            id = R.id.lineSearch;
            View lineSearch = ViewBindings.findChildViewById(rootView, id);
            if (lineSearch == null) {
                break missingId;
            }

            id = R.id.rvSuggest;
            RecyclerView rvSuggest = ViewBindings.findChildViewById(rootView, id);
            if (rvSuggest == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups, so a non-ConstraintLayout root
            // gives a ClassCastException instead of a missing-view error.
            return new SearchHomeFragmentBinding((ConstraintLayout) rootView, btBack, btClear,
                    btMic, edSearch, lineSearch, rvSuggest);
        }
        // Reached only through a break; getResourceName turns id into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
