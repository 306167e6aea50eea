/*
 * Shows a place candidate with its name, its address text and a check mark for the chosen entry;
 * convert fills the row that onCreateViewBinding inflates.
 */
package com.veldador.quyouxq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.bean.MapAddressBean;
import com.veldador.quyouxq.databinding.ItemMapAddressBinding;

public class MapAddressBinder extends QuickViewBindingItemBinder<MapAddressBean, ItemMapAddressBinding> {
    @Override
    public void convert(BinderVBHolder<ItemMapAddressBinding> holder, MapAddressBean data) {
        holder.getViewBinding().tvName.setText(data.getName());
        holder.getViewBinding().tvAddress.setText(data.getAddress());
        // INVISIBLE, rather than GONE, keeps the mark's space, so rows stay aligned whether or not
        // the bean's select flag is set.
        holder.getViewBinding().ivSelect.setVisibility(data.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public ItemMapAddressBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemMapAddressBinding.inflate(layoutInflater, viewGroup, false);
    }
}
