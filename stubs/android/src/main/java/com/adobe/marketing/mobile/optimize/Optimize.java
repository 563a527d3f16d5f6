// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): no network, nothing is sent.
package com.adobe.marketing.mobile.optimize;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Extension;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** No decisioning service is reachable, so there are never any propositions. */
public final class Optimize {
    public static final Class<? extends Extension> EXTENSION = OptimizeExtension.class;

    private Optimize() {}

    public static void clearCachedPropositions() {}

    public static void updatePropositions(List<DecisionScope> decisionScopes, Map<String, Object> xdm, Map<String, Object> data) {}

    public static void getPropositions(List<DecisionScope> decisionScopes, AdobeCallback<Map<DecisionScope, Proposition>> callback) {
        if (callback != null) callback.call(Collections.<DecisionScope, Proposition>emptyMap());
    }

    static final class OptimizeExtension extends Extension {}
}
