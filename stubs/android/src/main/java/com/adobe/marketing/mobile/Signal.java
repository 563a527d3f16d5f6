// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): no network, nothing is sent.
package com.adobe.marketing.mobile;

public final class Signal {
    public static final Class<? extends Extension> EXTENSION = SignalExtension.class;

    private Signal() {}

    static final class SignalExtension extends Extension {}
}
