/*
 * A bottom popup that runs an AMap POI search inside one city on every change to its search field
 * and lists the matches. onPoiSearched rebuilds mAddressBeans and hands it to the adapter. The
 * same list is indexed when a row is tapped, so row positions match beans. A tap posts the chosen
 * MapAddressBean on LiveEventBus and dismisses. The popup's height is capped at three quarters of
 * the screen.
 */
package com.veldador.quyouxq.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ScreenUtils;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.MapAddressBinder;
import com.veldador.quyouxq.bean.MapAddressBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class MapSearchPopup extends BottomPopupView implements PoiSearch.OnPoiSearchListener {
    private RecyclerView mRecyclerView;
    private EditText mEditText;

    private BinderAdapter mBinderAdapter;

    private List<MapAddressBean> mAddressBeans;
    /**
     * Reset to 0 before each query, so only the first page of mPageSize results is requested.
     */
    private int mPageNo = 0;
    private int mPageSize = 20;
    /**
     * Passed as the city of each query, and setCityLimit(true) keeps results inside it.
     */
    private String mcityCode = "";
    private String searchKey = "";
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索

    public MapSearchPopup(@NonNull Context context, String cityCode) {
        super(context);
        this.mcityCode = cityCode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(MapAddressBean.class, new MapAddressBinder());
        mRecyclerView = findViewById(R.id.rv);
        mRecyclerView.setAdapter(mBinderAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mEditText = findViewById(R.id.et_search);
        mAddressBeans = new ArrayList<>();
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes mAddressBeans, the same list last given to setList, so the posted
            // bean is the one shown in that row.
            LiveEventBus.get(MapAddressBean.class).post(mAddressBeans.get(position));
            dismiss();
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new search with the trimmed text, including when that
                // text becomes empty.
                searchKey = s.toString().trim();
                doSearchQuery();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_map_search;
    }

    @Override
    protected int getMaxHeight() {
        // For example, a 2000 px tall screen gives a maximum height of 1500 px.
        return (int) (ScreenUtils.getScreenHeight() * .75);
    }

    protected void doSearchQuery() {
        mPageNo = 0;
        query = new PoiSearch.Query(searchKey, "", mcityCode);
        query.setCityLimit(true);
        query.setPageSize(mPageSize);
        query.setPageNum(mPageNo);
        try {
            // A new PoiSearch is built for each query, and its result is delivered to this popup's
            // onPoiSearched.
            poiSearch = new PoiSearch(getContext(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // A failure to construct the search is rethrown unchecked, so it propagates out of
            // onTextChanged.
            throw new RuntimeException(e);
        }
    }


    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int errorCode) {
        // A failed search (no result) leaves the list as it was.
        if (errorCode != AMapException.CODE_AMAP_SUCCESS) return;
        // The list is cleared and refilled in place. Each PoiItem becomes a bean with its id,
        // title, snippet, latitude, longitude and a false flag.
        mAddressBeans.clear();
        for (PoiItem item : result.getPois()) {
            mAddressBeans.add(new MapAddressBean(item.getPoiId(), item.getTitle(), item.getSnippet(), item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude(), false));
        }
        mBinderAdapter.setList(mAddressBeans);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
