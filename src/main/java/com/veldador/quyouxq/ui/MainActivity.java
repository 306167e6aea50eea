/*
 * Builds a four-page ViewPager2 whose pages are created by position. It keeps the tab icons in
 * step with the shown page and reacts to two event-bus channels plus the notice LiveData.
 * selectTab is the only way the page changes, and the message tab, the my tab and publishing all
 * first pass checkLogin. The unread badge is refetched on every onStart and on each notice_refresh
 * event, and is drawn from the notice result.
 */
package com.veldador.quyouxq.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.bean.NoticeBean;
import com.veldador.quyouxq.bean.PopupPublishBean;
import com.veldador.quyouxq.databinding.ActivityMainBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.view.PublishPopup;
import com.veldador.quyouxq.viewModel.MainViewModel;

/**
 * The start screen: home, circle, messages and my page as pages that only the bottom tabs switch,
 * and the publish button between them. Guests may browse home and circle.
 */
public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {
    /**
     * Indexed by tab position, matching mTabIcons and the adapter: 0 home, 1 circle, 2 messages, 3
     * my.
     */
    private static final int[] TAB_ICONS = {R.drawable.icons_tab_home, R.drawable.icons_tab_circle,
            R.drawable.icons_tab_msg, R.drawable.icons_tab_my};
    private static final int[] TAB_ICONS_NORMAL = {R.drawable.icons_tab_home_normal, R.drawable.icons_tab_circle_normal,
            R.drawable.icons_tab_msg_normal, R.drawable.icons_tab_my_normal};
    private ImageView[] mTabIcons;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTabIcons = new ImageView[]{binding.ivTabHome, binding.ivTabCircle, binding.ivTabMsg, binding.ivTabMy};
        binding.vpMian.setUserInputEnabled(false);
        binding.vpMian.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 0 to 2 have their own cases; position 3, the last, falls to default
                // and yields MyFragment.
                switch (position) {
                    case 0:
                        return new HomeFragment();
                    case 1:
                        return new CircleFragment();
                    case 2:
                        return new CustomConversationListFragment();
                    default:
                        return new MyFragment();
                }
            }

            @Override
            public int getItemCount() {
                // The page count comes from the icon array. Adding a tab means extending both icon
                // arrays, mTabIcons and this switch.
                return TAB_ICONS.length;
            }
        });
        selectTab(0);
        // Observing with this activity ties the subscription to its lifecycle. Beans are compared
        // by identity with the shared constants.
        LiveEventBus.get(PopupPublishBean.class).observe(this, bean -> {
            // sos has no screen to open
            if (bean == PopupPublishBean.event) {
                skipIntent(PublishEventActivity.class);
            } else if (bean == PopupPublishBean.circle) {
                skipIntent(PublishCircleActivity.class);
            }
        });
        LiveEventBus.get("notice_refresh").observe(this, o -> refreshUnread());
        mViewModel.getNoticeLiveData().observe(this, resource -> resource.handler(new OnCallback<NoticeBean>() {
            @Override
            public void onSuccess(NoticeBean data) {
                // The badge shows the sum of the friend and event unread counts, e.g. 3 + 2 shows
                // 5, and is hidden at 0.
                int unread = data.getFriend().getUnread() + data.getEvent().getUnread();
                binding.tvTabMsgUnread.setText(String.valueOf(unread));
                binding.tvTabMsgUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            }
        }));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running on every start also refreshes the badge after returning from another screen.
        refreshUnread();
    }

    @Override
    protected void setListener() {
        binding.tabHome.setOnClickListener(v -> selectTab(0));
        binding.tabCircle.setOnClickListener(v -> selectTab(1));
        binding.tabMsg.setOnClickListener(v -> {
            if (checkLogin()) {
                selectTab(2);
            }
        });
        binding.tabMy.setOnClickListener(v -> {
            if (checkLogin()) {
                selectTab(3);
            }
        });
        binding.tabPublish.setOnClickListener(v -> {
            // ClickUtils is checked first, so rapid repeat taps return before checkLogin runs.
            if (!ClickUtils.isClickAllowed() || !checkLogin()) {
                return;
            }
            new XPopup.Builder(getContext()).asCustom(new PublishPopup(getContext())).show();
        });
    }

    private void selectTab(int position) {
        // false jumps directly to the page without a scroll animation.
        binding.vpMian.setCurrentItem(position, false);
        // For example, selectTab(2) sets the selected icon on messages and the normal icon on the
        // other three.
        for (int i = 0; i < mTabIcons.length; i++) {
            mTabIcons[i].setImageResource(i == position ? TAB_ICONS[i] : TAB_ICONS_NORMAL[i]);
        }
    }

    private void refreshUnread() {
        // the notices need a session; a guest has none to count
        if (isLogin()) {
            mViewModel.getNotice();
        }
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }
}
