// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): no network, nothing is sent.
package com.adobe.marketing.mobile;

public enum PlacesRequestError { OK, CONNECTIVITY_ERROR, SERVER_RESPONSE_ERROR, INVALID_LATLONG_ERROR, CONFIGURATION_ERROR, QUERY_SERVICE_UNAVAILABLE, PRIVACY_OPTED_OUT, UNKNOWN_ERROR }
