/*
 * Stand-in for AndroidPicker's wheelpicker (com.github.gzuliyujiang.wheelpicker), which no registry
 * serves: a dialog listing provinces, the checked province's cities and the checked city's counties;
 * confirming hands the checked ones to the listener.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.github.gzuliyujiang.dialog.PickerDialog;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelview.widget.ChoiceListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AddressPicker extends PickerDialog {
    private final ChoiceListView provinceView;
    private final ChoiceListView cityView;
    private final ChoiceListView countyView;
    private List<ProvinceEntity> provinces = new ArrayList<>();
    private int mode;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        provinceView = new ChoiceListView(activity);
        cityView = new ChoiceListView(activity);
        countyView = new ChoiceListView(activity);
        provinceView.setOnItemClickListener((parent, view, position, id) -> showCities(null, null));
        cityView.setOnItemClickListener((parent, view, position, id) -> showCounties(null));
    }

    /**
     * Reads the areas from the app's asset file through the parser. Mode 0 picks province, city
     * and county; mode 1 province and city only.
     */
    public void setAddressMode(String assetFile, int mode, AddressParser parser) {
        this.mode = mode;
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getContext().getAssets().open(assetFile), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        provinces = parser.parseData(text.toString());
        // Only mode 1 hides the county list; the library's mode 2, city and county without
        // province, is treated here like mode 0.
        countyView.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        setDefaultValue(null, null, null);
    }

    /** Checks the province, city and county with these codes (the first of a level if none matches). */
    public void setDefaultValue(Object province, Object city, Object county) {
        provinceView.setItems(provinces, indexOf(provinces, province));
        showCities(city, county);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createBody() {
        LinearLayout wheels = new LinearLayout(getContext());
        for (ListView view : new ListView[]{provinceView, cityView, countyView}) {
            wheels.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        return wheels;
    }

    @Override
    protected void onConfirm() {
        listener.onAddressPicked(checked(provinces, provinceView), checked(cities(), cityView), mode == 1 ? null : checked(counties(), countyView));
    }

    private void showCities(Object city, Object county) {
        List<CityEntity> cities = cities();
        cityView.setItems(cities, indexOf(cities, city));
        showCounties(county);
    }

    private void showCounties(Object county) {
        List<CountyEntity> counties = counties();
        countyView.setItems(counties, indexOf(counties, county));
    }

    private List<CityEntity> cities() {
        ProvinceEntity province = checked(provinces, provinceView);
        return province == null ? new ArrayList<>() : province.getCityList();
    }

    private List<CountyEntity> counties() {
        CityEntity city = checked(cities(), cityView);
        return city == null ? new ArrayList<>() : city.getCountyList();
    }

    private static <T> T checked(List<T> list, ListView view) {
        int position = view.getCheckedItemPosition();
        return position == ListView.INVALID_POSITION ? null : list.get(position);
    }

    private static int indexOf(List<? extends AddressEntity> list, Object code) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals(code)) {
                return i;
            }
        }
        return 0;
    }
}
