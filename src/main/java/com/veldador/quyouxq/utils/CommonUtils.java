/*
 * Helpers for option lists, uploaded-image lists and decimal input. The option helpers match by
 * id, and the image helpers skip entries with an empty URL.
 */
package com.veldador.quyouxq.utils;

import android.text.InputFilter;
import android.text.TextUtils;

import com.veldador.quyouxq.bean.OptionBean;
import com.veldador.quyouxq.bean.UploadBean;

import java.util.ArrayList;
import java.util.List;

public class CommonUtils {
    /**
     * Returns the index of the last option whose id equals id, or 0 when the list is null or
     * nothing matches. For example, "wechat" at index 1 gives 1, and an empty id gives 0.
     */
    public static int getSelectIndex(List<OptionBean> data, String id) {
        int positon = 0;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId().equals(id)) {
                    positon = i;
                }
            }
        }
        return positon;
    }

    /**
     * Returns the name of the last option with a matching id, or an empty string if none matches.
     */
    public static String getIdName(List<OptionBean> data, String id) {
        String name = "";
        if (data != null) {
            for (OptionBean bean : data) {
                if (bean.getId().equals(id)) {
                    name = bean.getName();
                }
            }
        }
        return name;
    }


    /**
     * Collects non-empty URLs in order into a list of Objects. A null input gives an empty list.
     */
    public static List<Object> getImgUrlsObjList(List<UploadBean> imgUrls) {
        List<Object> mImgUrls = new ArrayList<>();
        if (imgUrls != null) {
            for (UploadBean upload : imgUrls) {
                if (!TextUtils.isEmpty(upload.getUrl())) {
                    mImgUrls.add(upload.getUrl());
                }
            }
        }
        return mImgUrls;
    }


    /**
     * Joins non-empty URLs with commas. The first is stored without a separator, so URLs a, empty,
     * b give "a,b".
     */
    public static String getImgUrlsStr(List<UploadBean> imgUrls) {
        String mImgUrlsStr = "";
        if (imgUrls != null) {
            for (UploadBean upload : imgUrls) {
                if (!TextUtils.isEmpty(upload.getUrl())) {
                    if (TextUtils.isEmpty(mImgUrlsStr)) {
                        mImgUrlsStr = upload.getUrl();
                    } else {
                        mImgUrlsStr += "," + upload.getUrl();
                    }
                }
            }
        }
        return mImgUrlsStr;
    }


    // 限制输入框输入的小数位数
    public static InputFilter getDecimalInputFilter(int maxDecimalDigits) {
        // Returning null keeps the typed text and returning "" rejects it.
        return (source, start, end, dest, dstart, dend) -> {
            String sourceText = source.toString();
            String destText = dest.toString();
            // Empty source, as on deletion, returns "".
            if (TextUtils.isEmpty(sourceText)) {
                return "";
            }
            // 首位输入小数点时补0
            if (sourceText.equals(".") && destText.length() == 0) {
                // Both "." and "0" typed into an empty field become "0.", so the field never
                // starts with a bare leading zero.
                return "0.";
            }
            // 限制首位0的录入
            if (sourceText.equals("0") && destText.length() == 0) {
                return "0.";
            }
            if (destText.contains(".")) {
                // 小数点后最多输入maxDecimalDigits位
                int dotIndex = destText.indexOf(".");
                // len counts characters from the dot to the end of the replaced range. With dest
                // "12.3" and typing at the end, dend 4 minus dot 2 gives 2, which is allowed; with
                // "12.34", 5 minus 2 gives 3, which is rejected.
                int len = dend - dotIndex;
                return len > maxDecimalDigits ? "" : null;
            }
            return null;
        };
    }

}
