/*
 * Wraps the views of the player_live_control_view layout in one object, so callers reach each
 * control through a typed field instead of repeated lookups. A caller gets an instance from
 * inflate, which creates the layout, or from bind, which takes a root that already exists; inflate
 * always ends in bind. bind finds ten child views by id in a fixed order and builds the object
 * only when all of them are found, so no public field is ever null. The root must be a
 * RelativeLayout, because it is cast to that type when the object is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tek4tvvnews.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * Binding class for view R.layout.player_live_control_view.
 */
public final class PlayerLiveControlViewBinding implements ViewBinding {

    /**
     * The layout's top view, kept private and exposed through getRoot; it is the same object that
     * was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A non-null view used to interact with the parsed layout.
     */
    @NonNull
    public final ImageView btExoFullscreenLive;
    @NonNull
    public final ImageView btExoPlayLive;
    @NonNull
    public final ImageView btFoword5;
    @NonNull
    public final ImageView btOption;
    @NonNull
    public final ImageView btReplay5;
    @NonNull
    public final TextView exoDuration;
    @NonNull
    public final TextView exoPosition;
    @NonNull
    public final DefaultTimeBar exoProgress;
    @NonNull
    public final ConstraintLayout layoutPlaybar;
    @NonNull
    public final ProgressBar pbLoading;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, so the
     * arguments arrive already checked.
     */
    private PlayerLiveControlViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btExoFullscreenLive, @NonNull ImageView btExoPlayLive,
            @NonNull ImageView btFoword5, @NonNull ImageView btOption,
            @NonNull ImageView btReplay5, @NonNull TextView exoDuration,
            @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
            @NonNull ConstraintLayout layoutPlaybar, @NonNull ProgressBar pbLoading) {
        this.rootView = rootView;
        this.btExoFullscreenLive = btExoFullscreenLive;
        this.btExoPlayLive = btExoPlayLive;
        this.btFoword5 = btFoword5;
        this.btOption = btOption;
        this.btReplay5 = btReplay5;
        this.exoDuration = exoDuration;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.layoutPlaybar = layoutPlaybar;
        this.pbLoading = pbLoading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerLiveControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout parameters from, so the
        // root's layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerLiveControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so that inflate returns the layout's own root rather than
        // the parent, while the parent still supplies layout parameters. When attachToParent is
        // true, the root is added by hand below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.player_live_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerLiveControlViewBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; the block
        // itself ends in a return, so the code after it runs only on a break.
        missingId: {
            // Views are checked in declaration order, and only the first absent one is reported.
            // For example, if both bt_exo_play_live and pbLoading are missing, the break happens
            // at bt_exo_play_live and pbLoading is never searched. The field btExoFullscreenLive
            // is found under the id bt_exo_fullscreen_live.
            id = R.id.bt_exo_fullscreen_live;
            ImageView btExoFullscreenLive = ViewBindings.findChildViewById(rootView, id);
            if (btExoFullscreenLive == null) {
                break missingId;
            }

            id = R.id.bt_exo_play_live;
            ImageView btExoPlayLive = ViewBindings.findChildViewById(rootView, id);
            if (btExoPlayLive == null) {
                break missingId;
            }

            id = R.id.btFoword5;
            ImageView btFoword5 = ViewBindings.findChildViewById(rootView, id);
            if (btFoword5 == null) {
                break missingId;
            }

            id = R.id.btOption;
            ImageView btOption = ViewBindings.findChildViewById(rootView, id);
            if (btOption == null) {
                break missingId;
            }

            id = R.id.btReplay5;
            ImageView btReplay5 = ViewBindings.findChildViewById(rootView, id);
            if (btReplay5 == null) {
                break missingId;
            }

            id = R.id.exo_duration;
            TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = R.id.exo_position;
            TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
                break missingId;
            }

            id = R.id.exo_progress;
            DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
            if (exoProgress == null) {
                break missingId;
            }

            id = R.id.layoutPlaybar;
            ConstraintLayout layoutPlaybar = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaybar == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            // The cast happens only here, after all ten lookups succeed, so a root of the wrong
            // type fails with ClassCastException rather than with the missing-view error.
            return new PlayerLiveControlViewBinding((RelativeLayout) rootView, btExoFullscreenLive,
                    btExoPlayLive, btFoword5, btOption, btReplay5, exoDuration, exoPosition,
                    exoProgress, layoutPlaybar, pbLoading);
        }
        // getResourceName turns the numeric id into its full resource name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
