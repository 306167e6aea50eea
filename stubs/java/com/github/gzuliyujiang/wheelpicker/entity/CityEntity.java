/*
 * Stand-in for AndroidPicker's wheelpicker (com.github.gzuliyujiang.wheelpicker), which no registry
 * serves: a city of the area tree.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

public class CityEntity extends AddressEntity {

    public CityEntity(String code, String name) {
        super(code, name);
    }
}
