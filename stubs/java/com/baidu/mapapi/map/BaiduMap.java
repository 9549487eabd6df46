/*
 * Stand-in for the Baidu Map SDK (a renderer): the map state of a TextureMapView. It keeps the
 * status (centre and zoom; default: Beijing at zoom 12), the overlays and the my-location data.
 * setMapStatus/animateMapStatus apply the update at once and report the change to the listener
 * posted to the main looper (start, start with reason, change, finish), as a finished move.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    /** Reason passed to onMapStatusChangeStart(MapStatus, int): a move asked for by the app. */
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    private final TextureMapView mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Overlay> mOverlays = new ArrayList<Overlay>();
    private LatLng mTarget = new LatLng(39.915119, 116.403963);
    private float mZoom = 12.0f;
    private boolean mMyLocationEnabled;
    private MyLocationData mMyLocationData;
    private OnMapStatusChangeListener mStatusListener;
    private boolean mDestroyed;

    BaiduMap(TextureMapView view) {
        mView = view;
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public MapStatus getMapStatus() {
        return new MapStatus(mTarget, mZoom, new Point(mView.getWidth() / 2, mView.getHeight() / 2));
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mStatusListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        mMyLocationData = data;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        mOverlays.add(overlay);
        return overlay;
    }

    public void clear() {
        mOverlays.clear();
    }

    void destroy() {
        mDestroyed = true;
        mOverlays.clear();
    }

    private void apply(MapStatusUpdate update) {
        if (update.target != null)
            mTarget = update.target;
        if (!Float.isNaN(update.zoom))
            mZoom = update.zoom;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener listener = mStatusListener;
                if (mDestroyed || listener == null)
                    return;
                MapStatus status = getMapStatus();
                listener.onMapStatusChangeStart(status);
                listener.onMapStatusChangeStart(status, REASON_DEVELOPER_ANIMATION);
                listener.onMapStatusChange(status);
                listener.onMapStatusChangeFinish(status);
            }
        });
    }
}
