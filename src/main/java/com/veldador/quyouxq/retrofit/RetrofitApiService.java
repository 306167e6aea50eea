/*
 * Declares the app's HTTP endpoints for Retrofit to implement. Each method becomes a request whose
 * path is resolved against the base URL of the Retrofit instance that creates the proxy, and whose
 * reply is parsed into the declared return type. Most calls POST form fields taken from a
 * caller-built map and get back a ResponModel, sometimes carrying a bean, a List or a ListModel
 * payload; a few send an object body, and one streams a raw download. Every method returns an
 * RxJava Observable, so nothing is sent until subscription, and each new subscription sends the
 * request again.
 */
package com.veldador.quyouxq.retrofit;

import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.base.ResponModel;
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

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RetrofitApiService {

    @FormUrlEncoded
    @POST("api/member/verCode")
    Observable<ResponModel> sendSms(@FieldMap HashMap<String, Object> params);

    /**
     * All three login routes share the LoginBean payload type, so a caller can treat a successful
     * login the same way whichever route produced it.
     */
    @FormUrlEncoded
    @POST("api/member/wxLoginOrRegister")
    Observable<ResponModel<LoginBean>> loginByWeChat(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/phoneOneClickLogin")
    Observable<ResponModel<LoginBean>> loginByPhoneVerify(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/phoneCodeLogin")
    Observable<ResponModel<LoginBean>> loginByPhoneCode(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/basic/getBasicInfo")
    Observable<ResponModel<BasicInfoBean>> getBasicInfo(@FieldMap HashMap<String, Object> params);

    /**
     * The payload is a plain List here, whereas the many list endpoints below wrap their rows in
     * ListModel, so the two shapes are read differently.
     */
    @FormUrlEncoded
    @POST("api/basic/getOptionParams")
    Observable<ResponModel<List<OptionBean>>> getOptions(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/basic/getAreaInfo")
    Observable<ResponModel<List<CityBean>>> getCity(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/app/update")
    Observable<ResponModel<CheckUpdateBean>> checkUpdate(@FieldMap HashMap<String, Object> params);

    //获取用户信息
    @FormUrlEncoded
    @POST("api/member/getMemberInfo")
    Observable<ResponModel<UserInfoBean>> getUserInfo(@Header("Authorization")
                                                              String token, @FieldMap HashMap<String, Object> params);

    /**
     * Only getUserInfo and changeUserInfo take a token and send it as an Authorization header;
     * logout and every other form call send just the fields in the map.
     */
    @FormUrlEncoded
    @POST("api/member/logout")
    Observable<ResponModel> logout(@FieldMap HashMap<String, Object> params);

    /**
     * The token string is used verbatim as the Authorization header value, with nothing prefixed
     * by Retrofit. A null token leaves the header off the request entirely.
     */
    @FormUrlEncoded
    @POST("api/member/updateMemberInfo")
    Observable<ResponModel> changeUserInfo(@Header("Authorization")
                                                   String token, @FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/updateMemberConcern")
    Observable<ResponModel> follow(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/getFriendOrFollowOrFansList")
    Observable<ResponModel<ListModel<FollowBean>>> getFollowList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/getMemberFansList")
    Observable<ResponModel<ListModel<FriendNewBean>>> getFriendNewList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/getMemberTrendsList")
    Observable<ResponModel<ListModel<CircleBean>>> getCircleList(@FieldMap HashMap<String, Object> params);


    @FormUrlEncoded
    @POST("api/member/getMemberTrendsDetail")
    Observable<ResponModel<CircleBean>> getCircleDetail(@FieldMap HashMap<String, Object> params);

    /**
     * Declared with the raw ResponModel type, like every method here without a type argument, so
     * no payload bean is bound and callers get only the untyped wrapper.
     */
    @FormUrlEncoded
    @POST("api/member/updateMemberTrendsLike")
    Observable<ResponModel> likeCircle(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/updateMemberTrendsComment")
    Observable<ResponModel> commentCircle(@FieldMap HashMap<String, Object> params);

    /**
     * Not form-encoded: the PublishCircleRequest is written as the request body by whichever
     * converter the Retrofit instance has registered, so that converter's mapping of its fields
     * decides the body's shape.
     */
    @POST("api/member/publishMemberTrends")
    Observable<ResponModel> publishCircle(@Body PublishCircleRequest request);

    /**
     * A RequestBody parameter is sent unchanged, without passing through the converter, so the
     * caller's RequestBody decides the content type and bytes that go out.
     */
    @POST("obs/file/uploadNew")
    Observable<ResponModel<UploadBean>> uploadFile(@Body RequestBody fileBody);

    //搜索好友
    @FormUrlEncoded
    @POST("api/member/getMemberListByLongAndLat")
    Observable<ResponModel<ListModel<SearchFriendBean>>> searchFriend(@FieldMap HashMap<String, Object> params);

    //新增反馈建议
    @FormUrlEncoded
    @POST("api/member/saveMemberFeedback")
    Observable<ResponModel> feedback(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/readMemberNoticeMessage")
    Observable<ResponModel> readNotice(@FieldMap HashMap<String, Object> params);

    /**
     * Unlike getEventNoticeList, this returns a single NoticeBean rather than a ListModel of rows.
     */
    @FormUrlEncoded
    @POST("api/member/getMemberNoticeMessageList")
    Observable<ResponModel<NoticeBean>> getNotice(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/getMemberActivityNoticeMessageList")
    Observable<ResponModel<ListModel<EventNoticeBean>>> getEventNoticeList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/activity/getBannerList")
    Observable<ResponModel<List<BannerBean>>> getBanner(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/activity/getActivityList")
    Observable<ResponModel<ListModel<EventBean>>> getEventList(@FieldMap HashMap<String, Object> params);

    /**
     * Sends an object body like publishCircle, so the converter note above applies.
     */
    @POST("api/activity/publishOrEditActivity")
    Observable<ResponModel> publishEvent(@Body PublishEventRequest request);

    @FormUrlEncoded
    @POST("api/activityLabel/getList")
    Observable<ResponModel<List<TagBean>>> getTagList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/activity/getActivityDetail")
    Observable<ResponModel<EventDetailBean>> getEventDetail(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/activity/joinActivityOrder")
    Observable<ResponModel> joinEvent(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/activity/collectOrUnCollectActivity")
    Observable<ResponModel> collectEvent(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/activity/getActivityOrderDetail")
    Observable<ResponModel<EventApplyDetailBean>> getEventApplyDetail(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/activity/getActivityEnterPersonList")
    Observable<ResponModel<ListModel<EventApplyBean>>> getEventApplyList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/activity/refundActivityOrder")
    Observable<ResponModel> refund(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/activity/rateActivityOrder")
    Observable<ResponModel> rateEvent(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/getMemberBalanceDetails")
    Observable<ResponModel<ListModel<BalanceDetailBean>>> getBalanceDetailList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/balanceWithdraw")
    Observable<ResponModel> withdraw(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/idCardRealNameAuth")
    Observable<ResponModel> auth(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/bindOrUnBindWx")
    Observable<ResponModel> bindWechat(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/getMemberBalance")
    Observable<ResponModel<BalanceBean>> getBalance(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/activity/createActivityOrder")
    Observable<ResponModel<CreateOrderBean>> createOrder(@FieldMap HashMap<String, Object> params);

    @GET
    @Streaming
    Observable<ResponseBody> downloadImg(@Url String url);

    @FormUrlEncoded
    @POST("api/activity/getWxPayConfig")
    Observable<ResponModel<PayParamsBean>> getPayParams(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/activity/getPayStatus")
    Observable<ResponModel<PayResultBean>> getPayResult(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/getWxAppletCode")
    Observable<ResponModel<InviteCodeBean>> getInviteCode(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/getMemberInviterList")
    Observable<ResponModel<ListModel<InvitePersonBean>>> getInvitePersonList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/member/getMemberRoyaltyOrderList")
    Observable<ResponModel<ListModel<InviteOrderBean>>> getInviteOrderList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/activity/getActivityRateList")
    Observable<ResponModel<ListModel<EventRateBean>>> getEventRateList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/activity/downActivity")
    Observable<ResponModel> delistEvent(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/activity/checkActivityOrder")
    Observable<ResponModel> checkScan(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/activity/signInActivityOrder")
    Observable<ResponModel> sign(@FieldMap HashMap<String, Object> params);

    /**
     * Sends the request object as the body and returns the profiles as a List inside ResponModel.
     */
    @POST("api/member/getMemberInfoBatch")
    Observable<ResponModel<List<EasyPersonProfile>>> getEasyPersonProfile(@Body EasyPersonProfileRequest request);

    /**
     * Same pattern as getEasyPersonProfile, with its own request and result types.
     */
    @POST("api/member/getEmGroupListByMemberId")
    Observable<ResponModel<List<EasyGroupProfile>>> getEasyGroupProfile(@Body EasyGroupProfileRequest request);

    @FormUrlEncoded
    @POST("api/member/deleteMemberTrends")
    Observable<ResponModel> deleteCircle(@FieldMap HashMap<String, Object> params);

    /**
     * getPersonInfo and getPersonProfile POST to the same path with form fields; the two methods
     * differ only in the bean the reply is parsed into.
     */
    @FormUrlEncoded
    @POST("api/member/getMemberInfoByPersonId")
    Observable<ResponModel<PersonInfoBean>> getPersonInfo(@FieldMap HashMap<String, Object> params);

    /**
     * Same request as getPersonInfo, with the reply parsed as PersonProfileBean instead.
     */
    @FormUrlEncoded
    @POST("api/member/getMemberInfoByPersonId")
    Observable<ResponModel<PersonProfileBean>> getPersonProfile(@FieldMap HashMap<String, Object> params);
}
