/*
 * Identity transform that PlaceEventsHandler gives to joinToString, so each day's place lines are
 * joined exactly as built.
 */
package app.calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Passes each description line through unchanged when joining.
final class PlaceTextMapper extends Lambda<CharSequence> implements Function1<String, CharSequence> {
   public static final PlaceTextMapper instance = new PlaceTextMapper();

   PlaceTextMapper() {
      super(1);
   }

   @Override
   public final CharSequence invoke(String it) {
      return it;
   }
}
