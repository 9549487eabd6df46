/*
 * Stand-in for the Baidu Location SDK (a device service): not part of the real SDK. The fix this
 * machine reports, read from Java system properties stub.location.lat, stub.location.lng,
 * stub.location.address and stub.location.city (defaults: Beijing, Dongchang'an Street).
 * LocationClient reports it, and the geocoder stand-in answers it for the point of the fix.
 */
package com.baidu.location;

public final class StubFix {

    private StubFix() {
    }

    /** The current setting, read anew at each call. */
    public static BDLocation read() {
        double lat = Double.parseDouble(System.getProperty("stub.location.lat", "39.9087"));
        double lng = Double.parseDouble(System.getProperty("stub.location.lng", "116.3975"));
        String address = System.getProperty("stub.location.address", "北京市东城区东长安街");
        String city = System.getProperty("stub.location.city", "北京市");
        return new BDLocation(lat, lng, 0f, address, city);
    }
}
