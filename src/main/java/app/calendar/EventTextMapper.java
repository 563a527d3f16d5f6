/*
 * Identity transform that AddItineraryCallback gives to joinToString, so its description lines are
 * joined exactly as built.
 */
package app.calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Passes each description line through unchanged when joining.
final class EventTextMapper extends Lambda<CharSequence> implements Function1<String, CharSequence> {
   public static final EventTextMapper instance = new EventTextMapper();

   EventTextMapper() {
      super(1);
   }

   @Override
   public final CharSequence invoke(String it) {
      return it;
   }
}
