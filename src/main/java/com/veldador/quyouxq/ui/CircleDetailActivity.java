/*
 * Shows one circle post with its media, like count and comments, loaded by id from the shared view
 * model, and passes changes back to the caller through the activity result. initData reads the id
 * and the profile-skip flag from the intent extras, builds two binder adapters and observes the
 * detail, comment, like, download and delete live data. The comment and like observers set
 * hasChange and reload, so the next detail success puts the refreshed bean into the result.
 * setListener wires the taps that start these view-model calls, and loadData runs from initData,
 * on every resume and on swipe refresh. A delete, or a detail failure with code "4000", finishes
 * with RESULT_OK and no bean in the intent.
 */
package com.veldador.quyouxq.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.CircleCommentBinder;
import com.veldador.quyouxq.adapter.CircleViewBinder;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.BaseFragment;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.CircleBean;
import com.veldador.quyouxq.bean.PersonProfileBean;
import com.veldador.quyouxq.databinding.ActivityCircleDetailBinding;
import com.veldador.quyouxq.utils.BottomNavBarUtils;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.view.BottomInputPopup;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.veldador.quyouxq.wxapi.WXEntryActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CircleDetailActivity extends BaseActivity<MainViewModel, ActivityCircleDetailBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private CircleBean mCircleBean;
    private BinderAdapter mCircleAdapter;
    private BinderAdapter mCommentAdapter;
    private String mCircleId;
    /**
     * Set by comment, like and delete successes; once true, every later detail success rewrites
     * the result with the newest bean so the caller can replace its copy.
     */
    private boolean hasChange = false;
    /**
     * Comes from the "skip" extra and defaults to false; it gates only the avatar and name taps.
     */
    private boolean mCanSkipToProfile = false;
    /**
     * Extra key for the refreshed CircleBean; CircleFragment treats an OK result without a bean
     * under this key as a removal.
     */
    public static final String RESULT_DATA = "result_data";

    /**
     * Opens the screen without expecting a result; the "skip" extra is not set, so initData falls
     * back to false and profile taps do nothing.
     */
    public static void skipTo(BaseFragment baseFragment, String circleId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", circleId);
        baseFragment.skipIntent(CircleDetailActivity.class, bundle);
    }

    /**
     * Fragment variant that expects a result and sets "skip" to true, so the avatar and name open
     * the publisher's profile.
     */
    public static void skipTo(BaseFragment baseFragment, String circleId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id", circleId);
        bundle.putBoolean("skip", true);
        baseFragment.skipIntentForResult(CircleDetailActivity.class, bundle, requestCode);
    }

    /**
     * Activity variant that still returns a result but sets "skip" to false, so profile taps are
     * ignored.
     */
    public static void skipTo(BaseActivity baseActivity, String circleId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id", circleId);
        bundle.putBoolean("skip", false);
        baseActivity.skipIntentForResult(CircleDetailActivity.class, bundle, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Hands the title bar, bottom bar and refresh layout to the base-class fields; setListener
        // later reads mSwipeRefreshLayout.
        mTitleBar = binding.titleBar;
        mBottomView = binding.cslBottom;
        mSwipeRefreshLayout = binding.srl;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mCircleId = bundle.getString("id");
            mCanSkipToProfile = bundle.getBoolean("skip", false);
        }

        // Without an id no detail request can be made, so the screen shows a toast and closes
        // before any adapter or observer is set up.
        if (TextUtils.isEmpty(mCircleId)) {
            ToastUtils.showShort("参数有误");
            finish();
            return;
        }

        mCircleAdapter = new BinderAdapter();
        mCircleAdapter.addItemBinder(PersonProfileBean.Circle.class, new CircleViewBinder());
        binding.rv.setAdapter(mCircleAdapter);

        mCommentAdapter = new BinderAdapter();
        mCommentAdapter.addItemBinder(CircleBean.Comment.class, new CircleCommentBinder());
        binding.rvComment.setAdapter(mCommentAdapter);

        binding.share.ivMenu.setImageResource(R.drawable.icons_event_share);
        binding.share.tvName.setText("分享");

        binding.delete.ivMenu.setImageResource(R.drawable.icons_circle_del);
        binding.delete.tvName.setText("删除");

        mViewModel.getCircleDetailLiveData().observe(this, resource -> resource.handler(new OnCallback<CircleBean>() {
            @Override
            public void onSuccess(@Nullable CircleBean data) {
                mCircleBean = data;
                // The bottom action bar is made visible only after a successful load.
                binding.cslBottom.setVisibility(View.VISIBLE);

                // The result is written only after a change, so just viewing the post leaves the
                // caller's result alone; because this runs on each later reload, the result holds
                // the latest bean.
                if (hasChange) {
                    Intent intent = new Intent();
                    intent.putExtra(RESULT_DATA, mCircleBean);
                    setResult(RESULT_OK, intent);
                }

                Glide.with(getContext()).load(data.getAvatar()).placeholder(R.drawable.icons_avatar_default).circleCrop().into(binding.ivAvatar);
                binding.tvName.setText(data.getNickname());
                binding.tvTime.setText(data.getTime());
                binding.tvContent.setText(data.getMsg());
                mCircleAdapter.setList(data.getContent());
                mCommentAdapter.setList(data.getComment());
                // An empty comment list hides the comment RecyclerView instead of showing an empty
                // area.
                binding.rvComment.setVisibility(data.getComment().isEmpty() ? View.GONE : View.VISIBLE);
                // The like icon follows isLike, and the count is shown exactly as the bean's
                // string.
                binding.like.ivMenu.setImageResource(data.getIsLike() ? R.drawable.icons_event_collected : R.drawable.icons_event_collect);
                binding.like.tvName.setText(data.getLikeNum());

                // Only the publisher sees the delete action.
                binding.delete.getRoot().setVisibility(data.getIsPublisher() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(@Nullable String code, @Nullable String msg) {
                super.onFailure(code, msg);
                // Only the failure code "4000" closes the screen, with RESULT_OK and an empty
                // intent, which CircleFragment reads as the post being gone and uses to drop its
                // row; other codes leave the screen open after the base handling.
                if (code.equals("4000")) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);

                    finish();
                }
            }
        }));

        // A posted comment or reply marks the change and reloads, so the new comment appears and
        // the next detail success publishes the bean.
        mViewModel.getCommentCircleLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(@Nullable Object data) {
                hasChange = true;
                loadData();
            }
        }));

        // Nothing is toggled locally here; the reloaded bean carries the new like state and count.
        mViewModel.getLikeCircleLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(@Nullable Object data) {
                hasChange = true;
                loadData();
            }
        }));

        // Runs after the share tap has downloaded an image; the bitmap is passed on together with
        // the nickname, message, stored "personId" and this circle id.
        mViewModel.getDownloadBitmapLiveData().observe(this, resource -> resource.handler(new OnCallback<Bitmap>() {
            @Override
            public void onSuccess(@Nullable Bitmap data) {
                WXEntryActivity.openWeChatShareCircle(mCircleBean.getNickname(), mCircleBean.getMsg(), data, SystemConst.getString("personId"), mCircleId);
            }
        }));

        // Delete success returns RESULT_OK without RESULT_DATA, so the caller removes the row;
        // finish follows at once, so no later detail load rewrites this result.
        mViewModel.getDeleteCircleLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(@Nullable Object data) {
                hasChange = true;
                ToastUtils.showShort("删除成功");

                Intent intent = new Intent();
                setResult(RESULT_OK, intent);

                finish();
            }
        }));

        loadData();
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The avatar tap passes four checks in order: debounce, login, the skip flag, and a loaded
        // bean.
        binding.ivAvatar.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) return;
            if (!checkLogin()) return;
            if (!mCanSkipToProfile) return;
            if (mCircleBean == null) return;

            PersonProfileActivity.skipTo(this, mCircleBean.getPersonId(), false);
        });

        binding.tvName.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) return;
            if (!checkLogin()) return;
            if (!mCanSkipToProfile) return;
            if (mCircleBean == null) return;

            PersonProfileActivity.skipTo(this, mCircleBean.getPersonId(), false);
        });

        // A video item opens the player with its cover and URL; an image item opens the image
        // viewer across all image items.
        mCircleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtils.isClickAllowed()) return;

            PersonProfileBean.Circle circle = (PersonProfileBean.Circle) adapter.getItem(position);

            if (circle.isVideo()) {
                VideoPreviewActivity.skipTo(this, circle.getCover(), circle.getUrl());
            } else {
                previewImages(adapter, position);
            }
        });

        // Replying needs login, a loaded bean and the auth check; the tapped comment's id goes as
        // the parent id, unlike the top-level comment, which sends "".
        mCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtils.isClickAllowed()) return;
            if (!checkLogin()) return;
            if (mCircleBean == null) return;
            if (!checkAuth(mCircleBean.isAuth())) return;

            CircleBean.Comment comment = (CircleBean.Comment) adapter.getItem(position);
            new XPopup.Builder(getContext())
                    .autoOpenSoftInput(true)
                    .asCustom(new BottomInputPopup(getContext(), "", "回复" + comment.getNickname() + "：", InputType.TYPE_CLASS_TEXT, null, "确定", content -> {
                        mViewModel.commentCircle(mCircleId, comment.getId(), content);
                    }, BottomNavBarUtils.isNavBarVisible(view)))
                    .show();
        });

        // The outcome comes back through the like observer, which reloads the detail.
        binding.like.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) return;
            if (!checkLogin()) return;

            mViewModel.likeCircle(mCircleId);
        });

        binding.share.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) return;
            if (!checkLogin()) return;

            // Sharing uses the first content item: its cover if it is a video, otherwise its URL;
            // the downloaded bitmap arrives in the download observer.
            String url = mCircleBean.getContent().get(0).isVideo() ? mCircleBean.getContent().get(0).getCover() : mCircleBean.getContent().get(0).getUrl();
            mViewModel.downloadImg(url);
        });

        binding.delete.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) return;
            if (!checkLogin()) return;

            // deleteCircle runs only on confirm; the cancel callback is empty.
            new XPopup.Builder(getContext())
                    .asConfirm("提示", "是否删除趣友圈", "取消",
                            "确定", () -> {
                                mViewModel.deleteCircle(mCircleId);
                            }, () -> {
                            }, false)
                    .show();
        });

        binding.btComment.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) return;
            if (!checkLogin()) return;
            if (mCircleBean == null) return;
            if (!checkAuth(mCircleBean.isAuth())) return;

            new XPopup.Builder(getContext())
                    .autoOpenSoftInput(true)
                    .asCustom(new BottomInputPopup(getContext(), "", "请输入评论", InputType.TYPE_CLASS_TEXT, null, "确定", content -> {
                        // An empty parent id marks a top-level comment on the circle rather than a
                        // reply.
                        mViewModel.commentCircle(mCircleId, "", content);
                    }, BottomNavBarUtils.isNavBarVisible(v)))
                    .show();
        });
    }

    @Override
    protected ActivityCircleDetailBinding getViewBinding() {
        return ActivityCircleDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, so details stay current after returning from the profile or
        // player screens.
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Single fetch path; the result arrives only through the detail live data observer.
     */
    public void loadData() {
        mViewModel.getCircleDetail(mCircleId);
    }

    /**
     * Collects only image URLs for the viewer and skips video items; imagePositions keeps each
     * image's place in the list. When the viewer pages, the callback swaps in the matching
     * thumbnail as the source view.
     */
    public void previewImages(BaseQuickAdapter adapter, int position) {
        List<Object> urls = new ArrayList<>();
        List<Integer> imagePositions = new ArrayList<>();
        // The cast assumes the adapter holds only PersonProfileBean.Circle items, as registered in
        // initData.
        List<PersonProfileBean.Circle> circles = (List<PersonProfileBean.Circle>) adapter.getData();
        for (int i = 0; i < circles.size(); i++) {
            if (!circles.get(i).isVideo()) {
                urls.add(circles.get(i).getUrl());
                imagePositions.add(i);
            }
        }
        // The tapped item's iv_cover view is the viewer's starting source view.
        ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.iv_cover);
        new XPopup.Builder(getContext())
                .asImageViewer(imageView, imagePositions.indexOf(position), urls, (popupView, viewerPosition) -> {
                    // Reverse mapping for paging: with the same items, viewer index 0 maps back to
                    // adapter position 1.
                    ImageView thumbView = (ImageView) adapter.getViewByPosition(imagePositions.get(viewerPosition), R.id.iv_cover);
                    popupView.updateSrcView(thumbView);
                }, new SmartGlideImageLoader())
                .isShowSaveButton(false)
                .show();
    }
}
