package app.travelplan.api;

/**
 * What the checklist adapters report back to their screen: reload the checklists after a change,
 * or add a fresh checklist when the last one was removed.
 */
public interface ChecklistCallback {
    void onReload();

    void onAddRequested();
}
