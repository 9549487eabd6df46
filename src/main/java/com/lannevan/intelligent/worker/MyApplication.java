/*
 * Sets up process-wide services when the app starts and offers a one-shot position lookup.
 * onCreate keeps the application context in a static field for getContext, hands the application
 * to the network helper, starts the image loader and xUtils, then checks the saved login.
 * startLocate lazily builds one location client. Its listener copies the first fix into the static
 * Location holder and then stops the client, so each call yields at most one update. Location is
 * the shared state that any screen reads.
 */
package com.lannevan.intelligent.worker;

import android.app.Application;
import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.utils.LoginUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.xutils.x;

public class MyApplication extends Application {

    /**
     * Set once in onCreate; getContext returns null if it is read before that.
     */
    private static Context context;
    private LocationClient locationClient;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        NetworkUtils.getNetworkUtils().setApplication(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        x.Ext.init(this);
        // 保持登录：校验保存的 token，失效时用保存的账号重新登录
        LoginUtil.checkLogin(this);
    }

    /**
     * 开始定位，收到第一次定位结果后停止
     */
    public void startLocate() {
        // Built on the first call only, so the listener is registered once and later calls just
        // restart the same client.
        if (locationClient == null) {
            locationClient = new LocationClient(this);
            LocationClientOption option = new LocationClientOption();
            // Asks for address data so the fix can carry getAddrStr and getCity.
            option.setIsNeedAddress(true);
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    if (bdLocation == null)
                        return;
                    Location.setLat(bdLocation.getLatitude());
                    Location.setLng(bdLocation.getLongitude());
                    // A null address or city leaves the previous value in place, so the
                    // coordinates can be newer than the text fields.
                    if (bdLocation.getAddrStr() != null)
                        Location.setAddress(bdLocation.getAddrStr());
                    if (bdLocation.getCity() != null)
                        Location.setCity(bdLocation.getCity());
                    // Stopping after the first fix makes each startLocate call a single lookup.
                    locationClient.stop();
                }
            });
        }
        locationClient.start();
    }

    /**
     * 当前位置
     */
    public static class Location {
        private static double lng;
        private static double lat;
        private static String address = "";
        private static String city = "";

        public static double getLng() {
            return lng;
        }

        public static void setLng(double lng) {
            Location.lng = lng;
        }

        public static double getLat() {
            return lat;
        }

        public static void setLat(double lat) {
            Location.lat = lat;
        }

        public static String getAddress() {
            return address;
        }

        public static void setAddress(String address) {
            Location.address = address;
        }

        public static String getCity() {
            return city;
        }

        public static void setCity(String city) {
            Location.city = city;
        }
    }
}
