/*
 * A stateless one-argument Kotlin function passed to searchDestinationCities. It rejects a null
 * string through the parameter check and otherwise ignores its input.
 */
package app.plan.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyStringConsumer extends Lambda implements Function1 {
  public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

  EmptyStringConsumer() {
    super(1);
  }

  @Override
  public Object invoke(Object p1) {
    onKeyword((String) p1);
    return Unit.INSTANCE;
  }

  public final void onKeyword(String it) {
    Intrinsics.checkNotNullParameter(it, "it");
  }
}
