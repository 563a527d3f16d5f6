/*
 * Captures the full generic type ArrayList<DateItem> so Gson can build DateItem objects from the
 * JSON date list.
 */
package plan.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.model.DateItem;

public final class DateListTypeToken extends TypeToken<ArrayList<DateItem>> {
    DateListTypeToken() {
    }
}
