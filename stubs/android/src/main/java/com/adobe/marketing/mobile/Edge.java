// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): no network, nothing is sent.
package com.adobe.marketing.mobile;

import java.util.Collections;

/** Events are not sent anywhere; a callback learns that no handle came back. */
public final class Edge {
    public static final Class<? extends Extension> EXTENSION = EdgeExtension.class;

    private Edge() {}

    public static void sendEvent(ExperienceEvent experienceEvent, EdgeCallback callback) {
        if (callback != null) callback.onComplete(Collections.emptyList());
    }

    static final class EdgeExtension extends Extension {}
}
