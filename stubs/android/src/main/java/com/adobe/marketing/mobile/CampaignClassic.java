// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): no network, nothing is sent.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class CampaignClassic {
    public static final Class<? extends Extension> EXTENSION = CampaignClassicExtension.class;

    private CampaignClassic() {}

    public static void registerDevice(String token, String userKey, Map<String, Object> additionalParams) {}

    public static void trackNotificationReceive(Map<String, String> trackInfo) {}

    public static void trackNotificationClick(Map<String, String> trackInfo) {}

    static final class CampaignClassicExtension extends Extension {}
}
