/*
 * Builds a CurrentCityBean of province, city and area codes and names from one of three sources: a
 * CityBean tree searched by id, wheel-picker entities, or the first entries of the tree. Fields
 * with no match are left unset.
 */
package com.veldador.quyouxq.utils;

import android.util.Log;

import com.veldador.quyouxq.bean.CityBean;
import com.veldador.quyouxq.bean.CurrentCityBean;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public class CityUtils {
    private static final String TAG = "CityUtils";

    /**
     * Searches the whole tree with no early exit, so a later match overwrites an earlier one. A
     * province id fills only the province fields, a city id fills province and city, and an area
     * id fills all three.
     */
    public static CurrentCityBean getCurrentCity(List<CityBean> cityList, String id) {
        Log.d(TAG, "getCurrentCity: " + id);
        Log.d(TAG, "getCurrentCity: " + cityList.size());
        CurrentCityBean cityBean = new CurrentCityBean();
        // An empty id becomes the first city of the first province, so the result names that
        // province and city.
        if (id.isEmpty()) {
            id = cityList.get(0).getChildren().get(0).getId();
        }
        for (CityBean province : cityList) {
            if (province.getId().equals(id)) {
                cityBean.setProvinceCode(province.getId());
                cityBean.setProvinceName(province.getName());
                // Skips this province's children once the province itself matched.
                continue;
            }
            for (CityBean.Children city : province.getChildren()) {
                if (city.getId().equals(id)) {
                    Log.d(TAG, "getCurrentCity: ==");
                    cityBean.setProvinceCode(province.getId());
                    cityBean.setProvinceName(province.getName());
                    cityBean.setCityCode(city.getId());
                    cityBean.setCityName(city.getName());
                    // Skips this city's areas once the city itself matched.
                    continue;
                }
                // A city may have no area list. Its areas are then not searched.
                if (city.getChildren() != null) {
                    for (CityBean.Children.InnerChildren area : city.getChildren()) {
                        if (area.getId().equals(id)) {
                            cityBean.setProvinceCode(province.getId());
                            cityBean.setProvinceName(province.getName());
                            cityBean.setCityCode(city.getId());
                            cityBean.setCityName(city.getName());
                            cityBean.setAreaCode(area.getId());
                            cityBean.setAreaName(area.getName());
                        }
                    }
                }
            }
        }
        return cityBean;
    }

    /**
     * Each null entity leaves its pair of fields unset. For example, a null county yields province
     * and city only.
     */
    public static CurrentCityBean getCurrentCity(ProvinceEntity province, CityEntity city, CountyEntity county) {
        CurrentCityBean cityBean = new CurrentCityBean();
        if (province != null) {
            cityBean.setProvinceCode(province.getCode());
            cityBean.setProvinceName(province.getName());
        }
        if (city != null) {
            cityBean.setCityCode(city.getCode());
            cityBean.setCityName(city.getName());

        }
        if (county != null) {
            cityBean.setAreaCode(county.getCode());
            cityBean.setAreaName(county.getName());

        }
        return cityBean;
    }

    /**
     * Default selection: first province and its first city, with no area. A null or empty list
     * gives an empty bean.
     */
    public static CurrentCityBean getCurrentCity(List<CityBean> cityList) {
        CurrentCityBean cityBean = new CurrentCityBean();
        if (cityList != null && !cityList.isEmpty()) {
            cityBean.setProvinceCode(cityList.get(0).getId());
            cityBean.setProvinceName(cityList.get(0).getName());
            if (cityList.get(0).getChildren() != null && !cityList.get(0).getChildren().isEmpty()) {
                cityBean.setCityCode(cityList.get(0).getChildren().get(0).getId());
                cityBean.setCityName(cityList.get(0).getChildren().get(0).getName());
            }
        }
        return cityBean;
    }
}
