/*
 * Stand-in for the chat UI kit (com.hyphenate.easeui), whose 4.x artifact and IM server cannot be
 * had here. EaseIM is a Kotlin object there: Java calls it through INSTANCE, Kotlin through the
 * static methods. The login state and profiles live in memory; once init has run, login and
 * logout always succeed.
 */
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.easeui.common.EaseIMCache;
import com.hyphenate.easeui.model.EaseProfile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EaseIM {
    public static final EaseIM INSTANCE = new EaseIM();

    private static final EaseIMCache cache = new EaseIMCache();
    private static boolean initialized;
    private static String loginUserId;
    private static EaseProfile currentUser;

    private EaseIM() {
    }

    public static boolean init(Context context) {
        initialized = true;
        return true;
    }

    /**
     * The password is ignored here, whereas the library has the IM server check it.
     */
    public static void login(String userId, String password, Function0<Unit> onSuccess,
                             Function2<Integer, String, Unit> onError) {
        if (!initialized) {
            onError.invoke(1, "SDK not initialized");
            return;
        }
        loginUserId = userId;
        onSuccess.invoke();
    }

    /**
     * unbindToken is ignored here, whereas the library passes it on to the SDK's logout.
     */
    public static void logout(boolean unbindToken, Function0<Unit> onSuccess,
                              Function2<Integer, String, Unit> onError) {
        loginUserId = null;
        currentUser = null;
        onSuccess.invoke();
    }

    public static boolean isLoggedIn() {
        return loginUserId != null;
    }

    public static EaseProfile getCurrentUser() {
        return currentUser;
    }

    public static void updateCurrentUser(EaseProfile profile) {
        currentUser = profile;
    }

    public static EaseIMCache getCache() {
        return cache;
    }

    public static void updateConversationInfo(List<EaseProfile> profiles) {
        for (EaseProfile profile : profiles) {
            cache.insertConvInfo(profile.getId(), profile);
        }
    }
}
