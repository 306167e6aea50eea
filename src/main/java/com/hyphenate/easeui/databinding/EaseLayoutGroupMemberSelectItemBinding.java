/*
 * Binds the views of a selectable member row to typed fields: a checkbox, a divider, a presence
 * view inside its own ConstraintLayout, an item layout, a letter header and two text views.
 * inflate hands a new root to bind, or a caller passes an existing root to bind directly. bind
 * looks up eight child ids in order and throws NullPointerException naming the first missing one;
 * otherwise it builds the binding. item_layout is looked up as a child of the root here, so it is
 * a different view from the one getRoot returns.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EasePresenceView;

/**
 * Uses ViewBinding to simplify view component association.
 *
 * @desc Group Member List Select Item Layout File
 */
public final class EaseLayoutGroupMemberSelectItemBinding implements ViewBinding {
    /**
     * Handed out by getRoot; it is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbSelect;

    /**
     * Plain View type, so any view with the divider id passes bind's check.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final EasePresenceView emPresence;

    @NonNull
    public final ConstraintLayout emPresenceLayout;

    /**
     * Found under the root by id, so it is a separate view from the one getRoot returns.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView letterHeader;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPresence;

    /**
     * Private; bind is its only caller. With two ConstraintLayout and three TextView parameters,
     * argument order alone decides which field gets which view.
     */
    private EaseLayoutGroupMemberSelectItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbSelect,
            @NonNull View divider,
            @NonNull EasePresenceView emPresence,
            @NonNull ConstraintLayout emPresenceLayout,
            @NonNull ConstraintLayout itemLayout,
            @NonNull TextView letterHeader,
            @NonNull TextView tvName,
            @NonNull TextView tvPresence) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.divider = divider;
        this.emPresence = emPresence;
        this.emPresenceLayout = emPresenceLayout;
        this.itemLayout = itemLayout;
        this.letterHeader = letterHeader;
        this.tvName = tvName;
        this.tvPresence = tvPresence;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseLayoutGroupMemberSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseLayoutGroupMemberSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the call returns this row's root, as bind needs; the parent only
        // lends layout params. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ease_layout_group_member_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseLayoutGroupMemberSelectItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step sets id before the lookup so a break leaves id naming the missing view;
            // steps follow field order, so the earliest missing id is the one reported.
            id = R.id.cb_select;
            CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }
            
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            
            id = R.id.em_presence;
            EasePresenceView emPresence = ViewBindings.findChildViewById(rootView, id);
            if (emPresence == null) {
                break missingId;
            }
            
            id = R.id.em_presence_layout;
            ConstraintLayout emPresenceLayout = ViewBindings.findChildViewById(rootView, id);
            if (emPresenceLayout == null) {
                break missingId;
            }
            
            // Looked up as a child of the root and checked like the rest; an absent item_layout
            // ends the walk here even though the root is a ConstraintLayout too.
            id = R.id.item_layout;
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }
            
            id = R.id.letterHeader;
            TextView letterHeader = ViewBindings.findChildViewById(rootView, id);
            if (letterHeader == null) {
                break missingId;
            }
            
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            
            id = R.id.tv_presence;
            TextView tvPresence = ViewBindings.findChildViewById(rootView, id);
            if (tvPresence == null) {
                break missingId;
            }
            
            // Reached after all eight lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new EaseLayoutGroupMemberSelectItemBinding((ConstraintLayout) rootView,
                    cbSelect,
                    divider,
                    emPresence,
                    emPresenceLayout,
                    itemLayout,
                    letterHeader,
                    tvName,
                    tvPresence);
        }
        // For example, with only letterHeader absent, the first five checks pass, id becomes
        // R.id.letterHeader, and the message ends with that id's full resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
