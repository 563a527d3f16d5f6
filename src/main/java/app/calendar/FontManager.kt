/*
 * Loads font definitions from the "fonts.json" asset into a map keyed by font key and keeps the
 * latest map in a shared cache. Each entry carries a size and a typeface built from
 * "fonts/<name>.ttf". initFonts fills that cache at startup, after setting a text scale from
 * screen density, and getFont serves lookups from it. When a key is absent, getFont re-reads and
 * re-parses the whole asset. The object also resolves string resources by name under the language
 * stored in AppPreferences.
 */
package app.calendar

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import app.ui.util.setTextScale
import app.util.AppPreferences
import app.util.CyratroTextUtils
import app.util.UriPathHelper
import com.mh.cyratro.android.data.model.FontObject
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

object FontManager {

    /**
     * The map is replaced as a whole rather than mutated, and it starts empty, so a getFont before
     * initFonts triggers a parse.
     */
    private var fontCache: Map<String, FontObject> = LinkedHashMap()

    fun parseFontJson(context: Context, fontJson: String): Map<String, FontObject> {

        val fonts = mutableMapOf<String, FontObject>()

        try {
            val json = JSONObject(fontJson)
            // A missing "fonts" object throws JSONException here, so the result is an empty map.
            val fontsObject = json.getJSONObject("fonts")
            // Get keys of fonts Object
            val keys = fontsObject.keys()
            // get each font property
            while (keys.hasNext()) {

                val fontProperty = FontObject()
                val key = keys.next()
                val fontObject = fontsObject.getJSONObject(key)

                fontProperty.name = key
                fontProperty.typeface = fontObject.getString("name")
                fontProperty.size = fontObject.getInt("size")
                fontProperty.realTypeFace = Typeface.createFromAsset(context.assets, "fonts/" + fontProperty.typeface + ".ttf")

                fonts[fontProperty.name] = fontProperty
            }
        } catch (e: JSONException) {
            // malformed font json: keep the fonts parsed so far
        }

        return fonts
    }

    fun getFont(context: Context, fontKey: String): FontObject? {

        // The asset is read on every call but is parsed only on a cache miss.
        val fontJson = UriPathHelper.readAssetFile(context, "fonts.json")
        // An unknown key re-parses on every call and still ends in null.
        if (fontCache.isEmpty() || fontCache[fontKey] == null) {
            fontCache = parseFontJson(context, fontJson!!);
        }

        return if (fontCache.isNotEmpty() && fontCache[fontKey] != null) {
            fontCache[fontKey]!!;
        } else null;
    }



    fun getLocalizedString(context: Context, stringName: String): String {

        return try {
            if(context.resources == null || stringName.isEmpty())
                return ""
            
            // An unknown name gives id 0, and getString(0) then throws
            // Resources.NotFoundException, so the caller gets stringName back.
            val resId = context.resources.getIdentifier(stringName, "string", context.packageName)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(Locale(AppPreferences.getLanguage(context)))
            val localizedContext = context.createConfigurationContext(configuration)
            val src = localizedContext.getString(resId)
            CyratroTextUtils.htmlToSpanned(src).toString()
        } catch (e: Resources.NotFoundException) {
            // no such string resource: fall back to the key itself
            stringName
        }
    }


    fun initFonts(context: Context) {

        val fontJson = UriPathHelper.readAssetFile(context, "fonts.json")
        // densities 0.75, 1, 1.5, 2
        // map to text scale 0.50, 0.60, 0.70, 0.80
        val scale = context.resources.displayMetrics.density
        // The match is exact, so a density such as 3.0 or 1.3125 falls to else and gets scale 1,
        // larger than any listed case.
        val smallScale: Float = when (scale) {
            0.75f -> 0.50f
            1f -> 0.60f
            1.5f -> 0.70f
            2f -> 0.80f
            else -> 1f
        }
        setTextScale(smallScale)
        fontCache = parseFontJson(context, fontJson!!);
        // populate the cached json config
        ConfigLoader.populateCache(context);
    }
}
