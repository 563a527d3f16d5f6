package app.analytics.events;

/**
 * Named event with type tag "page". Fields, equality and JSON come from NamedEvent.
 */
public class PageEvent extends NamedEvent {
    @Override
    public String getType() {
        return "page";
    }
}
