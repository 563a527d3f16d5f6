package analytics.event;

import events.AnalyticsEvent;

public class CommonSchemaEvent extends AnalyticsEvent {

    @Override
    public String getType() {
        return "commonSchemaEvent";
    }
}
