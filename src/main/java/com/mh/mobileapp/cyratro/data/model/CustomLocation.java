package com.mh.mobileapp.cyratro.data.model;

/**
 * A point on the map in degrees, as the app keeps it for its default and preset locations.
 */
public final class CustomLocation {
    private final double latitude;
    private final double longitude;

    public CustomLocation() {
        this(0.0, 0.0);
    }

    public CustomLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }
}
