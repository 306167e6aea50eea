/*
 * Binds the views of a dialog layout (title, subtitle, text input, a clear icon and two buttons)
 * to typed fields. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or by calling bind on a root they already have. bind resolves six ids in a fixed
 * order and throws NullPointerException naming the first one missing, so a returned binding always
 * has every field set.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

/**
 * Uses ViewBinding to simplify view component association.
 *
 * @desc Custom Dialog Layout File: Title,subtitle,input box and button
 */
public final class EaseLayoutCustomDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the dialog layout's top view, the same object given to bind.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final EaseImageView inputClear;

    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Four of the parameters are TextView, so argument order here and in bind's constructor call
     * decides which field each label or button lands in.
     */
    private EaseLayoutCustomDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull EditText editText,
            @NonNull EaseImageView inputClear,
            @NonNull TextView leftButton,
            @NonNull TextView rightButton,
            @NonNull TextView subtitleTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.editText = editText;
        this.inputClear = inputClear;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attach, so the root carries no layout params from a container.
     */
    @NonNull
    public static EaseLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value as this layout's root, which bind
        // requires; the parent only lends layout params. Passing attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.ease_layout_custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseLayoutCustomDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before each lookup so the failure path reads the right one; the order
            // of the steps sets which id is reported when several are absent.
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.input_clear;
            EaseImageView inputClear = ViewBindings.findChildViewById(rootView, id);
            if (inputClear == null) {
                break missingId;
            }

            id = R.id.leftButton;
            TextView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.rightButton;
            TextView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = R.id.subtitleTextView;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Runs only after all six lookups found a view; the cast throws ClassCastException
            // when the root is not a LinearLayoutCompat.
            return new EaseLayoutCustomDialogBinding((LinearLayoutCompat) rootView,
                    editText,
                    inputClear,
                    leftButton,
                    rightButton,
                    subtitleTextView,
                    titleTextView);
        }
        // For example, if input_clear is absent, editText is found, id becomes R.id.input_clear,
        // the break jumps here, and the message carries that id's full resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
