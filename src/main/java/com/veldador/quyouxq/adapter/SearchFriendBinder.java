/*
 * Fills a search-result row for a person: a rounded avatar, the nickname, the distance, three
 * small badges for real-name status, gender and age, and a tag list. convert runs for each bean
 * after onCreateViewBinding inflates the row.
 */
package com.veldador.quyouxq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.bean.SearchFriendBean;
import com.veldador.quyouxq.databinding.ItemSearchFriendBinding;
import com.veldador.quyouxq.utils.DensityUtil;

public class SearchFriendBinder extends QuickViewBindingItemBinder<SearchFriendBean, ItemSearchFriendBinding> {
    @Override
    public void convert(BinderVBHolder<ItemSearchFriendBinding> holder, SearchFriendBean data) {
        Glide.with(getContext()).load(data.getAvatar())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 8)))))
                .into(holder.getViewBinding().ivAvatar);
        holder.getViewBinding().tvName.setText(data.getNickname());
        holder.getViewBinding().tvDistance.setText(data.getDistance());
        // An unverified person's auth badge is INVISIBLE, so it keeps its space, but its text is
        // still set to the unverified label.
        holder.getViewBinding().auth.getRoot().setVisibility(data.getIsAuth() ? View.VISIBLE : View.INVISIBLE);
        holder.getViewBinding().auth.tvLabel.setText(data.getIsAuth() ? "已实名" : "未实名");
        // The gender and age badges appear only for verified people, and otherwise they collapse
        // with GONE.
        holder.getViewBinding().gender.getRoot().setVisibility(data.getIsAuth() ? View.VISIBLE : View.GONE);
        holder.getViewBinding().gender.ivLabel.setVisibility(View.VISIBLE);
        holder.getViewBinding().gender.tvLabel.setVisibility(View.GONE);
        // The gender badge reuses the label layout as an icon only. Any value other than exactly
        // "male", including a case variant, selects the female icon.
        holder.getViewBinding().gender.ivLabel.setImageResource(data.getGender().equals("male") ? R.drawable.icons_male : R.drawable.icons_female);
        holder.getViewBinding().age.getRoot().setVisibility(data.getIsAuth() ? View.VISIBLE : View.GONE);
        // The age is concatenated with the years suffix, so an age of 25 shows as 25 followed by
        // that suffix.
        holder.getViewBinding().age.tvLabel.setText(data.getAge() + "岁");
        // The labels view receives the tag list together with a converter that returns each tag's
        // name as its display text.
        holder.getViewBinding().labels.setLabels(data.getTag(), (textView, position, tagBean) -> tagBean.getName());
    }

    @Override
    public ItemSearchFriendBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemSearchFriendBinding.inflate(layoutInflater, viewGroup, false);
    }
}
