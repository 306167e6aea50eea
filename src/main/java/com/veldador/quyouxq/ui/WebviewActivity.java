/*
 * Loads the url extra into a full-screen WebView with JavaScript, DOM storage and cookies on, and
 * shows each page's title in the title bar. initData closes the screen when the url is missing;
 * otherwise it configures the view in initWebView and loads the page. Links open inside the same
 * view. Both the title bar's left button and the back key step back through the view's history
 * before leaving, and onDestroy tears the view down.
 */
package com.veldador.quyouxq.ui;

import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ToastUtils;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.BaseFragment;
import com.veldador.quyouxq.base.NormalViewModel;
import com.veldador.quyouxq.databinding.ActivityWebviewBinding;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.impl.LoadingPopupView;

public class WebviewActivity extends BaseActivity<NormalViewModel, ActivityWebviewBinding> {

    private static final String TAG = "WebviewActivity";

    public static final String URL = "url";

    public static final String DISCONNECT_ERROR = "net::ERR_INTERNET_DISCONNECTED";

    private String mUrl;

    private boolean isError;

    private LoadingPopupView mLoadingPopupView;

    private View mCustomView;

    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    private WebView mWebView;

    /**
     * Both overloads put the url under URL, which initData reads.
     */
    public static void skipTo(BaseActivity baseActivity, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        baseActivity.skipIntent(WebviewActivity.class, bundle);
    }

    public static void skipTo(BaseFragment baseFragment, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        baseFragment.skipIntent(WebviewActivity.class, bundle);
    }

    @Override
    protected ActivityWebviewBinding getViewBinding() {
        return ActivityWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titlebarWeb;
        mBottomView = binding.webview;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key falls back to an empty string, so the check below covers both a
            // missing and an empty url.
            mUrl = bundle.getString(URL, "");
        }
        // Closing here leaves mWebView unassigned, which is why onDestroy checks it for null.
        if (TextUtils.isEmpty(mUrl)) {
            ToastUtils.showShort("参数有误");
            finish();
            return;
        }
        mWebView = binding.webview;
        initWebView();
        mWebView.loadUrl(mUrl);
    }

    @Override
    protected void setListener() {
        binding.titlebarWeb.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    private void initWebView() {
        mWebView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 可用JS
        webSettings.setUseWideViewPort(true); // 设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true); // 和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setSupportZoom(false); // 是否可缩放，默认true
        webSettings.setBuiltInZoomControls(false); // 是否显示缩放按钮，默认false
        webSettings.setDisplayZoomControls(false); // 是否显示原生的缩放控件
        // Network images are blocked here and unblocked again at the end of initWebView.
        webSettings.setBlockNetworkImage(true); // 禁用网络图像。为了更快地加载页面，将其设置为true。
        webSettings.setAllowFileAccess(false); // 不允许访问本地文件
        webSettings.setSaveFormData(true); // 设置是否保存表单数据
        webSettings.setGeolocationEnabled(true); // 启用地理定位
        webSettings.setDomStorageEnabled(true); // 使用DOM存储API，默认false

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许JS弹窗
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
        // Only this last layout algorithm, SINGLE_COLUMN, stays in effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDefaultTextEncodingName("utf-8");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading: " + url);
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                Log.d(TAG, "onReceivedTitle: ==========" + title);
                // The title bar follows the page's own title after each load.
                binding.titlebarWeb.setTitle(title);
            }

        });
        // Compatibility mode lets an https page load some http content.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.getSettings().setBlockNetworkImage(false);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are enabled per WebView, hence the view argument.
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        // Remote debugging of page content is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the page history first and leaves the activity only when there is no
        // history left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The view is emptied and destroyed before the base class's onDestroy runs.
        if (mWebView != null) {
            mWebView.loadUrl(null);
            mWebView.destroy();
        }
        super.onDestroy();
    }

}
