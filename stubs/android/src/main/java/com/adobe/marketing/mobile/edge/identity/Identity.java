// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): no network, nothing is sent.
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.Extension;

/** Keeps the identities the app last set in memory; nothing is sent. */
public final class Identity {
    public static final Class<? extends Extension> EXTENSION = EdgeIdentityExtension.class;
    private static volatile IdentityMap identities = new IdentityMap();

    private Identity() {}

    public static void updateIdentities(IdentityMap identityMap) {
        if (identityMap != null) identities = identityMap;
    }

    static final class EdgeIdentityExtension extends Extension {}
}
