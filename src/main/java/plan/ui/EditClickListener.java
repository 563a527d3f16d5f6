/*
 * Swipe-menu edit handler: it opens NewTravelDocumentFragment as a dialog prefilled with the
 * document at the clicked position, passing an EditSaveListener so that a save reloads the list.
 */
package plan.ui;

import androidx.fragment.app.FragmentManager;

import swipe.PlanCallback;

import com.mh.cyratro.android.data.model.TravelDocumentDetailsBody;

public final class EditClickListener implements PlanCallback.SwipeClickListener {
   final TravelDocumentFragment fragment;

   EditClickListener(TravelDocumentFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(int position) {
      FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
      TravelDocumentFragment fragment = this.fragment;
      // The position indexes the fragment's documents list, so it must match the row order that
      // renderChecklist built.
      NewTravelDocumentFragment newDocumentFragment = NewTravelDocumentFragment.Companion.newInstance(fragment.getPlan(), (TravelDocumentDetailsBody)TravelDocumentFragment.getDocuments(fragment).get(position), new EditSaveListener(fragment));
      newDocumentFragment.show(fragmentManager, newDocumentFragment.getTag());
   }
}
