/*
 * Binds the views of the group list layout, a RefreshLayout, a RecyclerView and an EaseTitleBar
 * under a LinearLayoutCompat root. inflate passes a fresh root to bind. bind looks up the three
 * ids in order and returns a binding only when all exist; otherwise it throws NullPointerException
 * naming the first absent id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.RefreshLayout;

/**
 * Uses ViewBinding to simplify view component association.
 *
 * @desc Group List Layout File
 */
public final class EaseLayoutGroupListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final EaseTitleBar titleContact;

    /**
     * Private; instances come only from bind, after every lookup has returned a view.
     */
    private EaseLayoutGroupListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RefreshLayout refreshLayout,
            @NonNull RecyclerView rvList,
            @NonNull EaseTitleBar titleContact) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.titleContact = titleContact;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseLayoutGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseLayoutGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so this returns the list layout's root for bind; the parent, if any,
        // only gives layout params. Attaching follows below and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ease_layout_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseLayoutGroupListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so a break leaves it naming the missing view; for an
            // absent rv_list, refresh_layout passes and id ends as R.id.rv_list.
            id = R.id.refresh_layout;
            RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.title_contact;
            EaseTitleBar titleContact = ViewBindings.findChildViewById(rootView, id);
            if (titleContact == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayoutCompat.
            return new EaseLayoutGroupListBinding((LinearLayoutCompat) rootView,
                    refreshLayout,
                    rvList,
                    titleContact);
        }
        // The message appends the full resource name of id, taken from the root's resources.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
