/*
 * Builds a 20-character string whose characters are drawn uniformly from the 36 digits and
 * lowercase letters.
 */
package app.calendar;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomStrings {
    public static final RandomStrings INSTANCE = new RandomStrings();
    private static final String alphabet = "0123456789qwertyuiopasdfghjklzxcvbnm";

    private RandomStrings() {
    }

    public final String generateRandomString() {
        Random random = new Random();
        StringBuilder sb = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            // nextInt(36) yields an index from 0 to 35; for example 10 picks 'q', the first letter
            // after the digits.
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
        return string;
    }
}
