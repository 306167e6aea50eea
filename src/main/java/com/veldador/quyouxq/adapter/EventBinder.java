/*
 * Binds one event row in a list: a cover image, title, time, location, a status badge with an
 * action button, and a horizontal strip of people who signed up. The full bind in convert draws
 * everything, while the payload overload reads the Bundle built by EventDiffCallback and redraws
 * only the parts whose keys appear in it. Both paths share handlerEventState and setApplyPeople.
 * The inner people list is created once per holder and then reused on later binds.
 */
package com.veldador.quyouxq.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.bean.EventBean;
import com.veldador.quyouxq.databinding.ItemEventBinding;
import com.veldador.quyouxq.utils.DensityUtil;

import java.util.List;

@SuppressLint("ClickableViewAccessibility")
public class EventBinder extends QuickViewBindingItemBinder<EventBean, ItemEventBinding> {
    /**
     * Full bind, used on first display and whenever no payload arrives. Every view is written each
     * time, so a recycled holder shows nothing from the item it held before.
     */
    @Override
    public void convert(@NonNull BinderVBHolder<ItemEventBinding> holder, EventBean data) {
        // The cover is center-cropped first and then given rounded corners of
        // DensityUtil.dp2px(context, 8). Rounding after the crop keeps the corners on the visible
        // edge; in the other order the crop could cut them away.
        Glide.with(getContext()).load(data.getCover()).apply(RequestOptions.bitmapTransform(
                new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 8))))
        ).into(holder.getViewBinding().ivCover);
        handlerEventState(holder, data);
        holder.getViewBinding().tvTitle.setText(data.getTitle());
        holder.getViewBinding().tvDate.setText(data.getTimeDisplay());
        // National events show the city name and others the street address; each is followed by a
        // space and the distance, so city "A" with distance "2km" reads "A 2km".
        holder.getViewBinding().tvAddress.setText(data.isNational() ? (data.getCityName() + " " + data.getDistance()) : (data.getAddress() + " " + data.getDistance()));
        setApplyPeople(holder, data);
    }

    /**
     * Sets the badge and button from the event state string; switching on a null state throws
     * NullPointerException. An unlisted state hits default and leaves both views as the previous
     * bind left them.
     */
    private static void handlerEventState(@NonNull BinderVBHolder<ItemEventBinding> holder, EventBean data) {
        switch (data.getEventState()) {
            case "publish":
                holder.getViewBinding().tvState.setText(data.getCanApply() ? "报名中" : "报名截止");
                holder.getViewBinding().tvState.setBackgroundResource(data.getCanApply() ? R.drawable.shape_event_state_bg : R.drawable.shape_event_state_bg_unable);
                // Publishers always get the view label on an enabled background. Other users get
                // the join label only while sign-up is open and they hold no order number.
                // Otherwise the background is disabled only when there is no order number:
                // canApply false with orderNo "A1" still gives the enabled background.
                if (data.isPublisher()) {
                    holder.getViewBinding().tvApply.setText("查看活动");
                    holder.getViewBinding().tvApply.setBackgroundResource(R.drawable.shape_event_state_bg);
                } else if (data.getCanApply() && TextUtils.isEmpty(data.getOrderNo())) {
                    holder.getViewBinding().tvApply.setText("立即上车");
                    holder.getViewBinding().tvApply.setBackgroundResource(R.drawable.shape_event_state_bg);
                } else {
                    holder.getViewBinding().tvApply.setText("查看活动");
                    holder.getViewBinding().tvApply.setBackgroundResource(
                            TextUtils.isEmpty(data.getOrderNo()) ? R.drawable.shape_event_state_bg_unable : R.drawable.shape_event_state_bg
                    );
                }
                break;
            // Every state other than publish gives the disabled background to both views; only the
            // badge text differs.
            case "end":
                holder.getViewBinding().tvState.setText("已结束");
                holder.getViewBinding().tvState.setBackgroundResource(R.drawable.shape_event_state_bg_unable);
                holder.getViewBinding().tvApply.setText("查看活动");
                holder.getViewBinding().tvApply.setBackgroundResource(R.drawable.shape_event_state_bg_unable);
                break;
            case "toAudit":
                holder.getViewBinding().tvState.setText("待审核");
                holder.getViewBinding().tvState.setBackgroundResource(R.drawable.shape_event_state_bg_unable);
                holder.getViewBinding().tvApply.setText("查看活动");
                holder.getViewBinding().tvApply.setBackgroundResource(R.drawable.shape_event_state_bg_unable);
                break;
            case "delist":
                holder.getViewBinding().tvState.setText("已下架");
                holder.getViewBinding().tvState.setBackgroundResource(R.drawable.shape_event_state_bg_unable);
                holder.getViewBinding().tvApply.setText("查看活动");
                holder.getViewBinding().tvApply.setBackgroundResource(R.drawable.shape_event_state_bg_unable);
                break;
            case "repulse":
                holder.getViewBinding().tvState.setText("未通过");
                holder.getViewBinding().tvState.setBackgroundResource(R.drawable.shape_event_state_bg_unable);
                holder.getViewBinding().tvApply.setText("查看活动");
                holder.getViewBinding().tvApply.setBackgroundResource(R.drawable.shape_event_state_bg_unable);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the horizontal strip of applicants and the count line beneath it.
     */
    private void setApplyPeople(@NonNull BinderVBHolder<ItemEventBinding> holder, EventBean data) {
        BinderAdapter binderAdapter;
        // The inner adapter and its horizontal layout manager are set up only on the first bind of
        // this holder. Later binds reuse them and only swap the list, which avoids rebuilding the
        // adapter on each scroll.
        if (null != holder.getViewBinding().rv.getAdapter()) {
            binderAdapter = (BinderAdapter) holder.getViewBinding().rv.getAdapter();
        } else {
            binderAdapter = new BinderAdapter();
            binderAdapter.addItemBinder(EventBean.AppliedPeople.class, new EventApplyPersonBinder());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.getViewBinding().rv.setLayoutManager(layoutManager);
            holder.getViewBinding().rv.setAdapter(binderAdapter);
            // 禁止RecyclerView的滑动事件
            holder.getViewBinding().rv.setOnTouchListener((v, event) -> holder.itemView.onTouchEvent(event));
        }
        // Flags the head of the list as first before it reaches the inner binder; an empty or null
        // list skips this and hides the strip.
        if (null != data.getAppliedPeople() && !data.getAppliedPeople().isEmpty()) {
            data.getAppliedPeople().get(0).setFirst(true);
        }
        holder.getViewBinding().rv.setVisibility(null != data.getAppliedPeople() && !data.getAppliedPeople().isEmpty() ? View.VISIBLE : View.GONE);
        binderAdapter.setList(data.getAppliedPeople());
        holder.getViewBinding().tvDesc.setText(data.getApplied() + "人已上车");
    }

    /**
     * Partial bind. An empty payload list means a full redraw. Otherwise only the first Bundle is
     * read, and each of its keys redraws just its own views, leaving the cover image untouched.
     */
    @Override
    public void convert(@NonNull BinderVBHolder<ItemEventBinding> holder, EventBean data, @NonNull List<?> payloads) {
        if (payloads.isEmpty()) {
            convert(holder, data);
        } else {
            Bundle b = (Bundle) payloads.get(0);
            for (String key : b.keySet()) {
                switch (key) {
                    // A change in state or in canApply goes through the same badge and button
                    // logic, because both values feed it.
                    case EventDiffCallback.KEY_EVENT_STATE:
                    case EventDiffCallback.KEY_CAN_APPLY:
                        handlerEventState(holder, data);
                        break;
                    case EventDiffCallback.KEY_APPLIED:
                        setApplyPeople(holder, data);
                        break;
                    case EventDiffCallback.KEY_DISTANCE:
                        holder.getViewBinding().tvAddress.setText(data.isNational() ? (data.getCityName() + " " + data.getDistance()) : (data.getAddress() + " " + data.getDistance()));
                        break;
                }
            }
        }
    }

    /**
     * attachToParent is false because the RecyclerView adds the item view itself.
     */
    @Override
    public ItemEventBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemEventBinding.inflate(inflater, parent, false);
    }
}
