/*
 * Stand-in for the chat UI kit (com.hyphenate.easeui), whose 4.x artifact and IM server cannot be
 * had here: the in-memory profiles of conversations, by user or group id.
 */
package com.hyphenate.easeui.common;

import com.hyphenate.easeui.model.EaseProfile;

import java.util.HashMap;
import java.util.Map;

public class EaseIMCache {
    private final Map<String, EaseProfile> convInfo = new HashMap<>();

    public void insertConvInfo(String id, EaseProfile profile) {
        convInfo.put(id, profile);
    }

    public EaseProfile getConvInfo(String id) {
        return convInfo.get(id);
    }
}
