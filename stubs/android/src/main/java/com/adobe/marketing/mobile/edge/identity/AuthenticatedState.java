// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): no network, nothing is sent.
package com.adobe.marketing.mobile.edge.identity;

public enum AuthenticatedState { AMBIGUOUS, AUTHENTICATED, LOGGED_OUT }
