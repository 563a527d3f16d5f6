package app.analytics.events;

import com.microsoft.appcenter.ingestion.models.AbstractLog;

/**
 * Type tag "startSession". It extends AbstractLog, not NamedEvent, so it carries no name.
 */
public class StartSessionEvent extends AbstractLog {
    @Override
    public String getType() {
        return "startSession";
    }
}
