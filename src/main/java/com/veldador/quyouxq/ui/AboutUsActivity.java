/*
 * Shows the app version and one line of text with two tappable spans, each opening a URL from
 * SystemConst in WebviewActivity.
 */
package com.veldador.quyouxq.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.databinding.ActivityAboutUsBinding;
import com.veldador.quyouxq.viewModel.MainViewModel;

/**
 * The app's version, and links to the service terms and the privacy policy.
 */
public class AboutUsActivity extends BaseActivity<MainViewModel, ActivityAboutUsBinding> {

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        setNavBarWhite();
        binding.tvVersion.setText("V" + AppUtils.getAppVersionName());
        SpannableStringBuilder agreement = new SpannableStringBuilder("《服务协议》和《隐私政策》");
        // The text has 13 chars. 《服务协议》 covers indexes 0 to 6 (end exclusive), 和 sits at 6, and
        // 《隐私政策》 covers 7 to 13. Changing the text means recomputing these offsets.
        agreement.setSpan(linkTo(SystemConst.TERMS), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setSpan(linkTo(SystemConst.PRIVACY), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        // Alpha 00 makes the tap highlight fully transparent.
        binding.tvAgree.setHighlightColor(Color.parseColor("#00FFFFFF"));
        binding.tvAgree.setText(agreement);
    }

    /**
     * Each span opens its URL in WebviewActivity and is drawn in colorPrimary without the default
     * underline.
     */
    private ClickableSpan linkTo(String url) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebviewActivity.skipTo(AboutUsActivity.this, url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getContext().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * No listeners are set; the only taps handled are on the spans set in initData.
     */
    @Override
    protected void setListener() {
    }

    @Override
    protected ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }
}
