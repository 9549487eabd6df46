/*
 * Stand-in for the Baidu Search SDK (a network search service): a geocoder that answers from its
 * input, offline, posted to the main looper (nothing after destroy()).
 * - Reverse geocoding: the address of the point is the address set for this machine's location
 *   fix (com.baidu.location.StubFix) when the point is that fix, else "位置 (lat, lng)" built from
 *   the point; the city is the city of the setting; three points of interest around the point are
 *   named the same way from their own coordinates.
 * - Geocoding: an empty address is not found; the address of the setting gives the fix; any other
 *   address gives the fix shifted by up to 0.05 degrees, taken from a hash of the address text.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.StubFix;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeoCoder {

    /** Points closer than this (degrees) are the same point. */
    private static final double SAME_POINT = 1e-6;
    /** Offsets (degrees lat, lng) of the points of interest around a reverse geocoded point. */
    private static final double[][] POI_OFFSETS = {{0.001, 0}, {0, 0.001}, {-0.001, -0.001}};
    /** Largest shift (degrees) of a geocoded address from the fix. */
    private static final double MAX_SHIFT = 0.05;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;
    private boolean mDestroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = new GeoCodeResult();
        String address = option.address == null ? "" : option.address.trim();
        if (address.length() == 0) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            BDLocation fix = StubFix.read();
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.address = address;
            if (address.equals(fix.getAddrStr())) {
                result.location = new LatLng(fix.getLatitude(), fix.getLongitude());
            } else {
                int hash = address.hashCode();
                double dLat = ((hash & 0xffff) / 65535.0 * 2 - 1) * MAX_SHIFT;
                double dLng = (((hash >>> 16) & 0xffff) / 65535.0 * 2 - 1) * MAX_SHIFT;
                result.location = new LatLng(fix.getLatitude() + dLat, fix.getLongitude() + dLng);
            }
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed && mListener != null)
                    mListener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        LatLng point = option.location;
        if (point == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            BDLocation fix = StubFix.read();
            String city = fix.getCity();
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.location = point;
            result.address = addressOf(point, fix);

            ReverseGeoCodeResult.AddressComponent component = new ReverseGeoCodeResult.AddressComponent();
            component.countryName = "中国";
            component.city = city;
            component.street = city != null && result.address.startsWith(city)
                    ? result.address.substring(city.length()) : result.address;
            component.streetNumber = "";
            result.addressDetail = component;

            List<PoiInfo> pois = new ArrayList<PoiInfo>();
            for (double[] offset : POI_OFFSETS) {
                PoiInfo poi = new PoiInfo();
                poi.location = new LatLng(point.latitude + offset[0], point.longitude + offset[1]);
                poi.name = nameOf(poi.location);
                poi.address = addressOf(poi.location, fix);
                poi.city = city;
                pois.add(poi);
            }
            result.poiList = pois;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed && mListener != null)
                    mListener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        mDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
    }

    private static String addressOf(LatLng point, BDLocation fix) {
        if (Math.abs(point.latitude - fix.getLatitude()) < SAME_POINT
                && Math.abs(point.longitude - fix.getLongitude()) < SAME_POINT)
            return fix.getAddrStr();
        return (fix.getCity() == null ? "" : fix.getCity()) + nameOf(point);
    }

    private static String nameOf(LatLng point) {
        return String.format(Locale.US, "位置 (%.5f, %.5f)", point.latitude, point.longitude);
    }
}
