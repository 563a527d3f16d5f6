/*
 * Deletes every calendar event recorded for a whole plan, then removes the plan's list from the V2
 * id map that PlaceEventsHandler fills and calls the success function.
 * TravelCalendar.confirmRemoveEvents hands it to a confirmation dialog.
 */
package app.calendar;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.AppPreferences;

final class RemoveEventsCallback extends Lambda implements Function0 {
   final ArrayList<String> $eventIds;
   final Context $context;
   final String $planId;
   final Function0 $successUnit;

   RemoveEventsCallback(ArrayList<String> eventIds, Context context, String planId, Function0 successUnit) {
      super(0);
      this.$eventIds = eventIds;
      this.$context = context;
      this.$planId = planId;
      this.$successUnit = successUnit;
   }

   @Override
   public Object invoke() {
      Iterator<String> iterator = this.$eventIds.iterator();

      // Deletes run one id at a time in list order; an id that is not a decimal number, such as
      // the "null" text recorded for a failed insert, makes Long.parseLong throw, so later ids are
      // not deleted and the map is not updated.
      while(iterator.hasNext()) {
         String it = iterator.next();
         Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(it));
         this.$context.getContentResolver().delete(deleteUri, (String)null, (String[])null);
      }

      AppPreferences preferences = AppPreferences.INSTANCE;
      Context context = this.$context;
      HashMap<String, ArrayList<String>> eventIds = preferences.getCalendarEventIdsV2(context);
      // The plan's whole list is dropped at once rather than id by id.
      eventIds.remove(this.$planId);
      preferences.setCalendarEventIdsV2(context, eventIds);
      this.$successUnit.invoke();
      return Unit.INSTANCE;
   }
}
