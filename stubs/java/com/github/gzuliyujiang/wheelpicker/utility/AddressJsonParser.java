/*
 * Stand-in for AndroidPicker's wheelpicker (com.github.gzuliyujiang.wheelpicker), which no registry
 * serves: reads a JSON array of provinces, each level naming its code and child-list fields (names under "name").
 */
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AddressJsonParser implements AddressParser {
    private final Builder builder;

    private AddressJsonParser(Builder builder) {
        this.builder = builder;
    }

    @Override
    public List<ProvinceEntity> parseData(String text) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try {
            JSONArray provinceArray = new JSONArray(text);
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject provinceJson = provinceArray.getJSONObject(i);
                // Every level's name comes from the "name" key, because this Builder has no
                // setters for name fields. The library's Builder differs: it also offers
                // provinceNameField, cityNameField and countyNameField.
                ProvinceEntity province = new ProvinceEntity(provinceJson.optString(builder.provinceCodeField), provinceJson.optString("name"));
                provinces.add(province);
                JSONArray cityArray = provinceJson.optJSONArray(builder.provinceChildField);
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject cityJson = cityArray.getJSONObject(j);
                    CityEntity city = new CityEntity(cityJson.optString(builder.cityCodeField), cityJson.optString("name"));
                    province.getCityList().add(city);
                    JSONArray countyArray = cityJson.optJSONArray(builder.cityChildField);
                    for (int k = 0; countyArray != null && k < countyArray.length(); k++) {
                        JSONObject countyJson = countyArray.getJSONObject(k);
                        city.getCountyList().add(new CountyEntity(countyJson.optString(builder.countyCodeField), countyJson.optString("name")));
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return provinces;
    }

    public static class Builder {
        private String provinceCodeField = "code";
        private String provinceChildField = "children";
        private String cityCodeField = "code";
        private String cityChildField = "children";
        private String countyCodeField = "code";

        public Builder provinceCodeField(String field) {
            provinceCodeField = field;
            return this;
        }

        public Builder provinceChildField(String field) {
            provinceChildField = field;
            return this;
        }

        public Builder cityCodeField(String field) {
            cityCodeField = field;
            return this;
        }

        public Builder cityChildField(String field) {
            cityChildField = field;
            return this;
        }

        public Builder countyCodeField(String field) {
            countyCodeField = field;
            return this;
        }

        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
