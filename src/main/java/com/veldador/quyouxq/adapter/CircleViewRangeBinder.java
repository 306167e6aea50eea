/*
 * Shows one visibility-range option: a selection icon, a name and, when the option is both
 * selected and flagged to show choices, a label and a nested list of chosen friends. The friend
 * list's adapter is set up once per holder. Tapping a friend's select icon removes that friend
 * from the option's own list and shows the shorter list.
 */
package com.veldador.quyouxq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.bean.CircleViewRangeBean;
import com.veldador.quyouxq.bean.FollowBean;
import com.veldador.quyouxq.databinding.ItemCircleViewRangeBinding;

public class CircleViewRangeBinder extends QuickViewBindingItemBinder<CircleViewRangeBean, ItemCircleViewRangeBinding> {
    @Override
    public void convert(BinderVBHolder<ItemCircleViewRangeBinding> binderVBHolder, CircleViewRangeBean data) {
        // The icon and both visibilities are recomputed on every bind, so a recycled row never
        // keeps another option's state.
        binderVBHolder.getViewBinding().ivSelect.setImageResource(data.isSelect() ? R.drawable.icons_selected : R.drawable.icons_select_normal);
        binderVBHolder.getViewBinding().tvName.setText(data.getName());
        // The label and the friend list share one condition: selected and `isShowChoose()`.
        binderVBHolder.getViewBinding().tvFriendChoose.setVisibility(data.isSelect() && data.isShowChoose() ? View.VISIBLE : View.GONE);
        binderVBHolder.getViewBinding().rv.setVisibility(data.isSelect() && data.isShowChoose() ? View.VISIBLE : View.GONE);
        // The nested friend adapter and its click handling are created once per recycled holder.
        // Each bind then reloads the list and tags the row's option, which the handler reads.
        binderVBHolder.getViewBinding().rv.setTag(data);
        BinderAdapter adapter;
        if (binderVBHolder.getViewBinding().rv.getAdapter() != null) {
            adapter = (BinderAdapter) binderVBHolder.getViewBinding().rv.getAdapter();
        } else {
            BinderAdapter friendAdapter = new BinderAdapter();
            friendAdapter.addItemBinder(FollowBean.class, new FriendChooseBinder());
            binderVBHolder.getViewBinding().rv.setAdapter(friendAdapter);
            friendAdapter.addChildClickViewIds(R.id.iv_select);
            // Only clicks on `R.id.iv_select` are registered, and the id check keeps other child
            // ids from reaching the removal.
            friendAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (view.getId() == R.id.iv_select) {
                    // Removes the friend from the friends list itself, not a copy, of the option
                    // the row shows now, then redisplays that list.
                    CircleViewRangeBean shown = (CircleViewRangeBean) binderVBHolder.getViewBinding().rv.getTag();
                    // `position` is an int, so `List.remove(int)` removes by index, not by object.
                    shown.getFriends().remove(position);
                    friendAdapter.setList(shown.getFriends());
                }
            });
            adapter = friendAdapter;
        }
        // Also runs right after the adapter is created, so the list is filled on the first bind
        // too.
        adapter.setList(data.getFriends());
    }

    @NonNull
    @Override
    public ItemCircleViewRangeBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemCircleViewRangeBinding.inflate(layoutInflater, viewGroup, false);
    }
}
