/*
 * Binds the views of a contact list row, rooted in a ConstraintLayout, to typed fields. inflate
 * feeds a freshly inflated root into bind, which looks up five child ids in order and throws
 * NullPointerException naming the first one it cannot find. The row's root doubles as itemLayout,
 * so that field and getRoot return the same view.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * @desc Contact Item Layout File
 */
public final class EaseLayoutContactItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EasePresenceView emPresence;

    @NonNull
    public final ConstraintLayout emPresenceLayout;

    @NonNull
    public final TextView header;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPresence;

    /**
     * Private; bind is the only caller and passes the root twice, once as rootView and once as
     * itemLayout.
     */
    private EaseLayoutContactItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull EasePresenceView emPresence,
            @NonNull ConstraintLayout emPresenceLayout,
            @NonNull TextView header,
            @NonNull ConstraintLayout itemLayout,
            @NonNull TextView tvName,
            @NonNull TextView tvPresence) {
        this.rootView = rootView;
        this.emPresence = emPresence;
        this.emPresenceLayout = emPresenceLayout;
        this.header = header;
        this.itemLayout = itemLayout;
        this.tvName = tvName;
        this.tvPresence = tvPresence;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseLayoutContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseLayoutContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns this layout's own root; the parent only lends
        // layout params. Attaching happens next if asked, and then a non-null parent is needed.
        View root = inflater.inflate(R.layout.ease_layout_contact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseLayoutContactItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step sets id before the lookup, so a break leaves id at the view that was
            // missing and the throw below can name it.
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

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // Not looked up by id: the root view itself is used, cast to ConstraintLayout, so no
            // missing-view check applies to this field.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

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

            // The same cast as for itemLayout; a root of another type would already have thrown
            // ClassCastException at that earlier cast.
            return new EaseLayoutContactItemBinding((ConstraintLayout) rootView,
                    emPresence,
                    emPresenceLayout,
                    header,
                    itemLayout,
                    tvName,
                    tvPresence);
        }
        // For example, with tv_presence absent every earlier check passes, id is R.id.tv_presence,
        // and the message ends with that id's full resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
