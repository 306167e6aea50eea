/*
 * Tells RecyclerView's diffing how circle posts compare. Posts with the same id are the same item.
 * Their contents are equal when the like count, comment count and like flag all match. When the
 * contents differ, `getChangePayload` returns a Bundle holding only the changed keys, which
 * `CircleBinder`'s payload `convert` uses to refresh just those views.
 */
package com.veldador.quyouxq.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.veldador.quyouxq.bean.CircleBean;

public class CircleDiffCallback extends DiffUtil.ItemCallback<CircleBean> {
    /**
     * These keys are shared with the `switch` in `CircleBinder.convert`, and both sides must use
     * the same strings.
     */
    public static final String KEY_LIKE_NUM = "likeNum";
    public static final String KEY_COMMENT_NUM = "commentNum";
    public static final String KEY_IS_LIKE = "isLike";

    @Override
    public boolean areItemsTheSame(@NonNull CircleBean oldItem, @NonNull CircleBean newItem) {
        // Ids are compared with `equals`, so `getId()` must not return null.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CircleBean oldItem, @NonNull CircleBean newItem) {
        // Only these three fields are compared. A change to the text or media alone counts as the
        // same content, and the row is not rebound.
        return oldItem.getLikeNum().equals(newItem.getLikeNum())
                && oldItem.getCommentNum().equals(newItem.getCommentNum())
                && oldItem.getIsLike() == newItem.getIsLike();
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull CircleBean oldItem, @NonNull CircleBean newItem) {
        Bundle diff = new Bundle();
        if (!oldItem.getLikeNum().equals(newItem.getLikeNum())) {
            diff.putString(KEY_LIKE_NUM, newItem.getLikeNum());
        }
        if (!oldItem.getCommentNum().equals(newItem.getCommentNum())) {
            diff.putString(KEY_COMMENT_NUM, newItem.getCommentNum());
        }
        if (oldItem.getIsLike() != newItem.getIsLike()) {
            diff.putBoolean(KEY_IS_LIKE, newItem.getIsLike());
        }
        // Returning null makes the adapter call `convert` with an empty payload list, which does a
        // full bind.
        if (diff.isEmpty()) {
            return null;
        }
        return diff;
    }
}
