// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): no network, nothing is sent.
package com.adobe.marketing.mobile;

/** No identity service is reachable, so the ids come back empty. */
public final class Identity {
    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;

    private Identity() {}

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        if (callback != null) callback.call("");
    }

    public static void getUrlVariables(AdobeCallback<String> callback) {
        if (callback != null) callback.call("");
    }

    static final class IdentityExtension extends Extension {}
}
