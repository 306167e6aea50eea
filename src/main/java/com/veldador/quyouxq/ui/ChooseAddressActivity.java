/*
 * Lets the user pick a place on an AMap map and returns it to the caller as the "address" result
 * extra. The camera drives the search: each time it settles, a POI search runs within 1000 m of
 * its center, and the results replace the list. When no start point is passed, the first location
 * fix centers the map and is reverse-geocoded to get the city code that limits searches. A POI
 * whose title equals searchKey is preselected, and searchKey is then cleared, so later searches
 * run without a keyword. canSearch lets a list tap move the camera without starting a new search.
 */
package com.veldador.quyouxq.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.BinderAdapter;
import com.veldador.quyouxq.adapter.MapAddressBinder;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.bean.MapAddressBean;
import com.veldador.quyouxq.databinding.ActivityChooseAddressBinding;
import com.veldador.quyouxq.view.MapSearchPopup;
import com.veldador.quyouxq.viewModel.MainViewModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressActivity extends BaseActivity<MainViewModel, ActivityChooseAddressBinding> implements AMap.OnMyLocationChangeListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    private static final String TAG = "ChooseAddressActivity";
    private MapView mMapView = null;
    private AMap aMap;
    private UiSettings mUiSettings;
    private LatLng mCenter;
    private GeocodeSearch mGeocodeSearch;
    /**
     * City code from reverse geocoding; it stays empty until the first successful result and is
     * passed to both the POI query and the search popup.
     */
    private String mCityCode = "";
    private PoiSearch.Query query;
    /**
     * Keyword for the next POI search; it is set from the launch extras or a bus event, compared
     * with result titles for preselection, and cleared after every successful search.
     */
    private String searchKey;
    /**
     * Page index sent with the POI query; doSearchQuery resets it to 0 each time and nothing else
     * changes it.
     */
    private int mPageNo;
    private int mPageSize = 20;
    private LatLonPoint searchLatlonPoint;
    private BinderAdapter mBinderAdapter;
    /**
     * Backing list for the adapter, filled by onPoiSearched; its select flags are the only record
     * of the chosen address.
     */
    private List<MapAddressBean> mAddressBeans;
    private PoiSearch poiSearch;
    /**
     * When false, the next camera-settle event skips searching and sets this back to true.
     */
    boolean canSearch = true;

    /**
     * Callers should launch through this method, since initData reads the extras without a null
     * check; a non-empty key makes the map start at the given coordinates.
     */
    public static void skipToForResult(BaseActivity activity, String key, double lat, double lng, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", key);
        bundle.putDouble("latitude", lat);
        bundle.putDouble("longitude", lng);
        activity.skipIntentForResult(ChooseAddressActivity.class, bundle, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mBottomView = binding.rv;
        Bundle bundle = getIntent().getExtras();
        searchKey = bundle.getString("searchKey");
        mTitleBar.setRightTitle("确定");
        mTitleBar.setRightTitleColor(getColor(R.color.color_323232));
        mTitleBar.setRightTitleStyle(Typeface.BOLD);
        mMapView = binding.map;
        // MapView needs the activity lifecycle forwarded to it, starting here with the saved
        // state; onResume, onPause, onSaveInstanceState and onDestroy continue that chain.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);

        try {
            mGeocodeSearch = new GeocodeSearch(this);
            mGeocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            // A failed GeocodeSearch construction is rethrown unchecked, which aborts initData.
            throw new RuntimeException(e);
        }
        if (!TextUtils.isEmpty(searchKey)) {
            // Setting mCenter here means onMyLocationChange never recenters or reverse-geocodes,
            // so mCityCode stays empty for this launch.
            mCenter = new LatLng(bundle.getDouble("latitude"), bundle.getDouble("longitude"));
            moveToCenter(mCenter);
        }
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(1000);
        myLocationStyle.myLocationType(5);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 启动显示定位蓝点
        //创建适配器
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(MapAddressBean.class, new MapAddressBinder());
        binding.rv.setAdapter(mBinderAdapter);
        binding.rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mAddressBeans = new ArrayList<>();
        LiveEventBus.get(MapAddressBean.class).observe(this, address -> {
            // A posted MapAddressBean becomes the new keyword and moves the camera; the search
            // after the camera settles then preselects the result whose title equals its name.
            searchKey = address.getName();
            moveToCenter(new LatLng(address.getLatitude(), address.getLongitude()));
        });
    }

    @Override
    protected void setListener() {
        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnCameraChangeListener(this);
        binding.cslMapSearch.setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .autoOpenSoftInput(true)
                    .moveUpToKeyboard(false)
                    .asCustom(new MapSearchPopup(getContext(), mCityCode)).show();
        });
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // All flags are cleared first so only the tapped entry ends up selected.
            for (MapAddressBean bean : mAddressBeans) {
                bean.setSelect(false);
            }
            mAddressBeans.get(position).setSelect(true);
            mBinderAdapter.setList(mAddressBeans);
            // Without this, the camera move below would rerun the search and replace the list,
            // losing the selection just made.
            canSearch = false;
            moveToCenter(new LatLng(mAddressBeans.get(position).getLatitude(), mAddressBeans.get(position).getLongitude()));
        });
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                MapAddressBean bean = null;
                // Keeps the last selected entry; after a list tap only one is selected, but
                // preselection in onPoiSearched can flag several entries sharing the keyword's
                // title.
                for (MapAddressBean address : mAddressBeans) {
                    if (address.isSelect()) {
                        bean = address;
                    }
                }
                if (bean != null) {
                    Intent intent = getIntent();
                    intent.putExtra("address", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showShort("请选择活动地址");
                }
            }
        });
    }

    @Override
    protected ActivityChooseAddressBinding getViewBinding() {
        return ActivityChooseAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery() {
        mPageNo = 0;
        query = new PoiSearch.Query(searchKey, "", mCityCode);
        query.setCityLimit(true);
        query.setPageSize(mPageSize);// 设置每页最多返回多少条poiitem
        query.setPageNum(mPageNo);// 设置查第一页

        // onCameraChangeFinish sets searchLatlonPoint just before calling this, so the check
        // matters only for a call made before any camera settle.
        if (searchLatlonPoint != null) {
            try {
                poiSearch = new PoiSearch(this, query);
                poiSearch.setOnPoiSearchListener(this);
                // 设置搜索区域为以searchLatlonPoint为圆心，其周围1000米范围
                poiSearch.setBound(new PoiSearch.SearchBound(searchLatlonPoint, 1000, true));
                poiSearch.searchPOIAsyn();// 异步搜索
            } catch (AMapException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onMyLocationChange(Location location) {
        // Only the first fix acts; later fixes are ignored once mCenter is set.
        if (mCenter == null) {
            mCenter = new LatLng(location.getLatitude(), location.getLongitude());
            moveToCenter(mCenter);
            // 第一个参数表示一个Latlng(经纬度)，第二个参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(mCenter.latitude, mCenter.longitude), 200, GeocodeSearch.AMAP);
            mGeocodeSearch.getFromLocationAsyn(regeocodeQuery);// 异步逆地理编码请求
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Log.d(TAG, "onCameraChangeFinish: " + cameraPosition);
        // Every camera settle, whether from a drag or from moveToCenter, searches around the new
        // center unless a list tap has just turned searching off.
        if (canSearch) {
            searchLatlonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
            doSearchQuery();
        } else {
            canSearch = true;
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // On failure the previous city code, initially empty, is kept.
        if (rCode != AMapException.CODE_AMAP_SUCCESS) return;
        Log.d(TAG, "onRegeocodeSearched: " + rCode + result.getRegeocodeAddress().getCityCode());
        mCityCode = result.getRegeocodeAddress().getCityCode();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        Log.d(TAG, "onGeocodeSearched: " + rCode + geocodeResult);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode != AMapException.CODE_AMAP_SUCCESS) return;
        // Each successful search replaces the whole list, so any earlier selection is dropped.
        mAddressBeans.clear();
        for (PoiItem poiItem : poiResult.getPois()) {
            mAddressBeans.add(new MapAddressBean(poiItem.getPoiId(), poiItem.getTitle(), poiItem.getSnippet(), poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), poiItem.getTitle().equals(searchKey)));
            Log.d(TAG, "onPoiSearched: " + poiItem.getTitle() + "--" + poiItem.getSnippet());
        }
        mBinderAdapter.setList(mAddressBeans);
        // Cleared so searches after later camera moves run with an empty keyword and do not
        // preselect by the old name again.
        searchKey = "";
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    public void moveToCenter(LatLng latLng) {
        // Jumps without animation to zoom 16 with no tilt or bearing; the camera-settle callback
        // that follows drives the search.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 16, 0, 0));
        aMap.moveCamera(cameraUpdate);
    }
}
