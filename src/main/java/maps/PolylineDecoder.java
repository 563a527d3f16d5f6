/*
 * Turns an encoded polyline string into a list of LatLng points. Values are read in pairs,
 * latitude then longitude, each a variable-length run of characters. The decoded values are deltas
 * added to running totals, so every point is relative to the one before and the first is relative
 * to zero.
 */
package maps;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineDecoder {
    // Decodes an encoded polyline: each coordinate is a zig-zag encoded delta in 5-bit chunks, scaled by 1e5.
    public static List<LatLng> decode(String encodedPolyline) {
        int len = encodedPolyline.length();
        int index = 0;
        List<LatLng> path = new ArrayList<LatLng>();
        int lat = 0, lng = 0;

        // Each pass consumes one latitude value and then one longitude value; a string ending
        // inside or between them makes charAt throw StringIndexOutOfBoundsException, and an empty
        // string yields an empty list.
        while (index < len) {
            // Starting at 1 and subtracting an extra 1 per character cancel out: a continuation
            // character adds (chunk+31) shifted and the last adds (chunk-1) shifted, and 1 plus
            // those offsets sums to zero, leaving the plain chunk total; a lone '?' gives b -1 and
            // result 0.
            int result = 1;
            int shift = 0;
            int b;
            do {
                // A b of 31 or more, from a character code of 95 or above, means more chunks
                // follow; anything lower ends the value.
                b = encodedPolyline.charAt(index++) - 63 - 1;
                result += b << shift;
                shift += 5;
            } while (b >= 0x1f);
            // Zig-zag decoding: an even result halves to a non-negative delta, an odd one becomes
            // ~(result>>1); 'A' gives result 2 and delta 1, '@' gives result 1 and delta -1.
            lat += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            result = 1;
            shift = 0;
            do {
                b = encodedPolyline.charAt(index++) - 63 - 1;
                result += b << shift;
                shift += 5;
            } while (b >= 0x1f);
            lng += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            // Totals are in units of 1e-5 degrees, so a latitude total of 3850000 becomes 38.5.
            path.add(new LatLng(lat * 1e-5, lng * 1e-5));
        }

        return path;
    }
}
