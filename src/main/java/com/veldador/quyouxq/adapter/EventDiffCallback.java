/*
 * Tells DiffUtil how event rows change. Rows are matched by id, and four fields decide whether a
 * row's contents changed. For a changed row, it puts only the differing new values into a Bundle
 * under the public key constants, which EventBinder's payload bind reads to redraw just those
 * views.
 */
package com.veldador.quyouxq.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.veldador.quyouxq.bean.EventBean;

public class EventDiffCallback extends DiffUtil.ItemCallback<EventBean> {
    public static final String KEY_APPLIED = "applied";
    public static final String KEY_EVENT_STATE = "eventState";
    public static final String KEY_CAN_APPLY = "canApply";
    public static final String KEY_DISTANCE = "distance";

    @Override
    public boolean areItemsTheSame(@NonNull EventBean oldItem, @NonNull EventBean newItem) {
        // Identity is the event id alone; a null id on the old item throws NullPointerException.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull EventBean oldItem, @NonNull EventBean newItem) {
        // Only these four fields count. Any other field changing, such as the title, still counts
        // as the same contents, so the row is not redrawn.
        return oldItem.getApplied().equals(newItem.getApplied())
                && oldItem.getEventState().equals(newItem.getEventState())
                && oldItem.getCanApply().equals(newItem.getCanApply())
                && oldItem.getDistance().equals(newItem.getDistance());
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull EventBean oldItem, @NonNull EventBean newItem) {
        // Each differing field adds one key; for example, a new distance alone yields a Bundle
        // holding only KEY_DISTANCE.
        Bundle b = new Bundle();
        if (!oldItem.getApplied().equals(newItem.getApplied())) {
            b.putString(KEY_APPLIED, newItem.getApplied());
        }
        if (!oldItem.getEventState().equals(newItem.getEventState())) {
            b.putString(KEY_EVENT_STATE, newItem.getEventState());
        }
        if (oldItem.getCanApply() != newItem.getCanApply()) {
            b.putBoolean(KEY_CAN_APPLY, newItem.getCanApply());
        }
        if (!oldItem.getDistance().equals(newItem.getDistance())) {
            b.putString(KEY_DISTANCE, newItem.getDistance());
        }
        // A null result makes the binder receive an empty payload list, which triggers a full
        // bind.
        return b.isEmpty() ? null : b;
    }
}
