/*
 * Passes checklist adapter callbacks back to the fragment: a reload reruns its checklist loading,
 * and an add request clicks its add-checklist view.
 */
package plan.ui;

import app.travelplan.api.ChecklistCallback;

public final class ChecklistActionListener implements ChecklistCallback {
    final ChecklistFragment fragment;

    ChecklistActionListener(ChecklistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReload() {
        ChecklistFragment.refreshChecklists(fragment);
    }

    @Override
    public void onAddRequested() {
        fragment.getBinding().countText.performClick();
    }
}
