/*
 * Binds the views of the contact details layout to typed, final fields so callers can reach them
 * without their own lookups. A caller can inflate the layout through either inflate method, both
 * of which end in bind, or pass an already inflated root straight to bind. bind checks eleven
 * child ids in a fixed order and builds the binding only when all of them are found. The first
 * absent id stops the walk and is named in a NullPointerException. The returned object holds
 * nothing but these view references and the root.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseArrowItemView;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EasePresenceView;
import com.hyphenate.easeui.widget.EaseSwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * Uses ViewBinding to simplify view component association.
 *
 * @desc Contact Details Layout File
 */
public final class EaseLayoutContactDetailsBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot; it is the very view passed to bind, cast
     * to LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final EasePresenceView epPresence;

    @NonNull
    public final LinearLayoutCompat functionLayout;

    @NonNull
    public final GridView gvGridview;

    @NonNull
    public final EaseImageView icNotice;

    @NonNull
    public final EaseArrowItemView itemClear;

    @NonNull
    public final EaseSwitchItemView swItemBlack;

    @NonNull
    public final EaseSwitchItemView switchItemDisturb;

    @NonNull
    public final EaseTitleBar titleBar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSignature;

    /**
     * Private, so bind is the only way to get an instance. swItemBlack and switchItemDisturb share
     * a type, so argument order here and in bind's call alone decides which field gets which view;
     * a swap would still compile.
     */
    private EaseLayoutContactDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull EasePresenceView epPresence,
            @NonNull LinearLayoutCompat functionLayout,
            @NonNull GridView gvGridview,
            @NonNull EaseImageView icNotice,
            @NonNull EaseArrowItemView itemClear,
            @NonNull EaseSwitchItemView swItemBlack,
            @NonNull EaseSwitchItemView switchItemDisturb,
            @NonNull EaseTitleBar titleBar,
            @NonNull TextView tvName,
            @NonNull TextView tvNumber,
            @NonNull TextView tvSignature) {
        this.rootView = rootView;
        this.epPresence = epPresence;
        this.functionLayout = functionLayout;
        this.gvGridview = gvGridview;
        this.icNotice = icNotice;
        this.itemClear = itemClear;
        this.swItemBlack = swItemBlack;
        this.switchItemDisturb = switchItemDisturb;
        this.titleBar = titleBar;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvSignature = tvSignature;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayoutCompat, so callers need no cast.
     */
    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a standalone view: with no parent, the root gets no layout params from a
     * container and is not attached anywhere.
     */
    @NonNull
    public static EaseLayoutContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseLayoutContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach fixed to false even when attachToParent is true. The parent, if
        // given, only supplies layout params, and attaching is done by hand below, so inflate
        // returns the layout's own root rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.ease_layout_contact_details, parent, false);
        // Requires a non-null parent whenever attachToParent is true; with a null parent this call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseLayoutContactDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can still read the id that was
        // last tried.
        int id;
        missingId:
        {
            // Lookups run in field order and each one sets id first, so on a break id names the
            // view that failed. If ep_presence and tv_name were both absent, only ep_presence
            // would be reported.
            id = R.id.ep_presence;
            EasePresenceView epPresence = ViewBindings.findChildViewById(rootView, id);
            if (epPresence == null) {
                break missingId;
            }

            id = R.id.function_layout;
            LinearLayoutCompat functionLayout = ViewBindings.findChildViewById(rootView, id);
            if (functionLayout == null) {
                break missingId;
            }

            id = R.id.gvGridview;
            GridView gvGridview = ViewBindings.findChildViewById(rootView, id);
            if (gvGridview == null) {
                break missingId;
            }

            id = R.id.ic_notice;
            EaseImageView icNotice = ViewBindings.findChildViewById(rootView, id);
            if (icNotice == null) {
                break missingId;
            }

            id = R.id.item_clear;
            EaseArrowItemView itemClear = ViewBindings.findChildViewById(rootView, id);
            if (itemClear == null) {
                break missingId;
            }

            id = R.id.sw_item_black;
            EaseSwitchItemView swItemBlack = ViewBindings.findChildViewById(rootView, id);
            if (swItemBlack == null) {
                break missingId;
            }

            id = R.id.switch_item_disturb;
            EaseSwitchItemView switchItemDisturb = ViewBindings.findChildViewById(rootView, id);
            if (switchItemDisturb == null) {
                break missingId;
            }

            id = R.id.title_bar;
            EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_signature;
            TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
            if (tvSignature == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayoutCompat.
            return new EaseLayoutContactDetailsBinding((LinearLayoutCompat) rootView,
                    epPresence,
                    functionLayout,
                    gvGridview,
                    icNotice,
                    itemClear,
                    swItemBlack,
                    switchItemDisturb,
                    titleBar,
                    tvName,
                    tvNumber,
                    tvSignature);
        }
        // Only a break reaches this line. For a missing tv_name, id equals R.id.tv_name, and
        // getResourceName yields its full name ending in id/tv_name, which is appended to the
        // message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
