package app.attributes;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Holds custom attributes, limited in count, with keys and values trimmed and cut to a maximum length. */
public class CustomAttributes {

  /**
   * Keys are stored after the same trim and cut as values, so " a " and "a" share one entry.
   */
  private final Map<String, String> attributes = new HashMap<>();
  private final int maxAttributes;
  private final int maxValueLength;

  public CustomAttributes(final int maxAttributes, final int maxValueLength) {
    this.maxAttributes = maxAttributes;
    this.maxValueLength = maxValueLength;
  }

  private String validateKey(final String key) {
    if (key == null) {
      throw new IllegalArgumentException("Custom attribute key must not be null.");
    }
    // Keys are trimmed and cut to maxValueLength too, so two long keys that share a prefix of that
    // length merge.
    return sanitizeValue(key);
  }

  /**
   * Null is returned unchanged. With maxValueLength 3, " abcd " becomes "abc".
   */
  public String sanitizeValue(String value) {
    if (value != null) {
      value = value.trim();
      if (value.length() > maxValueLength) {
        value = value.substring(0, maxValueLength);
      }
    }
    return value;
  }

  public synchronized Map<String, String> getAttributes() {
    // The copy is taken under the lock, so callers get a snapshot that later adds do not change.
    return Collections.unmodifiableMap(new HashMap(attributes));
  }

  public synchronized void addAttributes(final Map<String, String> attributes) {
    int attributesOverTheLimit = 0;

    for (Map.Entry<String, String> entry : attributes.entrySet()) {
      final String key = validateKey(entry.getKey());

      // A new key is taken only while below the limit, but an existing key can always be
      // overwritten, even when full.
      if (this.attributes.size() < maxAttributes || this.attributes.containsKey(key)) {
        final String value = entry.getValue();
        // A null value is stored as an empty string, never as null.
        this.attributes.put(key, value == null ? "" : sanitizeValue(value));
      } else {
        // Entries over the limit are counted and reported once, not thrown.
        attributesOverTheLimit++;
      }
    }

    if (attributesOverTheLimit > 0) {
      Log.w("FirebaseCrashlytics", "Ignored " + attributesOverTheLimit + " entries when adding custom keys. "
                      + "Maximum allowable: " + maxAttributes);
    }
  }
}
