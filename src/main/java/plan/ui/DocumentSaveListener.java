/*
 * One-argument function object given to the new-document dialog; on a save it ignores the saved
 * body and reloads the fragment's whole document list from the view model.
 */
package plan.ui;

import com.mh.cyratro.android.data.model.TravelDocumentDetailsBody;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DocumentSaveListener extends Lambda implements Function1 {
   final TravelDocumentFragment fragment;

   DocumentSaveListener(TravelDocumentFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void onSaved(TravelDocumentDetailsBody newDoc) {
      TravelDocumentFragment.reloadDocuments(this.fragment);
   }

   @Override
   public Object invoke(Object saved) {
      this.onSaved((TravelDocumentDetailsBody)saved);
      return Unit.INSTANCE;
   }
}
