// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): no network, nothing is sent.
package com.adobe.marketing.mobile.optimize;

import java.util.List;

public class Proposition {
    private final String id;
    private final String scope;
    private final List<Offer> offers;

    public Proposition(String id, String scope, List<Offer> offers) {
        this.id = id;
        this.scope = scope;
        this.offers = offers;
    }

    public String getId() { return id; }

    public String getScope() { return scope; }

    public List<Offer> getOffers() { return offers; }
}
