// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): no network, nothing is sent.
package com.adobe.marketing.mobile;

public class PlacesPOI {
    private final String identifier;
    private final String name;
    private final double latitude;
    private final double longitude;
    private final int radius;

    public PlacesPOI(String identifier, String name, double latitude, double longitude, int radius) {
        this.identifier = identifier;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public String getIdentifier() { return identifier; }

    public String getName() { return name; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public int getRadius() { return radius; }
}
