/*
 * Save callback for the edit dialog: on invocation it casts the argument to the document body,
 * discards it and reloads the fragment's whole document list.
 */
package plan.ui;

import com.mh.cyratro.android.data.model.TravelDocumentDetailsBody;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EditSaveListener extends Lambda implements Function1 {
   final TravelDocumentFragment fragment;

   EditSaveListener(TravelDocumentFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void onSaved(TravelDocumentDetailsBody updatedDoc) {
      TravelDocumentFragment.reloadDocuments(this.fragment);
   }

   @Override
   public Object invoke(Object saved) {
      this.onSaved((TravelDocumentDetailsBody)saved);
      return Unit.INSTANCE;
   }
}
