/*
 * Abstract base for the app's fragments that wires view binding, a ViewModel and first-load data
 * fetching into the fragment lifecycle. The order is fixed: onAttach stores mContext, onCreateView
 * builds the binding, onActivityCreated creates mViewModel and then runs initData and setListener,
 * and the first onResume runs loadData. The inner OnCallback turns request results into the shared
 * loading popup, toasts, or a forced logout. The remaining helpers cover login and
 * identity-verification prompts, location service and permission checks, starting activities, and
 * SPUtils key-value access.
 */
package com.veldador.quyouxq.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.veldador.quyouxq.ui.AuthActivity
import com.veldador.quyouxq.ui.LoginActivity
import com.veldador.quyouxq.utils.LocationUtils
import com.google.gson.JsonSyntaxException
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.permissionx.guolindev.PermissionX

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * VM must be the first type argument, because createViewModel reads index 0 of the generic
 * superclass to find the ViewModel class.
 */
abstract class BaseFragment<VM : BaseViewModel<*>, VB : ViewBinding> : Fragment() {
    companion object {
        private const val TAG = "BaseFragment"
        /**
         * Request code for the system location settings screen; its result comes back through this
         * fragment's onActivityResult.
         */
        const val REQUEST_LOC_SETTING=1000
    }
    /**
     * Subclasses assign this. It only gets the colour scheme if it is set by the end of
     * setListener, and onCompleted stops its spinner whenever it is non-null.
     */
    @JvmField protected var mSwipeRefreshLayout: SwipeRefreshLayout?=null
    protected lateinit var mViewModel: VM
    protected lateinit var binding: VB
    /**
     * Inner so it can reach showLoading, mContext and skipIntent. Being abstract, each use is an
     * anonymous subclass.
     */
    abstract inner class OnCallback<T>:Resource.OnHandleCallback<T>{
        override fun onLoading(msg: String) {
            showLoading(msg)
        }

        override fun onError(throwable: Throwable) {
            // Connectivity is tested first, so an offline device always shows network_error
            // whatever the exception type. Every branch dereferences mContext with !!, so an error
            // delivered after onDetach throws.
            when {
                !NetworkUtils.isConnected() -> ToastUtils.showShort(mContext!!.getString(com.veldador.quyouxq.R.string.network_error))
                throwable is ConnectException -> ToastUtils.showShort(mContext!!.getString(com.veldador.quyouxq.R.string.server_error))
                throwable is SocketTimeoutException -> ToastUtils.showShort(mContext!!.getString(com.veldador.quyouxq.R.string.server_timeout))
                throwable is JsonSyntaxException -> ToastUtils.showShort(mContext!!.getString(com.veldador.quyouxq.R.string.json_error))
                else -> {
                    ToastUtils.showShort(mContext!!.getString(com.veldador.quyouxq.R.string.empty_error))
                }
            }
        }

        override fun onFailure(code: String, msg: String) {
            // Code "1001" forces a logout: stored user info is cleared and the IM logout starts
            // asynchronously, with its callbacks only logging. All activities are then finished
            // and LoginActivity is started without waiting for the IM result. Any other code just
            // toasts msg.
            if(code=="1001"){
                ToastUtils.showShort(msg)
                SystemConst.clearUserInfo()
                EaseIM.logout(false, {
                    Log.d(TAG, "im logout: success")
                }, { errorCode: Int, error: String? ->
                    Log.e(
                        TAG,
                        "im logout: error$error"
                    )
                })
                ActivityUtils.finishAllActivities()
                skipIntent(LoginActivity::class.java)
            }else{
                ToastUtils.showShort(msg)
            }

        }

        override fun onCompleted() {
            // Stops the pull-to-refresh spinner and hides the shared loading popup.
            if(mSwipeRefreshLayout!=null){
                mSwipeRefreshLayout!!.setRefreshing(false)
            }
            cancelLoading()
        }

        /**
         * Title is the percentage, e.g. precent 42 gives "42%". If no popup exists yet, one is
         * built with touch-outside dismissal on but is not shown here. If one exists and is
         * showing, only its title changes.
         */
        override fun onProgress(precent: Int, total: Long) {
            val msg=precent.toString()+"%"
            if (mLoadingPopupView==null) {
                mLoadingPopupView=
                    XPopup.Builder(getContext())
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asLoading(msg)
            }else if(mLoadingPopupView!!.isShow){
                mLoadingPopupView!!.setTitle(msg)
            }
        }

    }
    /**
     * Shared by showLoading, cancelLoading and onProgress. It is built lazily by whichever of
     * showLoading or onProgress runs first, and that first builder fixes whether touching outside
     * dismisses it.
     */
    var mLoadingPopupView: LoadingPopupView?=null
    protected abstract fun getViewBinding():VB
    protected abstract fun loadData()
    protected abstract fun initData(savedInstanceState: Bundle?)
    protected abstract fun setListener()
    /**
     * Makes loadData run only on the first onResume. Later resumes, such as returning from another
     * activity, skip it unless a subclass sets this back to true.
     */
    var isFirst=true
    protected var mContext: Context?=null
    /**
     * The inflater and container are not used; getViewBinding must inflate the binding itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding=getViewBinding()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is created before initData so that initData and setListener can use
        // mViewModel.
        createViewModel()
        initData(savedInstanceState)
        setListener()
        if(mSwipeRefreshLayout!=null){
            mSwipeRefreshLayout!!.setColorSchemeResources(R.color.color_primary)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext=context
    }

    override fun onResume() {
        super.onResume()
        if(isFirst){
            loadData()
            isFirst=false
        }
    }
    /**
     * Works only when the concrete subclass directly extends BaseFragment with concrete type
     * arguments. Otherwise the check fails, mViewModel stays uninitialized, and its first use
     * throws. The ViewModel is scoped to this fragment.
     */
    fun createViewModel() {
        val type: Type? = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val cls = type.actualTypeArguments[0] as Class<VM>
            mViewModel = ViewModelProviders.of(this).get(cls)
        }
    }
    //判断登录
    fun isLogin():Boolean {
        // Counts as logged in exactly when the stored token is non-empty.
        var token = SystemConst.getString(SystemConst.TOKEN)
        return token.isNotEmpty()
    }

     /**
      * Returns false at once while the dialog shows asynchronously. Confirming closes every
      * activity and opens login, and cancelling does nothing. Callers should stop their action on
      * false.
      */
     fun checkLogin(): Boolean {
        if (!isLogin()) {
            XPopup.Builder(getContext())
                .asConfirm("提示", "请先完成登录", "取消", "去登录", {
                    ActivityUtils.finishAllActivities()
                    skipIntent(LoginActivity::class.java)
                }, {

                }, false).show()
            return false
        }
        return true
    }
    /**
     * The caller supplies the verification state. When false it returns false and shows a dialog
     * whose confirm button opens AuthActivity.
     */
    fun checkAuth(isAuth:Boolean):Boolean{
        if(!isAuth){
            XPopup.Builder(getContext())
                .asConfirm("提示", "请先完成实名认证", "取消", "去认证", {
                    skipIntent(AuthActivity::class.java)
                }, {

                }, false).show()
            return false
        }
        return true
    }

     /**
      * Interactive path. With location enabled, it asks for both location permissions, and
      * permissions the user has denied permanently lead to a dialog pointing to app settings. Once
      * all are granted, it starts the location service. With location disabled, it offers to open
      * the system location settings instead.
      */
     fun requestLoc() {
        if(isLocEnable()){
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "您需要去设置里手动开启权限",
                        "跳转设置",
                        "拒绝"
                    )
                }
                .request{
                        allGranted, _, _->
                    if(allGranted){
                        LocationUtils.getInstance().startLocalService()
                    }else{
                        Log.d(TAG, "getLoc: 没有定位权限")
                    }

                }
        }else{
            XPopup.Builder(getContext())
                .asConfirm("提示", "定位服务已关闭，请打开", "取消", "去打开", {
                    skipToLocSetting()
                }, {

                }, false).show()
        }
    }
    /**
     * Non-interactive counterpart of requestLoc: it never prompts, and it returns true only when
     * location is enabled and both permissions are already granted, after starting the location
     * service.
     */
    fun getLoc():Boolean{
        if(isLocEnable()){
            if(PermissionUtils.isGranted(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )){
                LocationUtils.getInstance().startLocalService()
                return true
            }else{
                Log.e(TAG, "getLoc: 没有定位权限" )
            }
        }else{
            Log.e(TAG, "getLoc: 定位服务已关闭" )
        }
        return false
    }
    fun skipToLocSetting(){
        val intent= Intent()
        intent.action=Settings.ACTION_LOCATION_SOURCE_SETTINGS
        startActivityForResult(intent,REQUEST_LOC_SETTING)
    }
    fun isLocEnable():Boolean{
        // Requires the fragment to be attached; with no context, the cast of null to
        // LocationManager throws.
        val locationManager: LocationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager;
        val isOpenGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        val isOpenNet = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough, e.g. GPS off but network location on still counts as enabled.
        return isOpenGPS || isOpenNet
    }
    /**
     * msg only titles a popup built here. If the popup already exists, it is reshown with its
     * current title.
     */
    fun showLoading(msg:String){
        if (mLoadingPopupView==null) {
            mLoadingPopupView=
                XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asLoading(msg)
        }
        if(!mLoadingPopupView!!.isShow){
            mLoadingPopupView!!.show()
        }
    }
    fun cancelLoading(){
        if(mLoadingPopupView!=null){
            if(mLoadingPopupView!!.isShow){
                mLoadingPopupView!!.dismiss()
            }
        }
    }
    /**
     * Returns the view's text with leading and trailing characters up to and including the space
     * character removed, control characters included. A null view or a view with no text gives "".
     */
    fun getStringByUI(view: View?):String{
        if(view==null){
            return ""
        }
        if(view is EditText){
            return view.text.toString().trim { it <= ' ' }
        }
        if(view is TextView){
            return view.text.toString().trim { it <= ' ' }
        }
        return ""
    }
    /**
     * The bundle is optional; null starts the activity with no extras.
     */
    fun skipIntent(clz:Class<*>,bundle: Bundle?) {
        val intent= Intent(mContext,clz)
        if(bundle!=null){
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    fun skipIntent(clz:Class<*>) {
        val intent= Intent(mContext,clz)
        startActivity(intent)
    }
    fun skipIntentForResult(clz:Class<*>,requestCode:Int) {
        val intent= Intent(mContext,clz)
        startActivityForResult(intent,requestCode)
    }
    fun skipIntentForResult(clz:Class<*>,bundle: Bundle?,requestCode:Int) {
        val intent= Intent(mContext,clz)
        if(bundle!=null){
            intent.putExtras(bundle)
        }
        startActivityForResult(intent,requestCode)
    }
    /**
     * A null key throws because of the !! assertion, and the same holds for every setUserInfo
     * overload.
     */
    protected fun getUserInfo(key: String?): String {
        val sp = SPUtils.getInstance()
        return sp.getString(key!!);
    }
    protected fun setUserInfo(key: String?, value: String?) {
        val sp = SPUtils.getInstance()
        sp.put(key!!, value);
    }

    protected fun setUserInfo(key: String?, value: Int) {
        val sp = SPUtils.getInstance()
        sp.put(key!!, value);
    }

    protected fun setUserInfo(key: String?, value: Boolean) {
        val sp = SPUtils.getInstance()
        sp.put(key!!, value);
    }
    override fun onPause() {
        super.onPause()
    }

    /**
     * After this, mContext is null, so OnCallback error handling and the skipIntent helpers must
     * not run on a detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        this.mContext=null
    }


}
