/*
 * Maps each backend endpoint to one method. Each method builds the Retrofit call from
 * getApiService() with a parameter map or request object and passes it, with the caller's
 * MutableLiveData, to a BaseModel helper that subscribes at once. Results come back only through
 * that LiveData, as loading, complte, and then a response or error Resource; no method returns
 * anything. Most methods use the two-argument observeGo, which takes the default ParamsBuilder and
 * never retries. Methods that take isShowDialog build a ParamsBuilder only to set that flag.
 * uploadFile and downloadImg use the upload and bitmap helpers instead.
 */
package com.veldador.quyouxq.base;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.veldador.quyouxq.bean.BalanceBean;
import com.veldador.quyouxq.bean.BalanceDetailBean;
import com.veldador.quyouxq.bean.BannerBean;
import com.veldador.quyouxq.bean.BasicInfoBean;
import com.veldador.quyouxq.bean.CheckUpdateBean;
import com.veldador.quyouxq.bean.CircleBean;
import com.veldador.quyouxq.bean.CityBean;
import com.veldador.quyouxq.bean.CreateOrderBean;
import com.veldador.quyouxq.bean.EasyGroupProfile;
import com.veldador.quyouxq.bean.EasyGroupProfileRequest;
import com.veldador.quyouxq.bean.EasyPersonProfile;
import com.veldador.quyouxq.bean.EasyPersonProfileRequest;
import com.veldador.quyouxq.bean.EventApplyBean;
import com.veldador.quyouxq.bean.EventApplyDetailBean;
import com.veldador.quyouxq.bean.EventBean;
import com.veldador.quyouxq.bean.EventDetailBean;
import com.veldador.quyouxq.bean.EventNoticeBean;
import com.veldador.quyouxq.bean.EventRateBean;
import com.veldador.quyouxq.bean.FollowBean;
import com.veldador.quyouxq.bean.FriendNewBean;
import com.veldador.quyouxq.bean.InviteCodeBean;
import com.veldador.quyouxq.bean.InviteOrderBean;
import com.veldador.quyouxq.bean.InvitePersonBean;
import com.veldador.quyouxq.bean.LoginBean;
import com.veldador.quyouxq.bean.NoticeBean;
import com.veldador.quyouxq.bean.OptionBean;
import com.veldador.quyouxq.bean.PayParamsBean;
import com.veldador.quyouxq.bean.PayResultBean;
import com.veldador.quyouxq.bean.PersonInfoBean;
import com.veldador.quyouxq.bean.PersonProfileBean;
import com.veldador.quyouxq.bean.PublishCircleRequest;
import com.veldador.quyouxq.bean.PublishEventRequest;
import com.veldador.quyouxq.bean.SearchFriendBean;
import com.veldador.quyouxq.bean.TagBean;
import com.veldador.quyouxq.bean.UploadBean;
import com.veldador.quyouxq.bean.UserInfoBean;
import com.veldador.quyouxq.retrofit.uploadutils.UploadFileRequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * No method here sets isCancleNet, so whether a request joins BaseModel's CompositeDisposable
 * depends only on ParamsBuilder's defaults.
 */
public class RepositoryImpl extends BaseModel{

    private static final String TAG = "RepositoryImpl";

    /**
     * There is no state to set up. The API service is looked up again in each method through
     * getApiService().
     */
    public RepositoryImpl() {
    }

    //banner
    public void getCity(MutableLiveData<Resource<List<CityBean>>> mResult, HashMap<String, Object> paramsMap){
        // The two-argument observeGo goes straight to observe, so this request gets the default
        // ParamsBuilder and no retry. The same holds for every method here that passes only the
        // request and the LiveData.
        observeGo(getApiService().getCity(paramsMap), mResult);
    }

    public void getBanner(MutableLiveData<Resource<List<BannerBean>>> mResult, HashMap<String, Object> paramsMap){
        // The element type in the LiveData's signature is not checked at runtime, because
        // BaseModel posts through unchecked (T) casts. A mismatched type only shows up where an
        // observer reads the data.
        observeGo(getApiService().getBanner(paramsMap), mResult);
    }

    //event
    public void getEventList(MutableLiveData<Resource<ListModel<EventBean>>> mResult, HashMap<String, Object> paramsMap, boolean isShowDialog){
        // With isShowDialog false, no loading Resource is posted, but complte and the result still
        // arrive. With true, the builder's loading message is sent first.
        observeGo(getApiService().getEventList(paramsMap), mResult, ParamsBuilder.build().isShowDialog(isShowDialog));
    }

    //login
    public void sendSms (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        // The raw Resource type means this signature does not fix the type of the response data.
        observeGo(getApiService().sendSms(paramsMap), mResult);
    }

