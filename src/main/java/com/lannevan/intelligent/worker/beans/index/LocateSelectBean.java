package com.lannevan.intelligent.worker.beans.index;

import java.io.Serializable;
import java.util.List;

/**
 * Place picked on the locate screen. Kept only on the device (prefs as JSON, Bundle as Serializable).
 */
public class LocateSelectBean implements Serializable {

    private String name;
    private String address;
    /**
     * Coordinates are plain doubles with no range check; unset values read 0.0, which is also a
     * valid coordinate.
     */
    private double latitude;
    private double longitude;
    // nearby places / history
    private List<LocateInfo> places;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public List<LocateInfo> getPlaces() {
        return places;
    }

    public void setPlaces(List<LocateInfo> places) {
        this.places = places;
    }

    /**
     * Repeats the four place fields of the outer class without the list, so each entry of places
     * is one flat place. Being static, it holds no reference to an outer instance.
     */
    public static class LocateInfo implements Serializable {

        private String name;
        private String address;
        private double latitude;
        private double longitude;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
