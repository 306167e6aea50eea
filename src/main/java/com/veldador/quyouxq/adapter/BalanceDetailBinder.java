/*
 * Shows one balance-history entry as a list row. `convert` copies the bean's title, amount, time,
 * level name and state name into the row's text views, and `onCreateViewBinding` inflates the row
 * for the host adapter.
 */
package com.veldador.quyouxq.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.bean.BalanceDetailBean;
import com.veldador.quyouxq.databinding.ItemBalanceBinding;

public class BalanceDetailBinder extends QuickViewBindingItemBinder<BalanceDetailBean, ItemBalanceBinding> {
    @Override
    public void convert(BinderVBHolder<ItemBalanceBinding> binderVBHolder, BalanceDetailBean data) {
        // Every field is set on each bind, so a recycled row never keeps text from the entry it
        // showed before.
        binderVBHolder.getViewBinding().tvTitle.setText(data.getTitle());
        binderVBHolder.getViewBinding().tvAmount.setText(data.getAmount());
        binderVBHolder.getViewBinding().tvTime.setText(data.getTime());
        binderVBHolder.getViewBinding().tvLevel.setText(data.getLevelName());
        binderVBHolder.getViewBinding().tvState.setText(data.getStateName());
    }

    @NonNull
    @Override
    public ItemBalanceBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // The row is inflated without being attached, because RecyclerView adds item views itself
        // and an attached view would already have a parent.
        return ItemBalanceBinding.inflate(layoutInflater, viewGroup, false);
    }
}