    /**
     * The three login methods share the LoginBean result type, so one LiveData can serve each of
     * them. They differ only in which endpoint receives paramsMap.
     */
    public void loginByPhoneCode (MutableLiveData<Resource<LoginBean>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().loginByPhoneCode(paramsMap), mResult);
    }

    public void loginByPhoneVerify (MutableLiveData<Resource<LoginBean>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().loginByPhoneVerify(paramsMap), mResult);
    }

    public void loginByWeChat (MutableLiveData<Resource<LoginBean>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().loginByWeChat(paramsMap), mResult);
    }

    //person
    public void getUserInfo (MutableLiveData<Resource<UserInfoBean>> mResult, String token){
        // Only token is sent. The parameter map is always empty.
        observeGo(getApiService().getUserInfo(token, new HashMap<>()), mResult);
    }

    /**
     * paramsMap is sent as given, and nothing in this method checks its keys.
     */
    public void changeUserInfo (MutableLiveData<Resource> mResult, String token, HashMap<String, Object> paramsMap){
        // token travels separately from paramsMap, so putting it in the map as well is not
        // required by this method.
        observeGo(getApiService().changeUserInfo(token, paramsMap), mResult);
    }

    public void getTagList (MutableLiveData<Resource<List<TagBean>>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getTagList(paramsMap), mResult);
    }

    public void bindWechat (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().bindWechat(paramsMap), mResult);
    }

    public void logout (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        // This method only calls the endpoint. Clearing any locally stored login state is not done
        // here.
        observeGo(getApiService().logout(paramsMap), mResult);
    }

    public void getPersonInfo (MutableLiveData<Resource<PersonInfoBean>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getPersonInfo(paramsMap), mResult);
    }

    public void getInviteCode (MutableLiveData<Resource<InviteCodeBean>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getInviteCode(paramsMap), mResult);
    }

    public void getBalance (MutableLiveData<Resource<BalanceBean>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getBalance(paramsMap), mResult);
    }

    public void getBasicInfo (MutableLiveData<Resource<BasicInfoBean>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getBasicInfo(paramsMap), mResult);
    }

    public void getOptions (MutableLiveData<Resource<List<OptionBean>>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getOptions(paramsMap), mResult);
    }

    public void feedback (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().feedback(paramsMap), mResult);
    }

    public void auth (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap, boolean isShowDialog){
        // As with getEventList, the flag only decides whether loading is posted. The request runs
        // either way.
        observeGo(getApiService().auth(paramsMap), mResult, ParamsBuilder.build().isShowDialog(isShowDialog));
    }

    //friend
    public void searchFriend (MutableLiveData<Resource<ListModel<SearchFriendBean>>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().searchFriend(paramsMap), mResult);
    }

    public void getFollowList (MutableLiveData<Resource<ListModel<FollowBean>>> mResult, HashMap<String, Object> paramsMap, boolean isShowDialog){
        observeGo(getApiService().getFollowList(paramsMap), mResult, ParamsBuilder.build().isShowDialog(isShowDialog));
    }

    public void follow (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().follow(paramsMap), mResult);
    }

    public void getPersonProfile (MutableLiveData<Resource<PersonProfileBean>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getPersonProfile(paramsMap), mResult);
    }

    //创建活动
    public void publishEvent (MutableLiveData<Resource> mResult, PublishEventRequest request, boolean isShowDialog){
        // Sends a PublishEventRequest object rather than a map, and only the dialog flag is set on
        // the builder.
        observeGo(getApiService().publishEvent(request), mResult, ParamsBuilder.build().isShowDialog(isShowDialog));
    }

    //获取活动详情
    public void getEventDetail (MutableLiveData<Resource<EventDetailBean>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getEventDetail(paramsMap), mResult);
    }

    //获取活动评论
    public void getEventRateList (MutableLiveData<Resource<ListModel<EventRateBean>>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getEventRateList(paramsMap), mResult);
    }

    //获取活动报名列表
    public void getEventApplyList (MutableLiveData<Resource<ListModel<EventApplyBean>>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getEventApplyList(paramsMap), mResult);
    }

    //收藏/取消收藏活动
    public void collectEvent (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().collectEvent(paramsMap), mResult);
    }

    //生成订单详情
    public void createOrder (MutableLiveData<Resource<CreateOrderBean>> mResult, HashMap<String, Object> paramsMap){
        // createOrder, getPayParams and getPayResult are independent requests. Nothing here runs
        // one after another, so a caller that needs them in order must start the next one from the
        // previous LiveData's result.
        observeGo(getApiService().createOrder(paramsMap), mResult);
    }

    //获取支付参数
    public void getPayParams (MutableLiveData<Resource<PayParamsBean>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getPayParams(paramsMap), mResult);
    }

    //获取支付结果
    public void getPayResult (MutableLiveData<Resource<PayResultBean>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getPayResult(paramsMap), mResult);
    }

    //获取活动报名详情
    public void getEventApplyDetail (MutableLiveData<Resource<EventApplyDetailBean>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getEventApplyDetail(paramsMap), mResult);
    }

    //取消报名
    public void refund (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().refund(paramsMap), mResult);
    }

    //发送签到成功
    public void sign (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        // sign and checkScan run as separate requests with separate LiveData. Neither waits for
        // the other.
        observeGo(getApiService().sign(paramsMap), mResult);
    }

    //获取是否签到过
    public void checkScan (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().checkScan(paramsMap), mResult);
    }

    //报名
    public void joinEvent (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().joinEvent(paramsMap), mResult);
    }

    //提交评价
    public void rateEvent (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().rateEvent(paramsMap), mResult);
    }

    //下架活动
    public void delistEvent (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().delistEvent(paramsMap), mResult);
    }

    //邀请好友列表
    public void getInvitePersonList (MutableLiveData<Resource<ListModel<InvitePersonBean>>> mResult, HashMap<String, Object> paramsMap){
        // For ListModel endpoints such as this one, any paging keys must come from the caller in
        // paramsMap; this class adds none.
        observeGo(getApiService().getInvitePersonList(paramsMap), mResult);
    }

    //邀请奖励列表
    public void getInviteOrderList (MutableLiveData<Resource<ListModel<InviteOrderBean>>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getInviteOrderList(paramsMap), mResult);
    }

    //获取余额明细列表
    public void getBalanceDetailList (MutableLiveData<Resource<ListModel<BalanceDetailBean>>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getBalanceDetailList(paramsMap), mResult);
    }

    //提现
    public void withdraw (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().withdraw(paramsMap), mResult);
    }

    //获取广场动态列表
    public void getCircleList (MutableLiveData<Resource<ListModel<CircleBean>>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getCircleList(paramsMap), mResult);
    }

    //点赞
    public void likeCircle (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().likeCircle(paramsMap), mResult);
    }

    //获取广场详情
    public void getCircleDetail (MutableLiveData<Resource<CircleBean>> mResult, HashMap<String, Object> paramsMap){
        // Uses the same CircleBean type as the items of getCircleList, so one bean class serves
        // both the list and the detail.
        observeGo(getApiService().getCircleDetail(paramsMap), mResult);
    }

    //评论动态
    public void commentCircle (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().commentCircle(paramsMap), mResult);
    }

    //删除动态
    public void deleteCircle (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().deleteCircle(paramsMap), mResult);
    }

    //发布动态
    public void publishCircle (MutableLiveData<Resource> mResult, PublishCircleRequest request){
        // Unlike publishEvent, this method takes no isShowDialog and uses the default builder
        // path.
        observeGo(getApiService().publishCircle(request), mResult);
    }

    //获取环信个人信息
    public void getEasyPersonProfile (MutableLiveData<Resource<List<EasyPersonProfile>>> mResult, EasyPersonProfileRequest request){
        // The request object is passed through unchanged, and the result is a list typed as
        // EasyPersonProfile. getEasyGroupProfile below works the same way for groups.
        observeGo(getApiService().getEasyPersonProfile(request), mResult);
    }

    //获取环信群组信息
    public void getEasyGroupProfile (MutableLiveData<Resource<List<EasyGroupProfile>>> mResult, EasyGroupProfileRequest request){
        observeGo(getApiService().getEasyGroupProfile(request), mResult);
    }

    //获取消息数量
    public void getNotice (MutableLiveData<Resource<NoticeBean>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getNotice(paramsMap), mResult);
    }

    //获取新朋友列表
    public void getFriendNewList (MutableLiveData<Resource<ListModel<FriendNewBean>>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getFriendNewList(paramsMap), mResult);
    }

    //读取未读标记
    public void readNotice (MutableLiveData<Resource> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().readNotice(paramsMap), mResult);
    }

    //获取活动通知列表
    public void getEventNoticeList (MutableLiveData<Resource<ListModel<EventNoticeBean>>> mResult, HashMap<String, Object> paramsMap){
        observeGo(getApiService().getEventNoticeList(paramsMap), mResult);
    }

    //检测更新
    public void checkUpdate (MutableLiveData<Resource<CheckUpdateBean>> mResult, HashMap<String, Object> paramsMap){
        // Only fetches CheckUpdateBean. Comparing versions is left to whoever observes mResult.
        observeGo(getApiService().checkUpdate(paramsMap), mResult);
    }

    /**
     * mResult is given both to UploadFileRequestBody and to upLoadFile, so one LiveData is shared
     * by the request body and by the loading, complte and response posts.
     */
    public void uploadFile (MutableLiveData<Resource<UploadBean>> mResult, File file, boolean isShowDialog){
        // The form part is named "file" and uses the file's own name as its filename. file must be
        // non-null, since getName() is called on it here.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), new UploadFileRequestBody(file, mResult))
                .build();
        // upLoadFile never adds its subscription to mCompositeDisposable, so this upload cannot be
        // cancelled through it.
        upLoadFile(getApiService().uploadFile(body), mResult, ParamsBuilder.build().isShowDialog(isShowDialog));
    }

    // 下载图片
    public void downloadImg (MutableLiveData<Resource<Bitmap>> mResult, String strUrl){
        // Always posts loading. strUrl goes to the service as given, and downloadImgUrl decodes
        // the body to a Bitmap. If BitmapFactory cannot decode the body, the request ends in the
        // error branch.
        downloadImgUrl(getApiService().downloadImg(strUrl), mResult, ParamsBuilder.build().isShowDialog(true));
    }
}
