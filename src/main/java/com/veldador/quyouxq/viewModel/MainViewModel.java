/*
 * Gives the app's screens one view model that turns UI arguments into request parameters and hands
 * them, with a result LiveData, to the repository from getRepository(). Most request methods build
 * a fresh HashMap and copy the arguments under the server's key names, which often differ from the
 * parameter names; a few pass a request object, a token or a File instead. Results reach the
 * LiveData that the matching getter creates on first use, so a screen may observe before or after
 * starting a request and still see the same instance. Apart from network calls, it builds fixed
 * code/label option lists for pickers, runs a seconds countdown, encodes QR codes locally and
 * looks up the current city in a bundled city.json asset on a background thread.
 */
package com.veldador.quyouxq.viewModel;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.veldador.quyouxq.base.BaseViewModel;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.base.RepositoryImpl;
import com.veldador.quyouxq.base.Resource;
import com.veldador.quyouxq.bean.BalanceBean;
import com.veldador.quyouxq.bean.BalanceDetailBean;
import com.veldador.quyouxq.bean.BannerBean;
import com.veldador.quyouxq.bean.BasicInfoBean;
import com.veldador.quyouxq.bean.CheckUpdateBean;
import com.veldador.quyouxq.bean.CircleBean;
import com.veldador.quyouxq.bean.CityBean;
import com.veldador.quyouxq.bean.CountDownBean;
import com.veldador.quyouxq.bean.CreateOrderBean;
import com.veldador.quyouxq.bean.CurrentCityBean;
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
import com.veldador.quyouxq.bean.LocationBean;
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
import com.veldador.quyouxq.utils.CityUtils;
import com.veldador.quyouxq.utils.GetJsonDataUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.util.CodeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Extends BaseViewModel typed with RepositoryImpl, and from it uses getRepository(),
 * getApplication() and compositeDisposable. There is one LiveData per kind of request, not per
 * call. Two calls of the same method, such as page 1 and page 2 of getCircleList, therefore
 * deliver into the same LiveData, and the later result replaces the earlier one as the current
 * value.
 */
public class MainViewModel extends BaseViewModel<RepositoryImpl> {
    /**
     * Every LiveData field starts null and is created by its getter on first access. Request
     * methods reach the fields only through those getters and never directly, and no field is
     * reset, so each field keeps one instance for the view model's life.
     */
    private MutableLiveData<Resource<List<CityBean>>> mCityLiveData;
    private MutableLiveData<Resource<List<BannerBean>>> mBannerLiveData;
    private MutableLiveData<Resource<ListModel<EventBean>>> mEventListLiveData;
    private MutableLiveData<Resource<CurrentCityBean>> mCurrentCityLiveData;

    private MutableLiveData<Resource<LoginBean>> mLoginByPhoneCodeLiveData;
    private MutableLiveData<Resource<LoginBean>> mLoginByPhoneVerifyLiveData;
    private MutableLiveData<Resource<LoginBean>> mLoginByWeChatLiveData;
    /**
     * Raw Resource fields like this one give observers no compile-time payload type; they serve
     * requests for which this class declares none.
     */
    private MutableLiveData<Resource> mSendSmsLiveData;

    private MutableLiveData<Resource<UserInfoBean>> mUserInfoLiveData;
    private MutableLiveData<Resource> mChangeUserInfoLiveData;
    private MutableLiveData<Resource<List<TagBean>>> mTagListLiveData;
    private MutableLiveData<Resource> mBindWechatLiveData;
    private MutableLiveData<Resource> mLogoutLiveData;

    private MutableLiveData<Resource<PersonInfoBean>> mPersonInfoLiveData;
    private MutableLiveData<Resource<BalanceBean>> mBalanceLiveData;

    private MutableLiveData<Resource<InviteCodeBean>> mInviteCodeLiveData;
    /**
     * Kept apart from mQRCodeBitmapLiveData: downloadImg fills this one, while getQRCode and
     * getQRCodeBitmap both fill the QR code field.
     */
    private MutableLiveData<Resource<Bitmap>> mDownloadBitmapLiveData;
    private MutableLiveData<Resource<BasicInfoBean>> mBasicInfoLiveData;
    private MutableLiveData<Resource<CheckUpdateBean>> mCheckUpdateLiveData;

    private MutableLiveData<Resource<List<OptionBean>>> mOptionsLiveData;
    private MutableLiveData<Resource> mFeedbackLiveData;
    private MutableLiveData<Resource> mAuthLiveData;

    private MutableLiveData<Resource<ListModel<SearchFriendBean>>> mSearchFriendLiveData;
    private MutableLiveData<Resource<ListModel<FollowBean>>> mFollowListLiveData;
    private MutableLiveData<Resource> mFollowLiveData;

    private MutableLiveData<Resource<PersonProfileBean>> mPersonProfileLiveData;
    private MutableLiveData<Resource> mPublishEventLiveData;
    private MutableLiveData<Resource<EventDetailBean>> mEventDetailLiveData;
    private MutableLiveData<Resource<ListModel<EventRateBean>>> mEventRateListLiveData;
    private MutableLiveData<Resource<ListModel<EventApplyBean>>> mEventApplyListLiveData;
    private MutableLiveData<Resource> mCollectEventLiveData;
    private MutableLiveData<Resource<CreateOrderBean>> mCreateOrderLiveData;
    private MutableLiveData<Resource<PayParamsBean>> mPayParamsLiveData;
    private MutableLiveData<Resource<PayResultBean>> mPayResultLiveData;
    private MutableLiveData<Resource<EventApplyDetailBean>> mEventApplyDetailLiveData;
    private MutableLiveData<Resource> mRefundLiveData;
    private MutableLiveData<Resource> mSignLiveData;

    private MutableLiveData<Resource> mCheckScanLiveData;
    private MutableLiveData<Resource> mJoinEventLiveData;
    private MutableLiveData<Resource> mRateEventLiveData;
    private MutableLiveData<Resource> mDelistEventLiveData;
    private MutableLiveData<Resource<Bitmap>> mQRCodeBitmapLiveData;

