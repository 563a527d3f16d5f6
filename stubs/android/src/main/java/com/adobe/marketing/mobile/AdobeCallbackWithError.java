// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): no network, nothing is sent.
package com.adobe.marketing.mobile;

public interface AdobeCallbackWithError<T> extends AdobeCallback<T> {
    void fail(AdobeError error);
}
