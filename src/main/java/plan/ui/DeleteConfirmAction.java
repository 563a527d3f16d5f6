/*
 * Zero-argument function object that holds a fragment and a list position; when invoked, it asks
 * the fragment to delete the document at that position and returns Unit.
 */
package plan.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DeleteConfirmAction extends Lambda implements Function0 {
   final TravelDocumentFragment fragment;
   final int position;

   DeleteConfirmAction(TravelDocumentFragment fragment, int position) {
      super(0);
      this.fragment = fragment;
      this.position = position;
   }

   public final void confirmDelete() {
      TravelDocumentFragment.removeDocumentAt(this.fragment, this.position);
   }

   @Override
   public Object invoke() {
      this.confirmDelete();
      return Unit.INSTANCE;
   }
}
