/*
 * Keeps at most one pending single-update request, held in the singleton's listener field.
 * startLocalService either posts a cached fix at once or registers that listener, which
 * unregisters itself and posts the first fix it gets. Both paths end in post, which wraps latitude
 * and longitude in a LocationBean for the bus.
 */
package com.veldador.quyouxq.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.veldador.quyouxq.bean.LocationBean;

/**
 * Gets one location fix from the device and posts it as a LocationBean on LiveEventBus, which the
 * screens that list things near the user observe.
 */
public class LocationUtils {
    private static final String TAG = "LocationUtils";
    private static final LocationUtils INSTANCE = new LocationUtils();
    private LocationListener mListener;

    public static LocationUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Callers check first that location is on and permitted. The last known GPS or network
     * location is posted on the main looper's next turn, after the caller has set its flags;
     * without one, the first enabled of the two is asked for one update, which is posted when it
     * comes. A request still waiting is replaced.
     */
    public void startLocalService() {
        LocationManager manager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        // Dropping the earlier listener first means two requests can never both post.
        if (mListener != null) {
            manager.removeUpdates(mListener);
            mListener = null;
        }
        String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        // GPS is tried before network, both for cached fixes and for live requests. A cached fix
        // is taken whatever its age.
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                post(location);
                return;
            }
        }
        for (String provider : providers) {
            if (manager.isProviderEnabled(provider)) {
                mListener = location -> {
                    // Reads the field when the fix arrives; it was assigned before registration,
                    // so here it still refers to this listener.
                    manager.removeUpdates(mListener);
                    mListener = null;
                    post(location);
                };
                // Zero time and zero distance ask for the next fix at once, and the main looper
                // delivers it on the UI thread.
                manager.requestLocationUpdates(provider, 0, 0, mListener, Looper.getMainLooper());
                return;
            }
        }
        Log.e(TAG, "startLocalService: no location provider is enabled");
    }

    private void post(Location location) {
        LiveEventBus.get(LocationBean.class).postDelay(new LocationBean(location.getLatitude(), location.getLongitude()), 0);
    }
}
