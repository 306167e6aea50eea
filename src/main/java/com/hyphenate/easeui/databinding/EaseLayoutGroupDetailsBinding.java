/*
 * Binds the views of the group details layout to typed fields: a title bar, three text views, an
 * image view, a grid, a switch row, five arrow rows, a spacing view and a function layout. inflate
 * always ends in bind, which also accepts a root inflated elsewhere. bind resolves fourteen child
 * ids one after another and only then builds the binding. The first id not found ends the walk and
 * is named in a NullPointerException. Apart from the root, every field holds a view found under
 * it, and none changes after construction.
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
import com.hyphenate.easeui.widget.EaseSwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * Uses ViewBinding to simplify view component association.
 *
 * @desc Group Details Layout File
 */
public final class EaseLayoutGroupDetailsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; this is the view given to bind, cast to LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat functionLayout;

    @NonNull
    public final GridView gvGridview;

    @NonNull
    public final EaseArrowItemView itemClear;

    @NonNull
    public final EaseArrowItemView itemGroupDescribe;

    @NonNull
    public final EaseArrowItemView itemGroupName;

    @NonNull
    public final EaseArrowItemView itemMemberList;

    @NonNull
    public final EaseArrowItemView itemNotes;

    /**
     * Typed as plain View, so bind accepts a view of any type carrying the item_spacing id.
     */
    @NonNull
    public final View itemSpacing;

    @NonNull
    public final EaseImageView ivGroupAvatar;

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
     * Five parameters share the type EaseArrowItemView and three share TextView, so their order
     * must match the constructor call in bind exactly; a swap would still compile.
     */
    private EaseLayoutGroupDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat functionLayout,
            @NonNull GridView gvGridview,
            @NonNull EaseArrowItemView itemClear,
            @NonNull EaseArrowItemView itemGroupDescribe,
            @NonNull EaseArrowItemView itemGroupName,
            @NonNull EaseArrowItemView itemMemberList,
            @NonNull EaseArrowItemView itemNotes,
            @NonNull View itemSpacing,
            @NonNull EaseImageView ivGroupAvatar,
            @NonNull EaseSwitchItemView switchItemDisturb,
            @NonNull EaseTitleBar titleBar,
            @NonNull TextView tvName,
            @NonNull TextView tvNumber,
            @NonNull TextView tvSignature) {
        this.rootView = rootView;
        this.functionLayout = functionLayout;
        this.gvGridview = gvGridview;
        this.itemClear = itemClear;
        this.itemGroupDescribe = itemGroupDescribe;
        this.itemGroupName = itemGroupName;
        this.itemMemberList = itemMemberList;
        this.itemNotes = itemNotes;
        this.itemSpacing = itemSpacing;
        this.ivGroupAvatar = ivGroupAvatar;
        this.switchItemDisturb = switchItemDisturb;
        this.titleBar = titleBar;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvSignature = tvSignature;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayoutCompat.
     */
    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the inflated root gets no layout params from a container and is
     * attached nowhere.
     */
    @NonNull
    public static EaseLayoutGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseLayoutGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so this call returns the layout's own root, which bind needs;
        // with true it would return the parent instead. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.ease_layout_group_details, parent, false);
        // A true flag with a null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseLayoutGroupDetailsBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw can read the last id assigned.
        int id;
        missingId:
        {
            // Each step sets id and then looks it up; a null result breaks out of missingId with
            // id still naming that view. Steps run in field order, so with both item_notes and
            // tv_name absent, only item_notes is reported.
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

            id = R.id.item_clear;
            EaseArrowItemView itemClear = ViewBindings.findChildViewById(rootView, id);
            if (itemClear == null) {
                break missingId;
            }

            id = R.id.item_group_describe;
            EaseArrowItemView itemGroupDescribe = ViewBindings.findChildViewById(rootView, id);
            if (itemGroupDescribe == null) {
                break missingId;
            }

            id = R.id.item_group_name;
            EaseArrowItemView itemGroupName = ViewBindings.findChildViewById(rootView, id);
            if (itemGroupName == null) {
                break missingId;
            }

            id = R.id.item_member_list;
            EaseArrowItemView itemMemberList = ViewBindings.findChildViewById(rootView, id);
            if (itemMemberList == null) {
                break missingId;
            }

            id = R.id.item_notes;
            EaseArrowItemView itemNotes = ViewBindings.findChildViewById(rootView, id);
            if (itemNotes == null) {
                break missingId;
            }

            // The lookup target type is View, so any view carrying this id satisfies the check.
            id = R.id.item_spacing;
            View itemSpacing = ViewBindings.findChildViewById(rootView, id);
            if (itemSpacing == null) {
                break missingId;
            }

            id = R.id.iv_group_avatar;
            EaseImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupAvatar == null) {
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

            // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
            // if the root is not a LinearLayoutCompat.
            return new EaseLayoutGroupDetailsBinding((LinearLayoutCompat) rootView,
                    functionLayout,
                    gvGridview,
                    itemClear,
                    itemGroupDescribe,
                    itemGroupName,
                    itemMemberList,
                    itemNotes,
                    itemSpacing,
                    ivGroupAvatar,
                    switchItemDisturb,
                    titleBar,
                    tvName,
                    tvNumber,
                    tvSignature);
        }
        // Only a break reaches this line. For a missing iv_group_avatar, id equals
        // R.id.iv_group_avatar, and getResourceName turns it into the full name ending in
        // id/iv_group_avatar.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
