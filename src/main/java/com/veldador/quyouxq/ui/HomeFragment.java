/*
 * Shows the home screen: a banner carousel and recommendation tabs in a header above a paged list
 * of events, filtered by the chosen city, the selected tab and, once known, the device location.
 * initData restores or seeds the city, builds the banner and list adapters, and subscribes to
 * view-model LiveData and LiveEventBus messages. setListener wires refresh, load-more, tab and
 * click handlers, while loadData and getEventList send the requests. The fields mCity,
 * mRecommendTab, mPageNo and mLocationBean are shared state that every event request reads, and
 * each change of city, tab or refresh resets mPageNo to 1. Responses arrive asynchronously through
 * the observers, which replace or append list data depending on mPageNo.
 */
package com.veldador.quyouxq.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.EventBinder;
import com.veldador.quyouxq.adapter.EventDiffCallback;
import com.veldador.quyouxq.base.BaseFragment;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.BannerBean;
import com.veldador.quyouxq.bean.CityBean;
import com.veldador.quyouxq.bean.CurrentCityBean;
import com.veldador.quyouxq.bean.EventBean;
import com.veldador.quyouxq.bean.LocationBean;
import com.veldador.quyouxq.bean.OptionBean;
import com.veldador.quyouxq.databinding.FragmentHomeBinding;
import com.veldador.quyouxq.databinding.HeaderHomeBinding;
import com.veldador.quyouxq.utils.CityUtils;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.google.android.material.tabs.TabLayout;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class HomeFragment extends BaseFragment<MainViewModel, FragmentHomeBinding> implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Request code passed when opening event detail; onActivityResult matches it to merge the
     * returned event state back into the list.
     */
    public static final int REQUEST_EVENT_DETAIL = 1;
    private static final String TAG = "HomeFragment";
    private BinderAdapter mBinderAdapter;
    private HeaderHomeBinding mHeaderHomeBinding;
    private BannerImageAdapter mBannerImageAdapter;
    private List<BannerBean> mBanners;
    private String mCity;
    private String mCityName;
    private String mRecommendTab;
    /**
     * One-based page index sent with each event request, reset to 1 for any fresh load and
     * incremented by onLoadMore; the list observer reads it again when the response arrives to
     * choose between replacing and appending.
     */
    private int mPageNo = 1;
    /**
     * Page size sent with requests and also used in the end-of-list check.
     */
    private int mPageSize = 10;
    private LocationBean mLocationBean;
    /**
     * True while a location fix should be followed by a city lookup and a prompt to switch city;
     * set when location is requested, cleared once the city list result arrives.
     */
    private boolean showChangeCity = false;
    /**
     * Adapter position of the last tapped event, read when the detail screen returns.
     */
    private int mCurrentEventPosition;
    private boolean hasRequestLoc = false;
    /**
     * Used to deep-copy the adapter's event list through a JSON round trip before editing it.
     */
    private Gson mGson;

    @Override
    protected FragmentHomeBinding getViewBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar);

        mSwipeRefreshLayout = binding.srl;


        // The stored city code is restored; when none is stored, a fallback code and name are used
        // and persisted, so later starts take the else branch.
        mCity = SystemConst.getString(SystemConst.CITY_CODE);
        if (TextUtils.isEmpty(mCity)) {
            mCity = "110100";
            mCityName = "北京市";
            binding.tvHomeCity.setText(mCityName);
            SystemConst.setString(SystemConst.CITY_CODE, mCity);
            SystemConst.setString(SystemConst.CITY_NAME, mCityName);
        } else {
            mCityName = SystemConst.getString(SystemConst.CITY_NAME);
            binding.tvHomeCity.setText(mCityName);
        }

        //轮播
        mHeaderHomeBinding = HeaderHomeBinding.inflate(getLayoutInflater());
        mBanners = new ArrayList<>();
        mBannerImageAdapter = new BannerImageAdapter<BannerBean>(mBanners) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                // Each banner image is loaded with Glide using 30-pixel rounded corners.
                Glide.with(holder.itemView)
                        .load(data.getPic())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
                holder.imageView.setOnClickListener(v -> {
                    // A click goes on only when ClickUtils.isClickAllowed() returns true.
                    if (!ClickUtils.isClickAllowed()) {
                        return;
                    }
                    // The banner type picks the action: "event" opens event detail with getValue()
                    // as the id, "web" opens a web page with getValue(), "default" shows the
                    // picture full-screen; any other type does nothing.
                    switch (data.getType()) {
                        case "event":
                            //跳转活动详情，
                            EventDetailActivity.skipTo(HomeFragment.this, data.getValue());
                            break;
                        case "web":
                            //跳转网页链接
                            WebviewActivity.skipTo(HomeFragment.this, data.getValue());
                            break;
                        case "default":
                            previewImage(holder.imageView, data.getPic());
                            break;
                    }
                });
            }
        };
        // The lifecycle observer ties banner playback to the activity's lifecycle.
        mHeaderHomeBinding.banner.setAdapter(mBannerImageAdapter).addBannerLifecycleObserver(getActivity()).setIndicator(new RectangleIndicator(getContext()));

        //添加视图
        for (OptionBean data :
                mViewModel.getRecommendTypeOptions()) {
            // One tab per recommend-type option, with the option id stored as the tab tag;
            // onTabSelected reads that tag back into mRecommendTab.
            mHeaderHomeBinding.tab.addTab(mHeaderHomeBinding.tab.newTab().setText(data.getName()).setTag(data.getId()));

        }

        // The first option is the initial tab, so the options list must have at least one entry or
        // get(0) throws.
        mRecommendTab = mViewModel.getRecommendTypeOptions().get(0).getId();

        // Selecting the first tab is posted to run 100 ms later instead of immediately.
        mHeaderHomeBinding.tab.postDelayed(() -> {
            Objects.requireNonNull(mHeaderHomeBinding.tab.getTabAt(0)).select();
        }, 100);

        mGson = new Gson();

        //设置recycleview
        mBinderAdapter = new BinderAdapter();
        // EventBean rows are drawn by EventBinder, and EventDiffCallback lets setDiffNewData
        // compute item-level changes.
        mBinderAdapter.addItemBinder(EventBean.class, new EventBinder(), new EventDiffCallback());
        // The header stays visible even while the empty view is shown.
        mBinderAdapter.setHeaderWithEmptyEnable(true);
        mBinderAdapter.setHeaderView(mHeaderHomeBinding.getRoot());
        binding.rl.setAdapter(mBinderAdapter);


        //城市
        mViewModel.getCityLiveData().observe(this, listResource -> {
            listResource.handler(new OnCallback<List<CityBean>>() {
                @Override
                public void onSuccess(List<CityBean> data) {
                    // Cleared so that later location fixes do not trigger another city lookup and
                    // prompt.
                    showChangeCity = false;
                    if (data != null && !data.isEmpty()) {
                        // The detected city is compared with the current one; only a different id
                        // raises the prompt, and confirming posts the city on LiveEventBus, where
                        // the CurrentCityBean observer below applies it.
                        CurrentCityBean currentCity = CityUtils.getCurrentCity(data);
                        if (!currentCity.getId().equals(mCity)) {
                            new XPopup.Builder(getContext())
                                    .asConfirm("提示", "是否切换到当前所在地区：" + currentCity.getName(),
                                            "取消", "切换",
                                            () -> LiveEventBus.get(CurrentCityBean.class).post(currentCity), () -> {
                                            }, false)
                                    .show();
                        }
                    }
                }
            });
        });

        //地区选择
        LiveEventBus.get(CurrentCityBean.class).observe(this, bean -> {
            // A city chosen through the bus updates the field, the label and the stored
            // preferences, then reloads banners and events from page 1.
            mCity = bean.getId();
            mCityName = bean.getName();
            binding.tvHomeCity.setText(mCityName);
            SystemConst.setString(SystemConst.CITY_CODE, mCity);
            SystemConst.setString(SystemConst.CITY_NAME, mCityName);

            mPageNo = 1;
            loadData();
        });

        //当前地区
        mViewModel.getCurrentCityLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<CurrentCityBean>() {
                @Override
                public void onSuccess(CurrentCityBean data) {

                    Log.d(TAG, "onSuccess: " + data);

                    // The wheel picker reads city.json, whose province, city and county entries
                    // use "id" as code and "children" for sub-levels, and starts at the province
                    // and city from the result with no county preset.
                    AddressPicker picker = new AddressPicker(getActivity());
                    picker.setAddressMode("city.json", 1,
                            new AddressJsonParser.Builder()
                                    .provinceCodeField("id")
                                    .provinceChildField("children")
                                    .cityCodeField("id")
                                    .cityChildField("children")
                                    .countyCodeField("id")
                                    .build());
                    picker.setOnAddressPickedListener((province, city, county) -> {
                        Log.d(TAG, "showCityPicker: " + province);
                        Log.d(TAG, "showCityPicker: " + city);
                        Log.d(TAG, "showCityPicker: " + county);

                        // The picked selection is turned into a CurrentCityBean and applied in the
                        // same way as a bus-posted city: persisted, shown, and reloaded from page
                        // 1.
                        CurrentCityBean currentCityBean = CityUtils.getCurrentCity(province, city, county);

                        mCity = currentCityBean.getId();
                        mCityName = currentCityBean.getName();
                        SystemConst.setString(SystemConst.CITY_CODE, mCity);
                        SystemConst.setString(SystemConst.CITY_NAME, mCityName);
                        binding.tvHomeCity.setText(mCityName);

                        mPageNo = 1;
                        loadData();
                    });
                    picker.setDefaultValue(data.getProvinceCode(), data.getCityCode(), "");
                    picker.show();
                }
            });
        });

        //轮播加载完成
        mViewModel.getBannerLiveData().observe(this, listResource -> listResource.handler(new OnCallback<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> data) {
                // The banner list is replaced as a whole, never merged.
                mBanners = data;
                mBannerImageAdapter.setDatas(mBanners);
            }
        }));


        //活动列表加载完成
        mViewModel.getEventListLiveData().observe(this, listModelResource -> {


            listModelResource.handler(new OnCallback<ListModel<EventBean>>() {
                @Override
                public void onSuccess(ListModel<EventBean> data) {
                    // Page 1 replaces the list through a diff on a fresh copy; later pages are
                    // appended.
                    if (mPageNo == 1) {
                        mBinderAdapter.setDiffNewData(new ArrayList<>(data.getList()));
                    } else {
                        mBinderAdapter.addData(data.getList());
                    }
                    // No further pages when total < pageSize * pageNo; with total 25 and size 10,
                    // page 2 gives 25 < 20 false (more), page 3 gives 25 < 30 true (end).
                    if (data.getTotal() < mPageSize * mPageNo) {
                        mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                    // The empty view is set only after a result arrives, so it does not show
                    // before the first load finishes.
                    mBinderAdapter.setEmptyView(R.layout.empty_view);
                }
            });
        });


        LiveEventBus.get(LocationBean.class).observe(this, locationBean -> {

            // Each location fix is stored for later requests and reloads the list from page 1
            // without a loading indicator, now with latitude and longitude.
            mLocationBean = locationBean;

            mPageNo = 1;
            getEventList(false);

            if (showChangeCity) {
                mViewModel.getCity(mLocationBean);
            }
        });

        // When getLoc() returns true at start-up, the first location fix also triggers the city
        // lookup.
        if (getLoc()) {
            showChangeCity = true;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code REQUEST_LOC_SETTING is handled separately from event detail. Location is
        // requested again only if isLocEnable() is true.
        if (requestCode == BaseFragment.REQUEST_LOC_SETTING && isLocEnable()) {
            requestLoc();
        }
        if (requestCode == REQUEST_EVENT_DETAIL && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                // The event as it stands after the detail screen.
                EventBean resultData = (EventBean) data.getSerializableExtra(EventDetailActivity.RESULT_DATA);

                // The Gson round trip builds new EventBean objects, so editing them leaves the
                // adapter's own items unchanged and the diff can compare old and new.
                List<EventBean> eventBeans = mGson.fromJson(mGson.toJson(mBinderAdapter.getData()), new TypeToken<List<EventBean>>() {
                }.getType());

                EventBean eventBean = eventBeans.get(mCurrentEventPosition);
                eventBean.setApplied(resultData.getApplied());
                eventBean.setAppliedPeople(resultData.getAppliedPeople());
                eventBean.setEventState(resultData.getEventState());
                eventBean.setOrderState(resultData.getOrderState());
                eventBean.setCanApply(resultData.getCanApply());
                eventBean.setDistance(resultData.getDistance());

                // An event whose state is no longer "publish" is dropped from the list.
                if (!eventBean.getEventState().equals("publish")) {
                    eventBeans.remove(eventBean);
                }

                // The edited copy is applied through the diff callback.
                mBinderAdapter.setDiffNewData(new ArrayList<>(eventBeans));

            }
        }
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.cslHomeCity.setOnClickListener(v -> {
            // Tapping the city label asks the view model for the current city; its observer opens
            // the picker.
            mViewModel.getCurrentCity(mCity);
        });
        binding.cslHomeSearch.setOnClickListener(v -> {
            skipIntent(SearchEventActivity.class);
        });

        mHeaderHomeBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag holds the option id set when the tabs were built.
                mRecommendTab = (String) tab.getTag();
                mPageNo = 1;

                // The "follow" tab passes the result of checkLogin() as the loading flag; "local"
                // requests location and arms the city prompt only the first time, guarded by a
                // preference flag kept across launches.
                if (mRecommendTab.equals("follow")) {
                    getEventList(checkLogin());
                } else if (mRecommendTab.equals("local")) {
                    if (!SPUtils.getInstance().getBoolean(SystemConst.REQUEST_LOC)) {
                        requestLoc();
                        showChangeCity = true;
                        SPUtils.getInstance().put(SystemConst.REQUEST_LOC, true);
                    }

                    getEventList(true);
                } else {
                    getEventList(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        //点击事件
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // ClickUtils gates the click, so a tap it rejects does nothing.
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // Remembered so onActivityResult can find the row to update.
            mCurrentEventPosition = position;
            //活动详情
            EventDetailActivity.skipTo(this, ((EventBean) adapter.getItem(position)).getId(), REQUEST_EVENT_DETAIL);
        });

    }

    @Override
    protected void loadData() {
        // Uses the current mPageNo; callers that change city reset it to 1 first.
        mViewModel.getBanner(mCity);
        getEventList(true);
    }

    @Override
    public void onLoadMore() {
        // Requests the next page without the loading indicator; the load-more footer shows
        // progress.
        mPageNo++;
        getEventList(false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads banners and page 1 of events.
        mPageNo = 1;
        mViewModel.getBanner(mCity);
        getEventList(false);
    }

    /**
     * 获取活动列表
     */
    public void getEventList(boolean withLoading) {
        // Paging, city and tab are always sent, with an empty keyword and type "recommend";
        // latitude and longitude are added only after a location fix.
        HashMap<String, Object> request = new HashMap<>();
        request.put("pageNo", mPageNo);
        request.put("pageSize", mPageSize);
        request.put("city", mCity);
        request.put("keyWord", "");
        request.put("type", "recommend");
        request.put("tab", mRecommendTab);
        if (mLocationBean != null) {
            request.put("latitude", mLocationBean.getLatitude());
            request.put("longitude", mLocationBean.getLongitude());
        }
        mViewModel.getEventList(request, withLoading);
    }

    public void previewImage(ImageView imageView, Object data) {
        // Opens a full-screen viewer from the tapped image view, with the save button hidden.
        new XPopup.Builder(getContext())
                .asImageViewer(imageView, data, new SmartGlideImageLoader())
                .isShowSaveButton(false)
                .show();

    }
}
