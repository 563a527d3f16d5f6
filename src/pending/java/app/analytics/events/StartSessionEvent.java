package app.analytics.events;

import ci.a_2;

/**
 * Type tag "startSession". It extends a_2, not NamedEvent, so it carries no name.
 */
public class StartSessionEvent extends a_2 {
    @Override
    public String d() {
        return "startSession";
    }
}
