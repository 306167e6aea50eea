/*
 * The selected location, built on the client through its setters, with a code and a name at
 * province, city and area levels. Implementing LiveEvent lets it be posted on LiveEventBus, so
 * screens can observe city changes.
 */
package com.veldador.quyouxq.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The chosen city. getId() and getName() give the city level, which is what the app
 * sends as its city parameter.
 */
public class CurrentCityBean implements LiveEvent {
    /**
     * Only the province and city codes have getters; the names and the area fields can be read
     * only through toString.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String areaCode;
    private String areaName;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Returns cityCode, not the area or province code, so a picked area still resolves to its
     * city.
     */
    public String getId() {
        return cityCode;
    }

    public String getName() {
        return cityName;
    }

    @Override
    public String toString() {
        return "CurrentCityBean{" +
                "provinceCode='" + provinceCode + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", areaName='" + areaName + '\'' +
                '}';
    }
}
