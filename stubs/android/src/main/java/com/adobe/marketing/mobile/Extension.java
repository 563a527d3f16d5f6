// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): no network, nothing is sent.
package com.adobe.marketing.mobile;

/** Base of the classes that registerExtensions takes; the stand-in extensions do nothing. */
public abstract class Extension {
    protected Extension() {}
}