    private MutableLiveData<Resource<ListModel<InvitePersonBean>>> mInvitePersonLiveData;
    private MutableLiveData<Resource<ListModel<InviteOrderBean>>> mInviteOrderLiveData;
    private MutableLiveData<Resource<ListModel<BalanceDetailBean>>> mBalanceDetailLiveData;
    private MutableLiveData<Resource> mWithdrawLiveData;

    private MutableLiveData<Resource<ListModel<CircleBean>>> mCircleListLiveData;
    private MutableLiveData<Resource> mLikeCircleLiveData;
    private MutableLiveData<Resource<CircleBean>> mCircleDetailLiveData;
    private MutableLiveData<Resource> mCommentCircleLiveData;
    private MutableLiveData<Resource> mDeleteCircleLiveData;
    private MutableLiveData<Resource> mPublishCircleLiveData;

    private MutableLiveData<Resource<List<EasyPersonProfile>>> mEasyPersonProfileLiveData;
    private MutableLiveData<Resource<List<EasyGroupProfile>>> mEasyGroupProfileLiveData;
    private MutableLiveData<Resource<NoticeBean>> mNoticeLiveData;
    private MutableLiveData<Resource<ListModel<FriendNewBean>>> mFriendNewListLiveData;
    private MutableLiveData<Resource> mReadNoticeLiveData;
    private MutableLiveData<Resource<ListModel<EventNoticeBean>>> mEventNoticeListLiveData;
    /**
     * Unlike the other fields, this holds CountDownBean directly, with no Resource wrapper.
     * countDown writes a running value each second and then a completed value.
     */
    private MutableLiveData<CountDownBean> mCountDownLiveData;

    /**
     * Only forwards the Application to BaseViewModel; no LiveData is created and no request starts
     * here.
     */
    public MainViewModel(Application application) {
        super(application);
    }

