/*
 * Supplies a base for screens that pair a view binding with a view model, plus shared helpers for
 * login, location, navigation and preferences. onCreate inflates the binding through
 * getViewBinding and sets it as content. It then resolves VM from the subclass's first generic
 * argument and calls initData. Only if the screen is still open does it go on to initBar and
 * setListener. A subclass that wants title-bar, bottom-inset or refresh-colour handling must
 * assign mTitleBar, mBottomView or mSwipeRefreshLayout in initData, because initBar reads them
 * straight after. The inner OnCallback turns Resource callbacks into a shared loading popup,
 * toasts and, for one failure code, a forced return to login.
 */
package com.veldador.quyouxq.base

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.veldador.quyouxq.R
import com.veldador.quyouxq.ui.AuthActivity
import com.veldador.quyouxq.ui.LoginActivity
import com.veldador.quyouxq.utils.BottomNavBarUtils
import com.veldador.quyouxq.utils.LocationUtils
import com.google.gson.JsonSyntaxException
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hyphenate.easeui.EaseIM
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.permissionx.guolindev.PermissionX
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketTimeoutException

abstract class BaseActivity<VM : BaseViewModel<*>, VB : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned only by createViewModel, and only when the direct superclass is parameterized;
     * reading it before that throws.
     */
    lateinit var mViewModel: VM
    @JvmField protected var mTitleBar: TitleBar? = null
    @JvmField protected var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Two separate popups: this one is built once by OnCallback and reused, while
     * mConnectPopupView belongs to showLoading/cancelLoading and is rebuilt on every showLoading
     * call.
     */
    private var mLoadingPopupView: LoadingPopupView? = null
    private var mConnectPopupView: LoadingPopupView? = null
    @JvmField protected var mBottomView: View? = null
    lateinit var binding: VB
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        // Runs after setContentView and before initData, so initData can already use mViewModel.
        createViewModel()
        initData(savedInstanceState)
        // A screen that closed in initData (its id missing) sets nothing more up.
        if (isFinishing) return
        initBar()
        setListener()
    }

    protected abstract fun getViewBinding(): VB

    fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // For a class declared as X : BaseActivity<XViewModel, XBinding>(), index 0 is
            // XViewModel. ViewModelProviders then hands back the same instance for this activity
            // across configuration changes.
            val cls = type.actualTypeArguments[0] as Class<VM>
            mViewModel = ViewModelProviders.of(this).get(cls)
        }
    }

    protected abstract fun initData(savedInstanceState: Bundle?)

    protected abstract fun setListener()

    fun getContext(): Context {
        return this@BaseActivity
    }

    fun showLoading(msg: String) {
        // A loading popup still shown is closed first, so cancelLoading can close the new one.
        mConnectPopupView?.dismiss()
        mConnectPopupView = XPopup.Builder(getContext())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asLoading(msg)
        mConnectPopupView?.show()
    }

    fun cancelLoading() {
        // Posted to the UI thread so it can be called from a background callback.
        runOnUiThread {
            if (null != mConnectPopupView) {
                if (mConnectPopupView!!.isShow) {
                    mConnectPopupView!!.dismiss()
                }
            }
        }
    }

    fun isLogin(): Boolean {
        // Logged in simply means the string stored under SystemConst.TOKEN is non-empty.
        return SystemConst.getString(SystemConst.TOKEN).isNotEmpty()
    }

    fun checkLogin(): Boolean {
        // Returns false at once; the dialog's "去登录" action runs later, so callers should stop
        // their own work on false.
        if (!isLogin()) {
            XPopup.Builder(getContext())
                .asConfirm("提示",
                    "请先完成登录",
                    "取消",
                    "去登录",
                    {
                        skipIntent(LoginActivity::class.java)
                    },
                    {}, false)
                .show()
            return false
        }
        return true
    }

    fun checkAuth(isAuth: Boolean): Boolean {
        // The caller supplies the authentication state; nothing is looked up here, and the dialog
        // only offers navigation to AuthActivity.
        if (!isAuth) {
            XPopup.Builder(getContext())
                .asConfirm("提示",
                    "请先完成实名认证",
                    "取消",
                    "去认证",
                    {
                        skipIntent(AuthActivity::class.java)
                    },
                    {}, false)
                .show()
            return false
        }
        return true
    }
    fun requestLoc()
    {
        // With location services on, both permissions are requested through PermissionX, and
        // permanently denied ones lead to the settings dialog. The location service starts only
        // when every permission is granted. With services off, the user is asked to open the
        // system location settings instead.
        if (isLocEnable()) {
            PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "您需要去设置里手动开启权限",
                        "跳转设置",
                        "取消")
                }
                .request { allGranted, grantedList, deniedList ->
                    if(allGranted) {
                        LocationUtils.getInstance().startLocalService()
                    } else {
                        Log.d(TAG, "getLoc: 没有定位权限")
                    }
                }
        } else {
            XPopup.Builder(getContext())
                .asConfirm("提示",
                    "定位服务已关闭，请打开",
                    "取消",
                    "去打开",
                    {
                        skipToLocSetting()
                    },
                    {}, false)
                .show()
        }
    }
    /**
     * Silent counterpart of requestLoc: it never prompts, and it returns true only when services
     * are on and both permissions are already granted, after starting the location service.
     */
    fun getLoc(): Boolean {
        if (isLocEnable()) {
            if(PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                LocationUtils.getInstance().startLocalService()
                return true
            } else {
                Log.e(TAG, "getLoc: 没有定位权限")
            }
        } else {
            Log.e(TAG, "getLoc: 定位服务已关闭")
        }
        return false
    }
    /**
     * 跳转手机系统定位设置界面
     */
    fun skipToLocSetting() {
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        // Started for a result with REQUEST_LOC_SETTING (1000), so a subclass's onActivityResult
        // can recognise the return from settings.
        startActivityForResult(intent, REQUEST_LOC_SETTING)
    }
    /**
     * 检验手机定位服务是否开启
     *
     * @return true 已开启，false 未开启
     */
    fun isLocEnable(): Boolean {
        val locationManager = getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS or the network provider being enabled is enough to count as on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }
    /**
     * 清除所有通知
     */
    fun clearAllNotification() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // NotificationManager.cancelAll removes only notifications posted by this app.
        notificationManager.cancelAll()
    }

    /**
     * 设置透明状态栏 状态栏字体 默认为黑色
     *
     * @param view 顶部栏对象
     */
    fun setStatusBarTransparent(view: View?) {
        setStatusBarTransparent(view, true)
    }

    /**
     * 设置透明状态栏
     *
     * @param view    顶部栏view
     * @param isLight 状态栏字体是否为黑色
     */
    fun setStatusBarTransparent(view: View?, isLight: Boolean) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, isLight)
        // Pushes the given view down by the status bar height so it does not sit under the now
        // transparent bar.
        if (null != view) BarUtils.addMarginTopEqualStatusBarHeight(view)
    }

    fun setNavBarWhite() {
        BarUtils.setNavBarColor(this@BaseActivity, getColor(R.color.color_FFFFFF))
        BarUtils.setNavBarLightMode(this, true)
    }

    protected fun initBar() {
        if (mTitleBar != null) {
            setStatusBarTransparent(mTitleBar)
            // The title bar's left button just closes this screen.
            mTitleBar!!.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    finish()
                }
            })
        }
        if (mBottomView != null) {
            BarUtils.transparentNavBar(this)
            BarUtils.setNavBarLightMode(this, true)
            // This listener runs on each insets dispatch and returns the insets unchanged. A
            // bottom system inset above zero selects adding the navigation bar height to
            // mBottomView's bottom margin; zero selects subtracting it.
            binding.root.setOnApplyWindowInsetsListener { v, insets ->
                // 底部有系统窗口内边距时视为导航栏可见
                val isNavigationBarVisible = insets.systemWindowInsetBottom > 0
                Log.d(TAG, "isNavigationBarVisible: $isNavigationBarVisible")
                if (isNavigationBarVisible) {
                    BottomNavBarUtils.addMarginBottomEqualNavBarHeight(mBottomView!!)
                } else {
                    BottomNavBarUtils.subtractMarginBottomEqualNavBarHeight(mBottomView!!)
                }
                insets
            }
        }
        if (mSwipeRefreshLayout != null) {
            // The colour comes from the easeui module's resources, not this app's.
            mSwipeRefreshLayout!!.setColorSchemeResources(com.hyphenate.easeui.R.color.color_primary)
        }
    }

    /**
     * InputView 文字提取
     *
     * @param view EditteText、TextView 其一
     * @return 去除左右空格后的文字内容
     */
    fun getStringByUI(view: View?): String {
        // Both text branches trim every character up to and including space at both ends, so "  ab
        // \n" gives "ab". Any other view, or null, gives "".
        return when (view) {
            is EditText -> view.text.toString().trim { it <= ' ' }
            is TextView -> view.text.toString().trim { it <= ' ' }
            else -> ""
        }
    }

    /**
     * 获取用户信息
     *
     * @param key 获取条件
     * @return 获取值
     */
    protected fun getUserInfo(key: String?): String {
        // A null key throws at key!!. SPUtils returns an empty string for a key that was never
        // stored.
        return SPUtils.getInstance().getString(key!!)
    }

    /**
     * 保存用户信息
     *
     * @param key   保存条件
     * @param value 保存内容
     */
    protected fun setUserInfo(key: String?, value: String?) {
        SPUtils.getInstance().put(key!!, value)
    }

    /**
     * 保存用户信息
     *
     * @param key   保存条件
     * @param value 保存内容
     */
    protected fun setUserInfo(key: String?, value: Int) {
        SPUtils.getInstance().put(key!!, value)
    }

    /**
     * 获取是否是初次登陆
     *
     */
    protected fun isFirstLogin(): Boolean {
        // Defaults to true when "isFirst" has never been written.
        return SPUtils.getInstance().getBoolean("isFirst", true)
    }

    /**
     * 设置是否是初次登陆
     *
     */
    protected fun setFirstLogin(isFirst: Boolean) {
        SPUtils.getInstance().put("isFirst", isFirst)
    }

    /**
     * 保存用户信息
     *
     * @param key   保存条件
     * @param value 保存内容
     */
    protected fun setUserInfo(key: String?, value: Boolean) {
        SPUtils.getInstance().put(key!!, value)
    }

    /**
     * 跳转至指定Activity页面
     *
     * @param clz    指定Activity页面类
     * @param bundle bundle内容
     */
    fun skipIntent(clz: Class<*>, bundle: Bundle?) {
        // A null bundle simply starts the activity with no extras.
        val intent = Intent(
            this,
            clz
        )
        if (null != bundle) intent.putExtras(bundle)
        startActivity(intent)
    }

    fun skipIntent(clz: Class<*>) {
        startActivity(Intent(this, clz))
    }

    /**
     * 跳转至指定Activity页面
     */
    fun skipIntentForResult(clz: Class<*>, requestCode: Int) {
        startActivityForResult(Intent(this, clz), requestCode)
    }

    /**
     * 跳转至指定Activity页面
     *
     * @param clz    指定Activity页面类
     * @param bundle bundle内容
     */
    fun skipIntentForResult(clz: Class<*>, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(
            this,
            clz
        )
        if (null != bundle) intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    /**
     * 错误响应处理
     *
     * @param <T> 返回类型
     */
    abstract inner class OnCallback<T> : Resource.OnHandleCallback<T> {

        override fun onLoading(msg: String) {
            // The popup is built with the first message only. Later calls reuse it as is, so a
            // different msg does not change its text.
            if (mLoadingPopupView == null) {
                mLoadingPopupView = XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asLoading(msg)
            }
            if (!mLoadingPopupView!!.isShow) {
                mLoadingPopupView!!.show()
            }
        }

        override fun onProgress(precent: Int, total: Long) {
            val msg = "$precent%"
            // The first call only builds the popup with the percent as its text and does not show
            // it. A later onLoading shows that same popup, and later progress calls update its
            // title only while it is showing.
            if (mLoadingPopupView == null) {
                mLoadingPopupView = XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asLoading(msg)
            } else {
                if (mLoadingPopupView!!.isShow) {
                    mLoadingPopupView!!.setTitle(msg)
                }
            }
        }

        override fun onError(throwable: Throwable) {
            // Connectivity is checked before the exception type, so a ConnectException while
            // offline still shows the network error.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(getString(R.string.network_error))
            } else if (throwable is ConnectException) {
                ToastUtils.showShort(getString(R.string.server_error))
            } else if (throwable is SocketTimeoutException) {
                ToastUtils.showShort(getString(R.string.server_timeout))
            } else if (throwable is JsonSyntaxException) {
                ToastUtils.showShort(getString(R.string.json_error))
            } else {
                ToastUtils.showShort(getString(R.string.empty_error))
            }
        }

        override fun onFailure(code: String, msg: String) {
            // Code "1001" clears the stored user info and logs out of IM, with the result only
            // logged. It then closes every activity and opens LoginActivity from this one. Any
            // other code just shows msg.
            if ("1001" == code) {
                ToastUtils.showShort(msg)
                SystemConst.clearUserInfo()
                EaseIM.logout(false, {
                    Log.d(TAG, "im logout: success")
                }, { errorCode, error ->
                    Log.e(TAG, "im logout: error" + error)
                })
                ActivityUtils.finishAllActivities()
                skipIntent(LoginActivity::class.java)
            } else {
                ToastUtils.showShort(msg)
            }
        }

        override fun onCompleted() {
            // mConnectPopupView is left alone here; it is closed only by cancelLoading or by the
            // next showLoading.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout!!.isRefreshing = false
            }
            if (mLoadingPopupView != null) {
                if (mLoadingPopupView!!.isShow) {
                    mLoadingPopupView!!.dismiss()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Request code for the system location settings screen opened by skipToLocSetting.
         */
        const val REQUEST_LOC_SETTING = 1000
        private const val TAG = "BaseActivity"
    }
}
