/*
 * Tells DiffUtil how rows in the new-followers list change. Rows match by person id, and only the
 * follow flag counts as content. A changed flag is sent as a Bundle under KEY_IS_FOLLOW for the
 * binder's partial redraw.
 */
package com.veldador.quyouxq.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.veldador.quyouxq.bean.FriendNewBean;

public class FriendNewDiffCallback extends DiffUtil.ItemCallback<FriendNewBean> {
    public static final String KEY_IS_FOLLOW = "isFollow";

    @Override
    public boolean areItemsTheSame(@NonNull FriendNewBean oldItem, @NonNull FriendNewBean newItem) {
        return oldItem.getPersonId().equals(newItem.getPersonId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull FriendNewBean oldItem, @NonNull FriendNewBean newItem) {
        // Any field other than the follow flag may differ and the row still counts as unchanged,
        // so it is not redrawn.
        return oldItem.getIsFollow().equals(newItem.getIsFollow());
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull FriendNewBean oldItem, @NonNull FriendNewBean newItem) {
        Bundle b = new Bundle();
        if (!oldItem.getIsFollow().equals(newItem.getIsFollow())) {
            b.putBoolean(KEY_IS_FOLLOW, newItem.getIsFollow());
        }
        // Returning null when the Bundle is empty leads to a full bind.
        return b.isEmpty() ? null : b;
    }
}
