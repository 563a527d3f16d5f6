// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served here): no network, nothing is sent.
package com.adobe.marketing.mobile;

import java.util.Map;

/**
 * Holds the XDM and data maps set on the Builder; a map never set stays null.
 */
public final class ExperienceEvent {
    private final Map<String, Object> xdmSchema;
    private final Map<String, Object> data;

    private ExperienceEvent(Map<String, Object> xdmSchema, Map<String, Object> data) {
        this.xdmSchema = xdmSchema;
        this.data = data;
    }

    public Map<String, Object> getXdmSchema() { return xdmSchema; }

    public Map<String, Object> getData() { return data; }

    public static final class Builder {
        private Map<String, Object> xdmSchema;
        private Map<String, Object> data;

        public Builder setXdmSchema(Map<String, Object> xdm) { this.xdmSchema = xdm; return this; }

        public Builder setData(Map<String, Object> data) { this.data = data; return this; }

        public ExperienceEvent build() { return new ExperienceEvent(xdmSchema, data); }
    }
}
