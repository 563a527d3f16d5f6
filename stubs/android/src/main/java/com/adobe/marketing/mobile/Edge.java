// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): no network, nothing is sent.
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Events are not sent anywhere but kept in memory (the outbox); a callback learns that no handle came back. */
public final class Edge {
    public static final Class<? extends Extension> EXTENSION = EdgeExtension.class;
    private static final List<ExperienceEvent> outbox = Collections.synchronizedList(new ArrayList<>());

    private Edge() {}

    public static void sendEvent(ExperienceEvent experienceEvent, EdgeCallback callback) {
        outbox.add(experienceEvent);
        if (callback != null) callback.onComplete(Collections.emptyList());
    }

    /** The events sent so far, oldest first. */
    public static List<ExperienceEvent> getSentEvents() { return new ArrayList<>(outbox); }

    static final class EdgeExtension extends Extension {}
}
