/*
 * Names the string keys used in the app's SPUtils preference store, plus three fixed web
 * addresses, and wraps reads and writes so every caller goes through the same default store.
 */
package com.veldador.quyouxq.base;

import com.blankj.utilcode.util.SPUtils;

public class SystemConst {
    public static final String TOKEN = "token";
    public static final String PERSON_ID = "personId";
    public static final String CITY_CODE = "cityCode";
    public static final String CITY_NAME = "cityName";
    public static final String REQUEST_LOC = "requestLoc";
    public static final String SHOW_PRIVACY = "showPrivacy";
    /**
     * The server's address, ending in '/'. Empty means DEFAULT_SERVER.
     */
    public static final String SERVER = "server";

    public static final String DEFAULT_SERVER = "https://console.service.example/";
    public static final String TERMS = "https://console.service.example/web/serviceContract/appPage";
    public static final String PRIVACY = "https://console.service.example/web/privacyPolicy/appPage";

    /**
     * Returns the stored value, or an empty string when the key was never set, so callers check
     * for empty rather than null.
     */
    public static String getString(String key) {
        return SPUtils.getInstance().getString(key, "");
    }

    public static void setString(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    /**
     * Resets only the token to empty; personId, the city keys and the other keys keep their
     * values.
     */
    public static void clearUserInfo() {
        setString(TOKEN, "");
    }

}
