/*
 * Update check result: an integer version code that can be compared numerically, plus the version
 * name, update URL and update text as strings.
 */
package com.veldador.quyouxq.bean;

public class CheckUpdateBean {
    private int versionCode;
    private String versionName;
    private String updateUrl;
    private String updateInfo;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }
}
