/*
 * Builds a settings screen of six menu rows, each labelled in initMenu and given a click action
 * behind the same double-click guard. MainViewModel supplies the customer-service contact, which
 * one row shows and dials. It also supplies an update check that either downloads a newer APK or
 * reports that none exists. Closing the account and clearing the cache each wait for a
 * confirmation dialog, and both leave this screen when they are done.
 */
package com.veldador.quyouxq.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.BasicInfoBean;
import com.veldador.quyouxq.bean.CheckUpdateBean;
import com.veldador.quyouxq.databinding.ActivitySettingBinding;
import com.veldador.quyouxq.utils.CallPhoneUtils;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.hyphenate.easeui.EaseIM;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.XPopup;

public class SettingActivity extends BaseActivity<MainViewModel, ActivitySettingBinding> {
    private static final String TAG = "SettingActivity";

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        setNavBarWhite();
        binding.titleBar.setTitle("设置");
        initMenu();
        // The contact text set here is the value the customer-service row later dials, so that row
        // stays empty until getBasicInfo succeeds.
        mViewModel.getBasicInfoLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<BasicInfoBean>() {
                @Override
                public void onSuccess(BasicInfoBean data) {
                    binding.kefu.tvMenuValue.setText(data.getContact());
                }
            });
        });
        mViewModel.getCheckUpdateLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<CheckUpdateBean>() {
                @Override
                public void onSuccess(CheckUpdateBean data) {
                    // Only a strictly larger server versionCode starts a download: a server value
                    // of 12 against an installed 11 downloads, while an equal 11 shows the
                    // up-to-date toast.
                    if (data.getVersionCode() > AppUtils.getAppVersionCode()) {
                        // The URL, version code, version name and description all come from the
                        // response, and the saved file is named after the app.
                        new DownloadManager.Builder(SettingActivity.this).apkUrl(data.getUpdateUrl())
                                .apkName(AppUtils.getAppName() + ".apk")
                                .smallIcon(R.mipmap.ic_launcher)
                                .enableLog(true)
                                .dialogButtonColor(getColor(R.color.colorPrimary))
                                .dialogProgressBarColor(getColor(R.color.colorPrimary))
                                .apkVersionCode(data.getVersionCode())
                                .apkVersionName(data.getVersionName())
                                .apkDescription(data.getUpdateInfo())
                                .build().download();
                    } else {
                        ToastUtils.showShort("已经是最新版本");
                    }
                }
            });
        });
        // Basic info is fetched when the screen opens; the update check runs only when the upgrade
        // row is tapped.
        mViewModel.getBasicInfo();
    }

    @Override
    protected void setListener() {
        binding.aboutUs.getRoot().setOnClickListener(v -> {
            // Navigation proceeds only when ClickUtils.isClickAllowed() returns true; the same check
            // guards every row.
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            skipIntent(AboutUsActivity.class);
        });
        binding.kefu.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // A tap before the contact has loaded, or while it is empty, does nothing.
            if (!TextUtils.isEmpty(getStringByUI(binding.kefu.tvMenuValue))) {
                CallPhoneUtils.call(getContext(), getStringByUI(binding.kefu.tvMenuValue));
            }
        });
        binding.feedback.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            FeedbackActivity.skipTo(this, "");
        });
        binding.closeAccount.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            new XPopup.Builder(this)
                    .asConfirm("提示", "是否注销账号，注销账号后账号数据将会清空？", getString(R.string.cancel), "注销", () -> {
                        // Local user data is cleared first, before the IM logout and the
                        // navigation below.
                        SystemConst.clearUserInfo();
                        // The callbacks return null because EaseIM takes Kotlin function types
                        // that return Unit; they only log, and the steps after them run whatever
                        // the outcome.
                        EaseIM.INSTANCE.logout(false, () -> {
                            Log.d(TAG, "im logout: success");
                            return null;
                        }, (code, msg) -> {
                            Log.e(TAG, "im logout: error" + msg);
                            return null;
                        });
                        // Every open activity, this one included, is finished before LoginActivity
                        // starts, so login becomes the only screen.
                        ActivityUtils.finishAllActivities();
                        skipIntent(LoginActivity.class);
                    }, null, false).show();
        });
        binding.upgrade.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            mViewModel.checkUpdate();
        });
        binding.cache.getRoot().setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            new XPopup.Builder(this)
                    .asConfirm("提示", "是否清理缓存？", getString(R.string.cancel), "清理", () -> {
                        CleanUtils.cleanInternalCache();
                        // The screen closes because the cache size on its row is computed only
                        // once, in initMenu, and would otherwise stay stale.
                        finish();
                    }, null, false).show();
        });
    }

    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    public void initMenu() {
        binding.aboutUs.ivMenu.setImageResource(R.drawable.icons_setting_about_us);
        binding.aboutUs.tvMenuName.setText("关于我们");
        binding.kefu.ivMenu.setImageResource(R.drawable.icons_setting_kefu);
        binding.kefu.tvMenuName.setText("联系客服");
        binding.feedback.ivMenu.setImageResource(R.drawable.icons_setting_feedback);
        binding.feedback.tvMenuName.setText("意见反馈");
        binding.closeAccount.ivMenu.setImageResource(R.drawable.icons_setting_account_close);
        binding.closeAccount.tvMenuName.setText("账号注销");
        binding.upgrade.ivMenu.setImageResource(R.drawable.icons_setting_upgrade);
        binding.upgrade.tvMenuName.setText("应用更新");
        binding.cache.ivMenu.setImageResource(R.drawable.icons_notice_clear);
        binding.cache.tvMenuName.setText("应用缓存");
        // Only the app's internal cache directory is measured, which is the directory
        // cleanInternalCache empties.
        String cacheSize = PictureFileUtils.formatAccurateUnitFileSize(FileUtils.getLength(getContext().getCacheDir()));
        // A bare "0" from the formatter is shown as "0KB" so the empty case still carries a unit.
        binding.cache.tvMenuValue.setText(cacheSize.equals("0") ? "0KB" : cacheSize);
        // INVISIBLE hides the divider under the last row but keeps its space in the layout.
        binding.cache.lineBottom.setVisibility(View.INVISIBLE);
    }
}
