/*
 * Searches events by keyword, city, category tags, date range and sort order, loading results page
 * by page. Each filter control stores its value in a field, resets mPageNo to 1 and calls
 * loadData, which builds the request from every current field. The shared list observer replaces
 * the list on page 1 and appends later pages. Tag selections and event changes come back through
 * onActivityResult, where the request codes tell them apart. The city row first fetches the
 * current city through the view model and opens the address picker when that response arrives.
 */
package com.veldador.quyouxq.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.EventBinder;
import com.veldador.quyouxq.adapter.EventDiffCallback;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.ListModel;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.CurrentCityBean;
import com.veldador.quyouxq.bean.EventBean;
import com.veldador.quyouxq.bean.LocationBean;
import com.veldador.quyouxq.bean.OptionBean;
import com.veldador.quyouxq.databinding.ActivitySearchEventBinding;
import com.veldador.quyouxq.utils.CityUtils;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.utils.CommonUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SearchEventActivity extends BaseActivity<MainViewModel, ActivitySearchEventBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "SearchEventActivity";
    /**
     * Id of the chosen sort option, sent as "sort"; starts as the first option's id.
     */
    private String mSort;
    private List<OptionBean> mSortOptions;
    private BinderAdapter mBinderAdapter;
    private int mPageNo = 1;
    private int mPageSize = 10;
    /**
     * Buffer passed to the tag screen, cleared and refilled from mCategory each time the filter is
     * opened.
     */
    private ArrayList<String> mSelectTags;
    private Gson mGson = new Gson();
    private LocationBean mLocationBean;
    /**
     * City code sent with every request, read from SystemConst at start and replaced when a city
     * is picked.
     */
    private String mCity;
    /**
     * Distinct request codes let onActivityResult tell tag results from detail results.
     */
    public static final int REQUEST_TAG = 1;
    public static final int REQUEST_EVENT_DETAIL = 2;
    private int mCurrentEventPosition;
    /**
     * Comma-separated category tags; empty means no category filter and shows the normal filter
     * icon.
     */
    private String mCategory = "";
    /**
     * Start and end dates in yyyy-MM-dd; a time range is sent only when both are non-empty.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mBottomView = binding.srl;

        mTitleBar.setTitle("活动");

        mSwipeRefreshLayout = binding.srl;

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(EventBean.class, new EventBinder(), new EventDiffCallback());
        binding.rv.setAdapter(mBinderAdapter);

        mCity = SystemConst.getString(SystemConst.CITY_CODE);
        binding.tvHomeCity.setText(SystemConst.getString(SystemConst.CITY_NAME));

        binding.filter.tvName.setText("筛选");
        binding.filter.ivTab.setImageResource(TextUtils.isEmpty(mCategory) ? R.drawable.icons_event_search_filter_normal : R.drawable.icons_event_search_filter);

        binding.time.tvName.setText("时间");
        binding.time.ivTab.setImageResource(TextUtils.isEmpty(mStartTime) ? R.drawable.icons_event_search_sort_normal : R.drawable.icons_event_search_sort);

        binding.sort.tvName.setText("综合排序");
        binding.sort.ivTab.setImageResource(R.drawable.icons_event_search_sort_normal);

        mSelectTags = new ArrayList<>();

        mSortOptions = new ArrayList<>();
        mSortOptions.add(new OptionBean("normal", "综合排序"));
        mSortOptions.add(new OptionBean("latest", "最新发布"));
        mSortOptions.add(new OptionBean("most", "最多参与"));
        mSortOptions.add(new OptionBean("near", "最近距离"));
        mSort = mSortOptions.get(0).getId();

        // Completes the lookup started from the city row and opens the picker with that city
        // preselected.
        mViewModel.getCurrentCityLiveData().observe(this,
                resource -> resource.handler(new OnCallback<CurrentCityBean>() {
                    @Override
                    public void onSuccess(CurrentCityBean data) {
                        chooseCity(data);
                    }
                }));
        mViewModel.getEventListLiveData().observe(this,
                resource -> resource.handler(new OnCallback<ListModel<EventBean>>() {
                    @Override
                    public void onSuccess(ListModel<EventBean> data) {
                        if (mPageNo == 1) {
                            // Page 1 replaces the list by diffing against EventDiffCallback; later
                            // pages are appended.
                            mBinderAdapter.setDiffNewData(new ArrayList<>(data.getList()));
                        } else {
                            mBinderAdapter.addData(data.getList());
                        }

                        // With pageSize 10, a total of exactly 10 on page 1 gives 10 < 10 as
                        // false, so one more load-more request runs before the end is reached.
                        if (data.getTotal() < mPageSize * mPageNo) {
                            mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        mBinderAdapter.setEmptyView(R.layout.empty_view);
                    }

                })
        );
        // The first search of this screen is started from here. Each delivered location, including
        // a sticky one posted earlier, resets to page 1 and reloads with the new coordinates.
        LiveEventBus.get(LocationBean.class)
                .observeSticky(this, locationBean -> {
                    mLocationBean = locationBean;
                    mPageNo = 1;
                    loadData(true);
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAG && resultCode == RESULT_OK) {
            if (data != null) {
                // Read in the same comma-separated form that the filter click splits; an empty
                // value clears the category filter and its icon.
                mCategory = data.getStringExtra("select");
                binding.filter.ivTab.setImageResource(TextUtils.isEmpty(mCategory) ? R.drawable.icons_event_search_filter_normal : R.drawable.icons_event_search_filter);
                mPageNo = 1;
                loadData(true);
            }
        }
        if(requestCode == REQUEST_EVENT_DETAIL && resultCode == RESULT_OK){
            if(data != null){
                EventBean eventBean = (EventBean) data.getSerializableExtra(EventDetailActivity.RESULT_DATA);
                // Gson round-trip gives separate EventBean copies, so the diff sees the old row
                // state against the patched one.
                List<EventBean> list = mGson.fromJson(mGson.toJson(mBinderAdapter.getData()),
                        new TypeToken<List<EventBean>>() {
                        }.getType());
                EventBean bean = list.get(mCurrentEventPosition);
                bean.setApplied(eventBean.getApplied());
                bean.setAppliedPeople(eventBean.getAppliedPeople());
                bean.setEventState(eventBean.getEventState());
                bean.setOrderState(eventBean.getOrderState());
                bean.setCanApply(eventBean.getCanApply());
                bean.setDistance(eventBean.getDistance());
                // Any event whose state is no longer "publish" is removed rather than updated.
                if (!bean.getEventState().equals("publish")) list.remove(bean);
                mBinderAdapter.setDiffNewData(new ArrayList<>(list));
            }
        }
    }

    @Override
    protected void setListener() {
        //下拉刷新,加载更多
        binding.srl.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            mCurrentEventPosition = position;
            EventBean eventBean = (EventBean) adapter.getItem(position);
            EventDetailActivity.skipTo(this, eventBean.getId(), REQUEST_EVENT_DETAIL);
        });
        binding.cslHomeCity.setOnClickListener(v -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            // This only requests the current city; the picker opens when getCurrentCityLiveData
            // delivers the result.
            mViewModel.getCurrentCity(mCity);
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit restarts from page 1 without the loading indicator, so each typed
            // character sends a new search.
            @Override
            public void afterTextChanged(Editable s) {
                mPageNo = 1;
                loadData(false);
            }
        });
        binding.filter.getRoot().setOnClickListener(v -> {
            // Splitting an empty mCategory yields one empty string, so the tag list then holds a
            // single "" entry.
            List<String> tags = Arrays.asList(mCategory.split(","));
            mSelectTags.clear();
            mSelectTags.addAll(tags);
            TagActivity.skipToForResult(this, "event", "", mSelectTags, REQUEST_TAG);
        });

        binding.sort.getRoot().setOnClickListener(v ->
        {
            OptionPicker picker = new OptionPicker(this);
            picker.setData(mSortOptions);
            // Preselects the wheel at the option matching the current sort id.
            picker.setDefaultPosition(CommonUtils.getSelectIndex(mSortOptions, mSort));
            picker.setOnOptionPickedListener((position, option) ->
            {
                mSort = mSortOptions.get(position).getId();
                // The highlighted icon marks any sort other than the first option.
                binding.sort.ivTab.setImageResource(mSort.equals(mSortOptions.get(0).getId()) ? R.drawable.icons_event_search_sort_normal : R.drawable.icons_event_search_sort);
                binding.sort.tvName.setText(mSortOptions.get(position).getName());
                mPageNo = 1;
                loadData(true);
            });
            picker.show();
        });
        binding.time.getRoot().setOnClickListener(v -> {
            CalendarPicker picker = new CalendarPicker(this);
            picker.setColorScheme(new ColorScheme()
                    .daySelectBackgroundColor(getColor(R.color.colorPrimary))
                    .dayStressTextColor(getColor(R.color.colorPrimary)));
            picker.setRangeDateOnFuture(1);
            // Only a complete previous range is restored as the selection.
            if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
                picker.setSelectedDate(
                        TimeUtils.string2Date(mStartTime, "yyyy-MM-dd"),
                        TimeUtils.string2Date(mEndTime, "yyyy-MM-dd")
                );
            }
            picker.setOnRangeDatePickListener((startDate, endDate) -> {
                mStartTime = TimeUtils.date2String(startDate, "yyyy-MM-dd");
                mEndTime = TimeUtils.date2String(endDate, "yyyy-MM-dd");
                // Both dates come from the picker, so after any pick mStartTime is non-empty and
                // the highlighted icon shows.
                binding.time.ivTab.setImageResource(TextUtils.isEmpty(mStartTime) ? R.drawable.icons_event_search_sort_normal : R.drawable.icons_event_search_sort);
                mPageNo = 1;
                loadData(true);
            });
            // Labels the first and last days of the picked range.
            picker.getCalendarView().getAdapter().intervalNotes("开始", "结束");
            picker.show();
        });
    }

    @Override
    public void onRefresh() {
        // A pull refresh reloads page 1 without the loading indicator.
        mPageNo = 1;
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the observer appends the response as page mPageNo.
        mPageNo++;
        loadData(false);
    }

    public void loadData(boolean isShowLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", mPageNo);
        map.put("pageSize", mPageSize);
        map.put("city", mCity);
        // The keyword is read from the search box at request time, so refresh, paging and filter
        // changes keep the typed query.
        map.put("keyWord", getStringByUI(binding.etSearch));
        map.put("type", "search");
        map.put("category", mCategory);
        // Sent as start~end in yyyy-MM-dd when both ends are set, otherwise as an empty string.
        map.put("timeRange", (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) ? (mStartTime + "~" + mEndTime) : "");
        map.put("sort", mSort);
        if (mLocationBean != null) {
            map.put("latitude", mLocationBean.getLatitude());
            map.put("longitude", mLocationBean.getLongitude());
        }
        mViewModel.getEventList(map, isShowLoading);
    }

    public void chooseCity(CurrentCityBean cityBean) {
        AddressPicker picker = new AddressPicker(this);
        // city.json is parsed with "id" as the code field and "children" as the nested list at
        // each level.
        picker.setAddressMode("city.json", 1, new AddressJsonParser.Builder()
                .provinceCodeField("id")
                .provinceChildField("children")
                .cityCodeField("id")
                .cityChildField("children")
                .countyCodeField("id")
                .build());
        picker.setOnAddressPickedListener((province, city, county) -> {
            // The picked city is saved to SystemConst so this screen starts with it next time. It
            // is also posted as a CurrentCityBean, shown in the header and used for a fresh page 1
            // search.
            CurrentCityBean currentCityBean = CityUtils.getCurrentCity(province, city, county);
            mCity = currentCityBean.getId();
            SystemConst.setString(SystemConst.CITY_CODE, mCity);
            SystemConst.setString(SystemConst.CITY_NAME, currentCityBean.getName());
            LiveEventBus.get(CurrentCityBean.class).post(currentCityBean);
            binding.tvHomeCity.setText(currentCityBean.getName());
            mPageNo = 1;
            loadData(true);
        });
        // The county is passed as empty, so only the province and city are preselected.
        picker.setDefaultValue(cityBean.getProvinceCode(), cityBean.getCityCode(), "");
        picker.show();
    }

    @Override
    protected ActivitySearchEventBinding getViewBinding() {
        return ActivitySearchEventBinding.inflate(getLayoutInflater());
    }
}
