/*
 * Gives typed, non-null references to the views of the activity_code_lock_setting layout. Callers
 * get an instance from an inflate overload, which inflates the layout and passes the resulting
 * tree to bind, or they call bind directly on a tree inflated elsewhere. bind resolves each
 * required child by ID. It stops at the first absent one and reports it by resource name;
 * otherwise it builds the binding through the private constructor. All fields are final and set
 * once, so a binding stays tied to one view tree.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

/**
 * Implements ViewBinding so generic code can reach the top-level view through getRoot without
 * knowing this concrete layout type.
 */
public final class ActivityCodeLockSettingBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, and it holds the same object as
     * relativeCodelocksetting.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final ImageView ivArrownewpin;

    @NonNull
    public final ImageView ivArrowsecquestion;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFing;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageView ivNewpin;

    @NonNull
    public final ImageView ivSecquestion;

    /**
     * Holds the root view itself, not a child: bind assigns it by casting the tree's root instead
     * of looking up an ID.
     */
    @NonNull
    public final RelativeLayout relativeCodelocksetting;

    @NonNull
    public final RelativeLayout rlBot;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlChangesecquestion;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final Switch switchCodelock;

    @NonNull
    public final Switch switchFingerprint;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final Toolbar toolbarTop;

    @NonNull
    public final View view;

    /**
     * Private so instances come only from bind, which has already rejected any null child before
     * calling it.
     */
    private ActivityCodeLockSettingBinding(@NonNull RelativeLayout rootView,
                                           @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivArrownewpin,
                                           @NonNull ImageView ivArrowsecquestion, @NonNull ImageView ivBack,
                                           @NonNull ImageView ivFing, @NonNull ImageView ivLock,
                                           @NonNull ImageView ivNewpin, @NonNull ImageView ivSecquestion,
                                           @NonNull RelativeLayout relativeCodelocksetting,
                                           @NonNull RelativeLayout rlBot, @NonNull RelativeLayout rlBottom,
                                           @NonNull RelativeLayout rlChangesecquestion, @NonNull RelativeLayout rlTop,
                                           @NonNull Switch switchCodelock, @NonNull Switch switchFingerprint,
                                           @NonNull TextView toolbarTitle, @NonNull Toolbar toolbarTop,
                                           @NonNull View view) {
        this.rootView = rootView;
        this.flAdplaceholder = flAdplaceholder;
        this.ivArrownewpin = ivArrownewpin;
        this.ivArrowsecquestion = ivArrowsecquestion;
        this.ivBack = ivBack;
        this.ivFing = ivFing;
        this.ivLock = ivLock;
        this.ivNewpin = ivNewpin;
        this.ivSecquestion = ivSecquestion;
        this.relativeCodelocksetting = relativeCodelocksetting;
        this.rlBot = rlBot;
        this.rlBottom = rlBottom;
        this.rlChangesecquestion = rlChangesecquestion;
        this.rlTop = rlTop;
        this.switchCodelock = switchCodelock;
        this.switchFingerprint = switchFingerprint;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTop = toolbarTop;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * For callers with no parent: inflates with a null parent and no attachment, so the root gets
     * no layout parameters from a parent.
     */
    @NonNull
    public static ActivityCodeLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation. When attachToParent is true, parent
     * must be non-null, because addView is then called on it directly.
     */
    @NonNull
    public static ActivityCodeLockSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching by hand below keeps the inflated root as the return value,
        // so bind always receives the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.activity_code_lock_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCodeLockSettingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // view that was not found.
        int id;
        // Each lookup sets id first and breaks out on a null result; reaching the return means all
        // seventeen looked-up children exist. For example, if iv_back is absent, fl_adplaceholder,
        // iv_arrownewpin and iv_arrowsecquestion pass, id becomes R.id.iv_back, the check breaks,
        // and the exception names iv_back.
        missingId: {
            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.iv_arrownewpin;
            ImageView ivArrownewpin = ViewBindings.findChildViewById(rootView, id);
            if (ivArrownewpin == null) {
                break missingId;
            }

            id = R.id.iv_arrowsecquestion;
            ImageView ivArrowsecquestion = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowsecquestion == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_fing;
            ImageView ivFing = ViewBindings.findChildViewById(rootView, id);
            if (ivFing == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.iv_newpin;
            ImageView ivNewpin = ViewBindings.findChildViewById(rootView, id);
            if (ivNewpin == null) {
                break missingId;
            }

            id = R.id.iv_secquestion;
            ImageView ivSecquestion = ViewBindings.findChildViewById(rootView, id);
            if (ivSecquestion == null) {
                break missingId;
            }

            // No lookup is needed because this view is the root, so it cannot be missing; the cast
            // throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout relativeCodelocksetting = (RelativeLayout) rootView;

            id = R.id.rl_bot;
            RelativeLayout rlBot = ViewBindings.findChildViewById(rootView, id);
            if (rlBot == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_changesecquestion;
            RelativeLayout rlChangesecquestion = ViewBindings.findChildViewById(rootView, id);
            if (rlChangesecquestion == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.switch_codelock;
            Switch switchCodelock = ViewBindings.findChildViewById(rootView, id);
            if (switchCodelock == null) {
                break missingId;
            }

            id = R.id.switch_fingerprint;
            Switch switchFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (switchFingerprint == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_top;
            Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTop == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The second cast fills the private rootView field, so that field and
            // relativeCodelocksetting refer to one object.
            return new ActivityCodeLockSettingBinding((RelativeLayout) rootView, flAdplaceholder,
                    ivArrownewpin, ivArrowsecquestion, ivBack, ivFing, ivLock, ivNewpin, ivSecquestion,
                    relativeCodelocksetting, rlBot, rlBottom, rlChangesecquestion, rlTop, switchCodelock,
                    switchFingerprint, toolbarTitle, toolbarTop, view);
        }
        // Converts the numeric ID into its full resource name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means any binding that bind returns has every view
        // field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
