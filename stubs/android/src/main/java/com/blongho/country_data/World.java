// Stand-in for World Country Data (com.blongho:worldCountryData, JitPack only): no flag images are bundled, so no flag is shown.
package com.blongho.country_data;

import android.content.Context;

public final class World {
    private World() {}

    public static void init(Context context) {}

    /** The flag drawable of a country by alpha-2/alpha-3 code or name; 0 (no image) as no flags are bundled here. */
    public static int getFlagOf(String countryIdentifier) { return 0; }

    public static int getFlagOf(int numericCode) { return 0; }
}