    /**
     * Each option getter below builds a new ArrayList on every call, so a caller may reorder or
     * edit its copy without affecting later calls. The first OptionBean argument is a code and the
     * second a display label, and the list keeps insertion order; here the codes are "national",
     * "local" and "follow".
     */
    public List<OptionBean> getRecommendTypeOptions() {
        List<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("national", "全国"));
        list.add(new OptionBean("local", "同城"));
        list.add(new OptionBean("follow", "关注"));
        return list;
    }

    /**
     * The codes "yes" and "no" carry the same two labels that "national" and "local" carry in
     * getRecommendTypeOptions, so identical labels on screen can stand for different codes
     * depending on which list the picker was given.
     */
    public List<OptionBean> getRangeOptions() {
        List<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("yes", "全国"));
        list.add(new OptionBean("no", "同城"));
        return list;
    }

    /**
     * Codes "all", "fans" and "friend". getFollowTypeOptions reuses "friend" and "fans", but it
     * has no "all" and adds "follow".
     */
    public List<OptionBean> getApplyTypeOptions() {
        List<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("all", "所有人"));
        list.add(new OptionBean("fans", "粉丝"));
        list.add(new OptionBean("friend", "好友"));
        return list;
    }

    /**
     * Six entries with "all" first, followed by five states. "toAudit" also appears in
     * getOrderStateOptions, so a code alone does not show which list it came from.
     */
    public List<OptionBean> getEventStateOptions() {
        List<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("all", "所有"));
        list.add(new OptionBean("toAudit", "待审核"));
        list.add(new OptionBean("publish", "已上架"));
        list.add(new OptionBean("repulse", "未通过"));
        list.add(new OptionBean("end", "已结束"));
        list.add(new OptionBean("delist", "已下架"));
        return list;
    }

    /**
     * Seven entries with "all" first, then "toPay", "toAudit", "toJoin", "toRate", "rated" and
     * "refund". getEventApplyList sends its orderState argument unchanged under "orderState".
     */
    public List<OptionBean> getOrderStateOptions() {
        List<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("all", "所有"));
        list.add(new OptionBean("toPay", "待支付"));
        list.add(new OptionBean("toAudit", "待审核"));
        list.add(new OptionBean("toJoin", "待参加"));
        list.add(new OptionBean("toRate", "待评价"));
        list.add(new OptionBean("rated", "已评价"));
        list.add(new OptionBean("refund", "已退票"));
        return list;
    }

    /**
     * Has no "all" entry, unlike most lists here. getFollowList sends its type argument under
     * "type".
     */
    public List<OptionBean> getFollowTypeOptions() {
        List<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("friend", "好友"));
        list.add(new OptionBean("follow", "关注"));
        list.add(new OptionBean("fans", "粉丝"));
        return list;
    }

    public List<OptionBean> getRefundStateOptions() {
        List<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("all", "所有"));
        list.add(new OptionBean("todo", "退款中"));
        list.add(new OptionBean("complete", "已退款"));
        list.add(new OptionBean("no", "无需退款"));
        return list;
    }

    public List<OptionBean> getInviteOrderTypeOptions() {
        List<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("all", "所有"));
        list.add(new OptionBean("todo", "待完成"));
        list.add(new OptionBean("complete", "已完成"));
        return list;
    }

    /**
     * Codes "all", "first" and "second". getBalanceDetailList sends its level argument under
     * "level".
     */
    public List<OptionBean> getInviteLevelOptions() {
        List<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("all", "所有"));
        list.add(new OptionBean("first", "一级分享"));
        list.add(new OptionBean("second", "二级分享"));
        return list;
    }

    /**
     * Only the labels depend on isInvite; the codes stay "all", "settle" and "settled" either way.
     * With isInvite true or false the list has the same three codes in the same order, so
     * comparisons on the code need not branch on isInvite.
     */
    public List<OptionBean> getBalanceStateOptions(boolean isInvite) {
        List<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("all", "所有"));
        list.add(new OptionBean("settle", isInvite ? "待结算" : "提现中"));
        list.add(new OptionBean("settled", isInvite ? "已结算" : "已提现"));
        return list;
    }

    /**
     * getWithdrawWayOptions has the same "wechat" and "offline" codes without the leading "all".
     * getBalanceDetailList and withdraw each send their way argument under "way".
     */
    public List<OptionBean> getBalanceWayOptions() {
        List<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("all", "所有"));
        list.add(new OptionBean("wechat", "微信钱包"));
        list.add(new OptionBean("offline", "线下提现"));
        return list;
    }

    /**
     * Holds the same two entries as the last two of getBalanceWayOptions, so index i here matches
     * index i+1 there; for example "offline" is at 1 here and at 2 there.
     */
    public List<OptionBean> getWithdrawWayOptions() {
        List<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("wechat", "微信钱包"));
        list.add(new OptionBean("offline", "线下提现"));
        return list;
    }

    /**
     * Codes "pic" and "video", in that order; nothing in this class reads them back.
     */
    public List<OptionBean> getCircleTypeOptions() {
        List<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("pic", "图片"));
        list.add(new OptionBean("video", "视频"));
        return list;
    }

    /**
     * Four codes in this order: "all", "friend", "part" and "exclude".
     */
    public List<OptionBean> getCircleViewRangeOptions() {
        List<OptionBean> list = new ArrayList<>();
        list.add(new OptionBean("all", "平台可见"));
        list.add(new OptionBean("friend", "好友可见"));
        list.add(new OptionBean("part", "部分可见"));
        list.add(new OptionBean("exclude", "不给谁看"));
        return list;
    }

    /**
     * The "type" key is fixed to "city". Coordinates are added only when bean is non-null, so with
     * a null bean the map holds just {type=city}. Results land in mCityLiveData, which is separate
     * from mCurrentCityLiveData filled by getCurrentCity.
     */
    public void getCity(LocationBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "city");
        if (bean != null) {
            map.put("latitude", bean.getLatitude());
            map.put("longitude", bean.getLongitude());
        }
        getRepository().getCity(getCityLiveData(), map);
    }

    /**
     * The city argument is put even when it is null, since HashMap accepts null values; the
     * repository then receives {city=null}.
     */
    public void getBanner(String city) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("city", city);
        getRepository().getBanner(getBannerLiveData(), map);
    }

    /**
     * The caller's map is forwarded as it is, not copied, so edits the caller makes later are
     * visible to the repository if it reads the map afterwards. The show flag is passed along as a
     * separate argument.
     */
    public void getEventList(HashMap<String, Object> map, boolean show) {
        getRepository().getEventList(getEventListLiveData(), map, show);
    }

    /**
     * Sends one "phone" entry; the outcome goes to a raw Resource LiveData with no declared
     * payload.
     */
    public void sendSms(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        getRepository().sendSms(getSendSmsLiveData(), map);
    }

    /**
     * personId is always sent here as an empty string, so this login carries no person id from the
     * caller; phone and code are sent unchanged.
     */
    public void loginByPhone(String phone, String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("personId", "");
        getRepository().loginByPhoneCode(getLoginByPhoneCodeLiveData(), map);
    }

    /**
     * The three arguments map one to one onto keys of the same names, with no checking or
     * trimming. Results go to a LiveData separate from loginByPhone's, so the two login paths do
     * not overwrite each other.
     */
    public void loginByPhoneVerify(String opToken, String token, String operator) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("opToken", opToken);
        map.put("token", token);
        map.put("operator", operator);
        getRepository().loginByPhoneVerify(getLoginByPhoneVerifyLiveData(), map);
    }

    /**
     * Sends platform "app" and an empty personId along with the code, matching the empty personId
     * in loginByPhone.
     */
    public void loginByWeChat(String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("personId", "");
        map.put("platform", "app");
        getRepository().loginByWeChat(getLoginByWeChatLiveData(), map);
    }

    /**
     * The token travels as its own argument rather than inside a map, so no HashMap is built here.
     */
    public void getUserInfo(String token) {
        getRepository().getUserInfo(getUserInfoLiveData(), token);
    }

    /**
     * The token and the caller's map are forwarded separately; as in getEventList, the map is not
     * copied.
     */
    public void changeUserInfo(String token, HashMap<String, Object> map) {
        getRepository().changeUserInfo(getChangeUserInfoLiveData(), token, map);
    }

    /**
     * Sends an empty map. logout, getInviteCode, getBalance, getBasicInfo and getNotice likewise
     * pass no parameters from this class.
     */
    public void getTagList() {
        HashMap<String, Object> map = new HashMap<>();
        getRepository().getTagList(getTagListLiveData(), map);
    }

    /**
     * Sends platform "app" like loginByWeChat, but without a personId entry.
     */
    public void bindWechat(String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("platform", "app");
        getRepository().bindWechat(getBindWechatLiveData(), map);
    }

    /**
     * Sends an empty map; this class clears no local state and resets no LiveData on logout.
     */
    public void logout() {
        HashMap<String, Object> map = new HashMap<>();
        getRepository().logout(getLogoutLiveData(), map);
    }

    /**
     * The personId argument is sent under the same key; compare follow, which sends a person id
     * under "id".
     */
    public void getPersonInfo(String personId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("personId", personId);
        getRepository().getPersonInfo(getPersonInfoLiveData(), map);
    }

    /**
     * No parameters. The invite code result has its own LiveData, separate from the invite person
     * and invite order lists.
     */
    public void getInviteCode() {
        HashMap<String, Object> map = new HashMap<>();
        getRepository().getInviteCode(getInviteCodeLiveData(), map);
    }

    /**
     * Empty map. Only the balance summary goes to mBalanceLiveData; paged details come from
     * getBalanceDetailList into mBalanceDetailLiveData.
     */
    public void getBalance() {
        HashMap<String, Object> map = new HashMap<>();
        getRepository().getBalance(getBalanceLiveData(), map);
    }

    /**
     * Empty map; the result goes to mBasicInfoLiveData.
     */
    public void getBasicInfo() {
        HashMap<String, Object> map = new HashMap<>();
        getRepository().getBasicInfo(getBasicInfoLiveData(), map);
    }

    /**
     * Fetches options through the repository into mOptionsLiveData, unlike the local option
     * getters above, which touch no LiveData. type is sent unchanged.
     */
    public void getOptions(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        getRepository().getOptions(getOptionsLiveData(), map);
    }

    /**
     * eventId is the only optional key: it is left out when null or empty, while the other five
     * keys are put even when their values are null. For example, eventId "" with any other
     * arguments produces a five-entry map without "eventId".
     */
    public void feedback(String eventId, String category, String desc, String pic,
                         String contactPerson, String contact) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(eventId)) map.put("eventId", eventId);
        map.put("category", category);
        map.put("desc", desc);
        map.put("pic", pic);
        map.put("contactPerson", contactPerson);
        map.put("contact", contact);
        getRepository().feedback(getFeedbackLiveData(), map);
    }

    /**
     * isShowDialog is not a request field; it only goes to the repository.
     */
    public void auth(String personImage, String frontImage, String backImage, boolean isShowDialog) {
        // The three image strings are put even when null; nothing here checks that all three are
        // given.
        HashMap<String, Object> map = new HashMap<>();
        map.put("personImage", personImage);
        map.put("frontImage", frontImage);
        map.put("backImage", backImage);
        getRepository().auth(getAuthLiveData(), map, isShowDialog);
    }

    /**
     * pageNum goes out as "pageNo", as in every paged method here that builds its own map. The
     * coordinates are primitives, so both keys are always present, and a caller without a location
     * sends whatever numbers it passes, such as 0.0.
     */
    public void searchFriend(int pageNum, int pageSize, double latitude, double longitude) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        getRepository().searchFriend(getSearchFriendLiveData(), map);
    }

    /**
     * The excludeIds argument is sent as "exclude", not "personId". isShowDialog is passed to the
     * repository and is not part of the request.
     */
    public void getFollowList(String type, int pageNum, int pageSize, String keyWord,
                              String excludeIds, boolean isShowDialog) {
        // keyWord and excludeIds are put even when null or empty, unlike getInvitePersonList,
        // which turns an empty id into "".
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        map.put("keyWord", keyWord);
        map.put("exclude", excludeIds);
        getRepository().getFollowList(getFollowListLiveData(), map, isShowDialog);
    }

    /**
     * The person id is sent under "id", not "personId"; no follow state is tracked in this class.
     */
    public void follow(String personId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", personId);
        getRepository().follow(getFollowLiveData(), map);
    }

    /**
     * Has the same single-key shape as getPersonInfo but uses a different repository call and
     * LiveData, so the two results never mix.
     */
    public void getPersonProfile(String personId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("personId", personId);
        getRepository().getPersonProfile(getPersonProfileLiveData(), map);
    }

    /**
     * The request object is passed as is, with no map built here. isShowDialog goes only to the
     * repository.
     */
    public void publishEvent(PublishEventRequest request, boolean isShowDialog) {
        getRepository().publishEvent(getPublishEventLiveData(), request, isShowDialog);
    }

    /**
     * As in getCity, coordinates are added only for a non-null locationBean; with null the map
     * holds just the id.
     */
    public void getEventDetail(String id, LocationBean locationBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (locationBean != null) {
            map.put("latitude", locationBean.getLatitude());
            map.put("longitude", locationBean.getLongitude());
        }
        getRepository().getEventDetail(getEventDetailLiveData(), map);
    }

    /**
     * eventId is sent under "id" and paging uses pageNo and pageSize. Results for every page
     * arrive on mEventRateListLiveData.
     */
    public void getEventRateList(String eventId, int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", eventId);
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        getRepository().getEventRateList(getEventRateListLiveData(), map);
    }

    /**
     * Four keys: id, orderState, pageNo and pageSize. orderState is sent unchanged, null included.
     */
    public void getEventApplyList(String eventId, String orderState, int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", eventId);
        map.put("orderState", orderState);
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        getRepository().getEventApplyList(getEventApplyListLiveData(), map);
    }

    /**
     * Sends the event id as "id"; the outcome goes to a raw Resource LiveData.
     */
    public void collectEvent(String eventId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", eventId);
        getRepository().collectEvent(getCollectEventLiveData(), map);
    }

    /**
     * Two keys: the event id as "id" and shareOrderNo under "personId". The CreateOrderBean result
     * arrives on mCreateOrderLiveData; getPayParams and getPayResult each take an orderNo string.
     */
    public void createOrder(String eventId, String shareOrderNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", eventId);
        map.put("personId", shareOrderNo);
        getRepository().createOrder(getCreateOrderLiveData(), map);
    }

    /**
     * Adds platform "app" next to the order number; checkUpdate is the one request here that sends
     * "android" instead.
     */
    public void getPayParams(String orderNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("platform", "app");
        getRepository().getPayParams(getPayParamsLiveData(), map);
    }

    /**
     * Sends a single orderNo key. Every call posts to the same mPayResultLiveData, so after
     * repeated calls only the latest result is the current value.
     */
    public void getPayResult(String orderNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        getRepository().getPayResult(getPayResultLiveData(), map);
    }

    /**
     * Sends a single orderNo key; the result goes to mEventApplyDetailLiveData.
     */
    public void getEventApplyDetail(String orderNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        getRepository().getEventApplyDetail(getEventApplyDetailLiveData(), map);
    }

    /**
     * refund, sign, checkScan and joinEvent send the same {orderNo} map. Only the repository call
     * and the target LiveData differ, so their outcomes stay on separate observers.
     */
    public void refund(String orderNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        getRepository().refund(getRefundLiveData(), map);
    }

    /**
     * Sends the same {orderNo} shape as refund; the result goes to mSignLiveData.
     */
    public void sign(String orderNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        getRepository().sign(getSignLiveData(), map);
    }

    /**
     * Sends the same {orderNo} shape; the result goes to mCheckScanLiveData.
     */
    public void checkScan(String orderNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        getRepository().checkScan(getCheckScanLiveData(), map);
    }

    /**
     * star is sent as a String under "rate" with no parsing, so a value like "4" reaches the
     * repository as text. eventId goes under "id" and content under "content".
     */
    public void rateEvent(String eventId, String orderNo, String star, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", eventId);
        map.put("orderNo", orderNo);
        map.put("rate", star);
        map.put("content", content);
        getRepository().rateEvent(getRateEventLiveData(), map);
    }

    /**
     * Sends the same {orderNo} shape; the result goes to mJoinEventLiveData.
     */
    public void joinEvent(String orderNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        getRepository().joinEvent(getJoinEventLiveData(), map);
    }

    /**
     * The reason is sent under "remark" and the event id under "id".
     */
    public void delistEvent(String eventId, String reason) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", eventId);
        map.put("remark", reason);
        getRepository().delistEvent(getDelistEventLiveData(), map);
    }

    /**
     * The phone argument is sent as "keyWord" and the person id as "id". A null or empty person id
     * becomes "", so the "id" key is always present with a non-null value.
     */
    public void getInvitePersonList(String phone, String personId, int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyWord", phone);
        map.put("id", TextUtils.isEmpty(personId) ? "" : personId);
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        getRepository().getInvitePersonList(getInvitePersonLiveData(), map);
    }

    /**
     * time is sent under "date" here, while getBalanceDetailList sends its time argument under
     * "time". Coordinates are added only when locationBean is non-null, and keyWord and type are
     * put even when null.
     */
    public void getInviteOrderList(String keyWord, int pageNum, int pageSize, String type,
                                   String time, LocationBean locationBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyWord", keyWord);
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        map.put("type", type);
        map.put("date", time);
        if (locationBean != null) {
            map.put("latitude", locationBean.getLatitude());
            map.put("longitude", locationBean.getLongitude());
        }
        getRepository().getInviteOrderList(getInviteOrderLiveData(), map);
    }

    /**
     * Seven keys, each put even when its value is null, so a caller that leaves state or level
     * unset sends null for them instead of leaving the key out.
     */
    public void getBalanceDetailList(int pageNum, int pageSize, String type, String time,
                                     String state, String level, String way) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        map.put("type", type);
        map.put("time", time);
        map.put("state", state);
        map.put("level", level);
        map.put("way", way);
        getRepository().getBalanceDetailList(getBalanceDetailLiveData(), map);
    }

    /**
     * The realName argument is sent under the key "realName". The amount stays a String, so no
     * number parsing or rounding happens here.
     */
    public void withdraw(String way, String realName, String amount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("way", way);
        map.put("realName", realName);
        map.put("amount", amount);
        getRepository().withdraw(getWithdrawLiveData(), map);
    }

    /**
     * A null or empty personId becomes "", so the "personId" key is present with a non-null value.
     * For example, null, 1 and 10 give {personId="", pageNo=1, pageSize=10}.
     */
    public void getCircleList(String personId, int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("personId", TextUtils.isEmpty(personId) ? "" : personId);
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        getRepository().getCircleList(getCircleListLiveData(), map);
    }

    /**
     * Sends the circle id as "id"; the outcome goes to mLikeCircleLiveData.
     */
    public void likeCircle(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        getRepository().likeCircle(getLikeCircleLiveData(), map);
    }

    /**
     * The result is a single CircleBean, not a ListModel, and has its own LiveData.
     */
    public void getCircleDetail(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        getRepository().getCircleDetail(getCircleDetailLiveData(), map);
    }

    /**
     * targetId goes under "commentId" and becomes "" when null or empty; content is sent as "msg".
     * For id "c1", targetId null and content "hi", the map is {id=c1, commentId="", msg=hi}.
     */
    public void commentCircle(String id, String targetId, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("commentId", TextUtils.isEmpty(targetId) ? "" : targetId);
        map.put("msg", content);
        getRepository().commentCircle(getCommentCircleLiveData(), map);
    }

    /**
     * Sends the id as "id". Delete and like use different LiveData, so a like result cannot arrive
     * on the delete observer.
     */
    public void deleteCircle(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        getRepository().deleteCircle(getDeleteCircleLiveData(), map);
    }

    /**
     * Forwards the request object with no map, as publishEvent does, but without an isShowDialog
     * flag.
     */
    public void publishCircle(PublishCircleRequest request) {
        getRepository().publishCircle(getPublishCircleLiveData(), request);
    }

    /**
     * The request object is passed through; the result is a plain List rather than a paged
     * ListModel.
     */
    public void getEasyPersonProfile(EasyPersonProfileRequest request) {
        getRepository().getEasyPersonProfile(getEasyPersonProfileLiveData(), request);
    }

    /**
     * The request object is passed through, and the result is a plain List on its own LiveData.
     */
    public void getEasyGroupProfile(EasyGroupProfileRequest request) {
        getRepository().getEasyGroupProfile(getEasyGroupProfileLiveData(), request);
    }

    /**
     * Builds the empty parameter map inline.
     */
    public void getNotice() {
        getRepository().getNotice(getNoticeLiveData(), new HashMap<>());
    }

    /**
     * Sends only paging keys, pageNo and pageSize.
     */
    public void getFriendNewList(int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        getRepository().getFriendNewList(getFriendNewListLiveData(), map);
    }

    /**
     * The id argument is sent under the generic key "id".
     */
    public void readNotice(String type, String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("id", id);
        getRepository().readNotice(getReadNoticeLiveData(), map);
    }

    /**
     * Sends only paging keys; the results go to mEventNoticeListLiveData, separate from the friend
     * list.
     */
    public void getEventNoticeList(int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        getRepository().getEventNoticeList(getEventNoticeListLiveData(), map);
    }

    /**
     * platform is "android" here, unlike the "app" sent by the login, bind and pay requests.
     */
    public void checkUpdate() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("platform", "android");
        getRepository().checkUpdate(getCheckUpdateLiveData(), map);
    }

    /**
     * Uses the same download path as downloadImg; the bitmap goes to the QR code's LiveData.
     */
    public void getQRCode(String url) {
        getRepository().downloadImg(getQRCodeBitmapLiveData(), url);
    }

    /**
     * Writes to mDownloadBitmapLiveData, which is kept apart from the QR code LiveData that
     * getQRCode fills through the same repository call.
     */
    public void downloadImg(String url) {
        getRepository().downloadImg(getDownloadBitmapLiveData(), url);
    }

    /**
     * The file and isShowDialog are handed to the repository. The result arrives on the LiveData
     * returned by getUploadLiveData.
     */
    public void uploadFile(File file, boolean isShowDialog) {
        getRepository().uploadFile(getUploadLiveData(), file, isShowDialog);
    }

    /**
     * Posts the seconds left once a second, then a completed tick.
     */
    public void countDown(int seconds) {
        // Observable.interval emits ticks 0, 1, 2 and so on one second apart, and take(seconds)
        // stops after that many. observeOn moves delivery to the main thread, where setValue is
        // allowed. For seconds = 3 the LiveData gets remaining values 2, 1 and 0 at one, two and
        // three seconds, then a completed bean with 0; seconds = 0 completes at once with only the
        // completed bean. Each call starts a separate timer that writes to the same LiveData, and
        // an error leaves the LiveData unchanged.
        compositeDisposable.add(Observable.interval(1, TimeUnit.SECONDS)
                .take(seconds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> getCountDownLivaData().setValue(new CountDownBean(false, seconds - tick - 1)),
                        throwable -> { },
                        () -> getCountDownLivaData().setValue(new CountDownBean(true, 0))));
    }

    /**
     * Encodes the order number as a QR code bitmap.
     */
    public void getQRCodeBitmap(String orderNo) {
        // Encoding runs synchronously on the calling thread, and postValue then hands the update
        // to the main thread. 600 is passed as the size argument of CodeUtils.createQRCode. The
        // result shares mQRCodeBitmapLiveData with getQRCode.
        getQRCodeBitmapLiveData().postValue(Resource.success(CodeUtils.createQRCode(orderNo, 600)));
    }

    /**
     * The result lands on mCurrentCityLiveData, separate from mCityLiveData, which the
     * network-based getCity fills.
     */
    public void getCurrentCity(String city) {
        // Reads and parses the bundled city.json asset on an io thread, then delivers on the main
        // thread: a success Resource, or an error one when reading, parsing or matching fails.
        Disposable disposable = Observable.create((ObservableOnSubscribe<CurrentCityBean>) emitter -> {
                    // Reads city.json through GetJsonDataUtils with the Application context;
                    // subscribeOn(io) below keeps this work off the main thread.
                    String cityJson = new GetJsonDataUtils().getJson(getApplication(), "city.json");
                    // The anonymous TypeToken subclass keeps the generic List<CityBean> type at
                    // runtime, which Gson needs in order to build CityBean elements.
                    List<CityBean> cityList = new Gson().fromJson(cityJson, new TypeToken<List<CityBean>>() {
                    }.getType());
                    // The matching is left to CityUtils. Whatever it returns is emitted unchanged;
                    // a null becomes an error.
                    CurrentCityBean currentCityBean = CityUtils.getCurrentCity(cityList, city);
                    emitter.onNext(currentCityBean);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> getCurrentCityLiveData().postValue(Resource.success(bean)),
                        throwable -> getCurrentCityLiveData().postValue(Resource.error(throwable)));
        // The subscription joins compositeDisposable, as the one in countDown does. Each call
        // reads and parses the file again, since nothing here caches the parsed list.
        compositeDisposable.add(disposable);
    }

    /**
     * Creates the field on the first call and returns the same instance afterwards; every getter
     * below follows this pattern. Request methods and screens therefore share one instance
     * whichever of them calls first. Filled by getCity.
     */
    public MutableLiveData<Resource<List<CityBean>>> getCityLiveData() {
        if (mCityLiveData == null) {
            mCityLiveData = new MutableLiveData<>();
        }
        return mCityLiveData;
    }

    public MutableLiveData<Resource<List<BannerBean>>> getBannerLiveData() {
        if (mBannerLiveData == null) {
            mBannerLiveData = new MutableLiveData<>();
        }
        return mBannerLiveData;
    }

    public MutableLiveData<Resource<ListModel<EventBean>>> getEventListLiveData() {
        if (mEventListLiveData == null) {
            mEventListLiveData = new MutableLiveData<>();
        }
        return mEventListLiveData;
    }

    /**
     * Filled only by getCurrentCity, which posts a success or an error Resource.
     */
    public MutableLiveData<Resource<CurrentCityBean>> getCurrentCityLiveData() {
        if (mCurrentCityLiveData == null) {
            mCurrentCityLiveData = new MutableLiveData<>();
        }
        return mCurrentCityLiveData;
    }

    /**
     * Filled by loginByPhone; the WeChat and verify logins have their own LiveData.
     */
    public MutableLiveData<Resource<LoginBean>> getLoginByPhoneCodeLiveData() {
        if (mLoginByPhoneCodeLiveData == null) {
            mLoginByPhoneCodeLiveData = new MutableLiveData<>();
        }
        return mLoginByPhoneCodeLiveData;
    }

    /**
     * Filled by sendSms; it is raw Resource, so observers get no typed payload.
     */
    public MutableLiveData<Resource> getSendSmsLiveData() {
        if (mSendSmsLiveData == null) {
            mSendSmsLiveData = new MutableLiveData<>();
        }
        return mSendSmsLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getUserInfoLiveData() {
        if (mUserInfoLiveData == null) {
            mUserInfoLiveData = new MutableLiveData<>();
        }
        return mUserInfoLiveData;
    }

    public MutableLiveData<Resource> getChangeUserInfoLiveData() {
        if (mChangeUserInfoLiveData == null) {
            mChangeUserInfoLiveData = new MutableLiveData<>();
        }
        return mChangeUserInfoLiveData;
    }

    /**
     * Declared among the getters rather than with the other fields; it receives the results of
     * uploadFile as Resource<UploadBean>.
     */
    private MutableLiveData<Resource<UploadBean>> uploadLiveData;

    /**
     * Follows the same lazy pattern as the other getters; uploadFile is the one method that writes
     * here.
     */
    public MutableLiveData<Resource<UploadBean>> getUploadLiveData() {
        if (uploadLiveData == null) {
            uploadLiveData = new MutableLiveData<>();
        }
        return uploadLiveData;
    }

    public MutableLiveData<Resource<List<TagBean>>> getTagListLiveData() {
        if (mTagListLiveData == null) {
            mTagListLiveData = new MutableLiveData<>();
        }
        return mTagListLiveData;
    }

    public MutableLiveData<Resource> getBindWechatLiveData() {
        if (mBindWechatLiveData == null) {
            mBindWechatLiveData = new MutableLiveData<>();
        }
        return mBindWechatLiveData;
    }

    public MutableLiveData<Resource> getLogoutLiveData() {
        if (mLogoutLiveData == null) {
            mLogoutLiveData = new MutableLiveData<>();
        }
        return mLogoutLiveData;
    }

    public MutableLiveData<Resource<LoginBean>> getLoginByWeChatLiveData() {
        if (mLoginByWeChatLiveData == null) {
            mLoginByWeChatLiveData = new MutableLiveData<>();
        }
        return mLoginByWeChatLiveData;
    }

    public MutableLiveData<Resource<PersonInfoBean>> getPersonInfoLiveData() {
        if (mPersonInfoLiveData == null) {
            mPersonInfoLiveData = new MutableLiveData<>();
        }
        return mPersonInfoLiveData;
    }

    public MutableLiveData<Resource<BalanceBean>> getBalanceLiveData() {
        if (mBalanceLiveData == null) {
            mBalanceLiveData = new MutableLiveData<>();
        }
        return mBalanceLiveData;
    }

    public MutableLiveData<Resource<InviteCodeBean>> getInviteCodeLiveData() {
        if (mInviteCodeLiveData == null) {
            mInviteCodeLiveData = new MutableLiveData<>();
        }
        return mInviteCodeLiveData;
    }

    /**
     * Filled only by downloadImg.
     */
    public MutableLiveData<Resource<Bitmap>> getDownloadBitmapLiveData() {
        if (mDownloadBitmapLiveData == null) {
            mDownloadBitmapLiveData = new MutableLiveData<>();
        }
        return mDownloadBitmapLiveData;
    }

    public MutableLiveData<Resource<BasicInfoBean>> getBasicInfoLiveData() {
        if (mBasicInfoLiveData == null) {
            mBasicInfoLiveData = new MutableLiveData<>();
        }
        return mBasicInfoLiveData;
    }

    public MutableLiveData<Resource<CheckUpdateBean>> getCheckUpdateLiveData() {
        if (mCheckUpdateLiveData == null) {
            mCheckUpdateLiveData = new MutableLiveData<>();
        }
        return mCheckUpdateLiveData;
    }

    /**
     * Filled by getOptions from the repository; the local option lists above never write here.
     */
    public MutableLiveData<Resource<List<OptionBean>>> getOptionsLiveData() {
        if (mOptionsLiveData == null) {
            mOptionsLiveData = new MutableLiveData<>();
        }
        return mOptionsLiveData;
    }

    public MutableLiveData<Resource> getFeedbackLiveData() {
        if (mFeedbackLiveData == null) {
            mFeedbackLiveData = new MutableLiveData<>();
        }
        return mFeedbackLiveData;
    }

    public MutableLiveData<Resource> getAuthLiveData() {
        if (mAuthLiveData == null) {
            mAuthLiveData = new MutableLiveData<>();
        }
        return mAuthLiveData;
    }

    public MutableLiveData<Resource<ListModel<SearchFriendBean>>> getSearchFriendLiveData() {
        if (mSearchFriendLiveData == null) {
            mSearchFriendLiveData = new MutableLiveData<>();
        }
        return mSearchFriendLiveData;
    }

    public MutableLiveData<Resource<ListModel<FollowBean>>> getFollowListLiveData() {
        if (mFollowListLiveData == null) {
            mFollowListLiveData = new MutableLiveData<>();
        }
        return mFollowListLiveData;
    }

    public MutableLiveData<Resource> getFollowLiveData() {
        if (mFollowLiveData == null) {
            mFollowLiveData = new MutableLiveData<>();
        }
        return mFollowLiveData;
    }

    public MutableLiveData<Resource<PersonProfileBean>> getPersonProfileLiveData() {
        if (mPersonProfileLiveData == null) {
            mPersonProfileLiveData = new MutableLiveData<>();
        }
        return mPersonProfileLiveData;
    }

    /**
     * Filled by publishEvent; raw Resource, with no typed payload declared here.
     */
    public MutableLiveData<Resource> getPublishEventLiveData() {
        if (mPublishEventLiveData == null) {
            mPublishEventLiveData = new MutableLiveData<>();
        }
        return mPublishEventLiveData;
    }

    public MutableLiveData<Resource<EventDetailBean>> getEventDetailLiveData() {
        if (mEventDetailLiveData == null) {
            mEventDetailLiveData = new MutableLiveData<>();
        }
        return mEventDetailLiveData;
    }

    public MutableLiveData<Resource<ListModel<EventRateBean>>> getEventRateListLiveData() {
        if (mEventRateListLiveData == null) {
            mEventRateListLiveData = new MutableLiveData<>();
        }
        return mEventRateListLiveData;
    }

    public MutableLiveData<Resource<ListModel<EventApplyBean>>> getEventApplyListLiveData() {
        if (mEventApplyListLiveData == null) {
            mEventApplyListLiveData = new MutableLiveData<>();
        }
        return mEventApplyListLiveData;
    }

    public MutableLiveData<Resource> getCollectEventLiveData() {
        if (mCollectEventLiveData == null) {
            mCollectEventLiveData = new MutableLiveData<>();
        }
        return mCollectEventLiveData;
    }

    /**
     * Filled by createOrder with a CreateOrderBean.
     */
    public MutableLiveData<Resource<CreateOrderBean>> getCreateOrderLiveData() {
        if (mCreateOrderLiveData == null) {
            mCreateOrderLiveData = new MutableLiveData<>();
        }
        return mCreateOrderLiveData;
    }

    public MutableLiveData<Resource<PayParamsBean>> getPayParamsLiveData() {
        if (mPayParamsLiveData == null) {
            mPayParamsLiveData = new MutableLiveData<>();
        }
        return mPayParamsLiveData;
    }

    public MutableLiveData<Resource<PayResultBean>> getPayResultLiveData() {
        if (mPayResultLiveData == null) {
            mPayResultLiveData = new MutableLiveData<>();
        }
        return mPayResultLiveData;
    }

    public MutableLiveData<Resource<EventApplyDetailBean>> getEventApplyDetailLiveData() {
        if (mEventApplyDetailLiveData == null) {
            mEventApplyDetailLiveData = new MutableLiveData<>();
        }
        return mEventApplyDetailLiveData;
    }

    public MutableLiveData<Resource> getRefundLiveData() {
        if (mRefundLiveData == null) {
            mRefundLiveData = new MutableLiveData<>();
        }
        return mRefundLiveData;
    }

    public MutableLiveData<Resource> getSignLiveData() {
        if (mSignLiveData == null) {
            mSignLiveData = new MutableLiveData<>();
        }
        return mSignLiveData;
    }

    public MutableLiveData<Resource> getCheckScanLiveData() {
        if (mCheckScanLiveData == null) {
            mCheckScanLiveData = new MutableLiveData<>();
        }
        return mCheckScanLiveData;
    }

    public MutableLiveData<Resource> getJoinEventLiveData() {
        if (mJoinEventLiveData == null) {
            mJoinEventLiveData = new MutableLiveData<>();
        }
        return mJoinEventLiveData;
    }

    public MutableLiveData<Resource> getRateEventLiveData() {
        if (mRateEventLiveData == null) {
            mRateEventLiveData = new MutableLiveData<>();
        }
        return mRateEventLiveData;
    }

    public MutableLiveData<Resource> getDelistEventLiveData() {
        if (mDelistEventLiveData == null) {
            mDelistEventLiveData = new MutableLiveData<>();
        }
        return mDelistEventLiveData;
    }

    /**
     * Shared target of getQRCode, which downloads, and getQRCodeBitmap, which encodes locally; the
     * latest write from either becomes the current value.
     */
    public MutableLiveData<Resource<Bitmap>> getQRCodeBitmapLiveData() {
        if (mQRCodeBitmapLiveData == null) {
            mQRCodeBitmapLiveData = new MutableLiveData<>();
        }
        return mQRCodeBitmapLiveData;
    }

    public MutableLiveData<Resource<ListModel<InvitePersonBean>>> getInvitePersonLiveData() {
        if (mInvitePersonLiveData == null) {
            mInvitePersonLiveData = new MutableLiveData<>();
        }
        return mInvitePersonLiveData;
    }

    public MutableLiveData<Resource<ListModel<InviteOrderBean>>> getInviteOrderLiveData() {
        if (mInviteOrderLiveData == null) {
            mInviteOrderLiveData = new MutableLiveData<>();
        }
        return mInviteOrderLiveData;
    }

    public MutableLiveData<Resource<ListModel<BalanceDetailBean>>> getBalanceDetailLiveData() {
        if (mBalanceDetailLiveData == null) {
            mBalanceDetailLiveData = new MutableLiveData<>();
        }
        return mBalanceDetailLiveData;
    }

    /**
     * Filled by withdraw; raw Resource.
     */
    public MutableLiveData<Resource> getWithdrawLiveData() {
        if (mWithdrawLiveData == null) {
            mWithdrawLiveData = new MutableLiveData<>();
        }
        return mWithdrawLiveData;
    }

    public MutableLiveData<Resource<ListModel<CircleBean>>> getCircleListLiveData() {
        if (mCircleListLiveData == null) {
            mCircleListLiveData = new MutableLiveData<>();
        }
        return mCircleListLiveData;
    }

    public MutableLiveData<Resource> getLikeCircleLiveData() {
        if (mLikeCircleLiveData == null) {
            mLikeCircleLiveData = new MutableLiveData<>();
        }
        return mLikeCircleLiveData;
    }

    public MutableLiveData<Resource<CircleBean>> getCircleDetailLiveData() {
        if (mCircleDetailLiveData == null) {
            mCircleDetailLiveData = new MutableLiveData<>();
        }
        return mCircleDetailLiveData;
    }

    public MutableLiveData<Resource> getCommentCircleLiveData() {
        if (mCommentCircleLiveData == null) {
            mCommentCircleLiveData = new MutableLiveData<>();
        }
        return mCommentCircleLiveData;
    }

    public MutableLiveData<Resource> getDeleteCircleLiveData() {
        if (mDeleteCircleLiveData == null) {
            mDeleteCircleLiveData = new MutableLiveData<>();
        }
        return mDeleteCircleLiveData;
    }

    public MutableLiveData<Resource> getPublishCircleLiveData() {
        if (mPublishCircleLiveData == null) {
            mPublishCircleLiveData = new MutableLiveData<>();
        }
        return mPublishCircleLiveData;
    }

    /**
     * Filled by getEasyPersonProfile with a plain List.
     */
    public MutableLiveData<Resource<List<EasyPersonProfile>>> getEasyPersonProfileLiveData() {
        if (mEasyPersonProfileLiveData == null) {
            mEasyPersonProfileLiveData = new MutableLiveData<>();
        }
        return mEasyPersonProfileLiveData;
    }

    public MutableLiveData<Resource<List<EasyGroupProfile>>> getEasyGroupProfileLiveData() {
        if (mEasyGroupProfileLiveData == null) {
            mEasyGroupProfileLiveData = new MutableLiveData<>();
        }
        return mEasyGroupProfileLiveData;
    }

    public MutableLiveData<Resource<NoticeBean>> getNoticeLiveData() {
        if (mNoticeLiveData == null) {
            mNoticeLiveData = new MutableLiveData<>();
        }
        return mNoticeLiveData;
    }

    public MutableLiveData<Resource<ListModel<FriendNewBean>>> getFriendNewListLiveData() {
        if (mFriendNewListLiveData == null) {
            mFriendNewListLiveData = new MutableLiveData<>();
        }
        return mFriendNewListLiveData;
    }

    public MutableLiveData<Resource> getReadNoticeLiveData() {
        if (mReadNoticeLiveData == null) {
            mReadNoticeLiveData = new MutableLiveData<>();
        }
        return mReadNoticeLiveData;
    }

    /**
     * Filled by getEventNoticeList.
     */
    public MutableLiveData<Resource<ListModel<EventNoticeBean>>> getEventNoticeListLiveData() {
        if (mEventNoticeListLiveData == null) {
            mEventNoticeListLiveData = new MutableLiveData<>();
        }
        return mEventNoticeListLiveData;
    }

    /**
     * Filled only by loginByPhoneVerify, separate from the phone-code and WeChat login LiveData.
     */
    public MutableLiveData<Resource<LoginBean>> getLoginByPhoneVerifyLiveData() {
        if (mLoginByPhoneVerifyLiveData == null) {
            mLoginByPhoneVerifyLiveData = new MutableLiveData<>();
        }
        return mLoginByPhoneVerifyLiveData;
    }

    /**
     * Holds CountDownBean values rather than a Resource; countDown writes to it with setValue on
     * the main thread.
     */
    public MutableLiveData<CountDownBean> getCountDownLivaData() {
        if (mCountDownLiveData == null) {
            mCountDownLiveData = new MutableLiveData<>();
        }
        return mCountDownLiveData;
    }

}
