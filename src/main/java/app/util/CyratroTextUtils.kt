package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Patterns
import android.widget.TextView
import app.calendar.ConfigLoader
import app.calendar.FontManager
import app.ui.util.setStrikeThrough
import com.mh.cyratro.android.R
import com.mh.mobileapp.cyratro.data.model.MapItemCategory
import java.net.URLDecoder
import java.util.regex.Matcher
import java.util.regex.Pattern

object CyratroTextUtils {

    /**
     * Utility to check if text contains bad words using advanced regex.
     *
     * - Non-alphanumeric characters are replaced by spaces.
     * - It splits text by spaces.
     * - For each bad word:
     *     - If it contains '*' or '(', skip.
     *     - Else → check full word match (case-insensitive) using \bword\b.
     */
    fun containsBadWord(text: String?, badWords: ArrayList<String>): Boolean {
        if (text.isNullOrBlank()) return false

        // Keep alphanumeric and spaces only
        val cleanedText = text.replace(Regex("[^A-Za-z0-9 ]"), " ")
        // Runs of separators leave empty tokens: "hi, you" becomes "hi  you" and splits into "hi",
        // "", "you".
        val words = cleanedText.split(" ")

        for (word in words) {
            for (badWord in badWords) {
                if (badWord.contains("*") || badWord.contains("(")) {
                    // Wildcard and grouped patterns are skipped
                    continue
                }
                // Each bad word is used as a regex as written, so skipped entries are the ones
                // that would act as wildcards or groups. matches() needs the whole token to match,
                // so "cat" flags "Cat" but not "concat". One pattern is compiled per token and bad
                // word.
                val regex = Pattern.compile("\\b$badWord\\b", Pattern.CASE_INSENSITIVE)
                if (regex.matcher(word).matches()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Helper function to check regex pattern.
     */
    fun matchesPattern(text: String, regex: Pattern): Boolean {
        return regex.matcher(text).matches()
    }

    // Pre-compiled validation patterns
    val countryCodePattern: Pattern = Pattern.compile("^[0-9A-Z]{2}$")
    val numericPattern: Pattern = Pattern.compile("^[0-9]{1,4}$")


    /**
     * A simple, robust check for HTML tags.
     *
     * It compares the non-whitespace length of the original string to that of the "unescaped" string.
     * - If the HTML parser removes *any* part of the string (like adding nbsp; or <, >, &),
     * it means the original string *must* have contained HTML.
     */
    fun containsHtml(text: String?): Boolean {
        // Handle null input
        if (text == null) {
            return false
        }
        val unespaced = Html.fromHtml(text , Html.FROM_HTML_MODE_LEGACY)
        // Parsing collapses whitespace, so only non-whitespace characters are counted. For example,
        // "a &amp; b" (7 counted) parses to "a & b" (3 counted) and returns true.
        return unespaced.toString().count { !it.isWhitespace() } != text.count { !it.isWhitespace() }
    }

    /**
     * Formats a Long number to a 2-digit String (e.g., 6 becomes "06", 12 becomes "12").
     */
    fun formatTwoDigits(number: Long): String {
        // Values of 100 or more keep all their digits, and -5 prints "-5". Digits follow the
        // default locale.
        return String.format("%02d", number)
    }

    fun copyToClipboard(context: Context , value: String , msg: String) {
        val clip: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipboardData: ClipData = ClipData.newPlainText("text", value)
        clip.setPrimaryClip(clipboardData)
        DialogHelper.showMessage(context, msg)
    }

    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun htmlToSpanned(html: String?): Spanned {
        if (html == null) return SpannableString("")

        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }

    val spaceFilter: InputFilter = object : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {

            for (i in start until end) {
                if (Character.isWhitespace(source[i]) && (source[i] != ' ' || (i == start && end - start > 1))) {
                    return ""
                }
            }

            // Info about current content
            val currentText = dest?.toString()

            // If user types a space
            if (source.toString() == " ") {

                // REASON: Trying to create a leading space on an empty field
                if (currentText.isNullOrEmpty()) {
                    return ""
                }

                // REASON: Trying to type a space right before an existing space
                if ((dstart > 0 && currentText[dend - 1] == ' ') ||
                    (currentText.length > dend && currentText[dend] == ' ')) {
                    return ""
                }
                // Block space at the start (position 0)
                if (dstart == 0) {
                    return ""
                }
            }

            // If no rule is broken, allow it
            // Any other key (letters, numbers, etc.)
            return source
        }
    }

    /**
     * Parses a srcset string (e.g. HTML content) to find the URL explicitly labeled with '300w'.
     * Format example: "url1 150w, url2 300w, url3 768w..."
     */
    fun extract300wImageUrl(htmlContent: String?): String? {
        if(htmlContent == null) {
            return null
        }
        // 1. Extract the first HTML img tag
        val imgPattern: Pattern = Pattern.compile("(<img .*?>)")
        val imgMatcher: Matcher = imgPattern.matcher(htmlContent)

        if (imgMatcher.find()) {
            val imgTag: String? = imgMatcher.group(1)

            // 2. Extract the content inside srcset="..."
            // ([\"']) matches start/end quotes, (.+?) captures content, ([\"']) matches end quote
            val srcPattern: Pattern = Pattern.compile("srcset\\s*=\\s*([\"'])(.+?)([\"'])")
            val srcMatcher: Matcher = srcPattern.matcher(imgTag ?: "")

            if (srcMatcher.find()) {
                // Group 2 is the inner content
                val srcsetContent: String? = srcMatcher.group(2)?.trim()

                // 3. Split by ", " to get distinct candidates
                val candidates: List<String>? = srcsetContent?.split(", ")

                if(candidates != null) {
                // 4. Iterate and check for the specific "300w" label
                    for (candidate: String in candidates) {
                        val components: List<String> = candidate.split(" ")
                        if (components.size >= 2) {
                            // Check if the second part is "300w"
                            if (components[1] == "300w") {
                                return components[0]
                            }
                        }
                    }
                }
            }
        }

        return null
    }

    fun buildSlug(name: String? , id: String): String {
        // 2. Handle the HTML conversion
        val html: Spanned = htmlToSpanned(name)

        var text: String = html.toString().lowercase()

        // 3. Apply the Regex replacements
        // Pattern: [^\w] matches any character that is NOT a word character (alphanumeric + underscore)
        // We replace non-word chars with space
        text = "[^\\w]".toRegex().replace(text, " ")

        // Pattern: [^A-Za-z0-9 ]+ matches sequences of special chars (excluding space)
        // We replace them with "-"
        text = "[^A-Za-z0-9 ]+".toRegex().replace(text, "-")

        // Pattern: Remove a specific list of characters
        // These are typically characters that break URLs or file paths
        text = "[-\\[\\]^/,'*:.&!><~@#$%+=?|\"\\\\()]+".toRegex().replace(text, "")

        // 4. Simple string replacements
        text = text.replace(" ", "-")
        text = text.replace("---", "-")

        // Clean up double dashes if any were created
        text = text.replace("--", "-")

        // A null name yields "" and gives "-42" for id "42". "Caf Bar" with id "42" goes "caf bar"
        // then "caf-bar" and returns "caf-bar-42".
        return "${text}-${id}"
    }

    fun formatPoints(points: Double?): String {

        if (points == null) {
            return "0"
        }
        var value = ""

        // A whole number prints without decimals. 1234.0 gives "1,234" and 1234.5 gives
        // "1,234.50". A negative fraction has a negative remainder and takes the whole-number
        // branch, so -2.5 prints "-3". Grouping follows the default locale.
        if(points % 1 > 0 ) {
            value = points.formatPriceWithDecimal()
        } else {
            value = String.format("%,.0f", points)
        }
        return value
    }

    // Double extension for formatting the price
    fun Double?.formatPriceWithDecimal(): String {
        return this?.let { "%,.2f".format(it) } ?: "0.00"
    }

    /** The price with grouping and two decimals, e.g. "1,234.50"; "0.00" for none. */
    fun formatPrice(price: Double?): String = price.formatPriceWithDecimal()

    fun ticketCountSummary(context: Context, adult: Int? = null , child: Int? = null) : String {

        val sb : StringBuilder = StringBuilder()
        if(adult != null && adult != 0) {
            sb.append(FontManager.getLocalizedString(context,"cyratro_erl_adult"))
            sb.append(" ")
            sb.append(":")
            sb.append(" ")
            sb.append(adult)
        }

        // With adult 2 and child 1 this gives "<adult> : 2 ; <child> : 1". The " ; " separator is
        // written before the child part when an adult part precedes it.
        if(child != null && child != 0) {
            if (sb.isNotEmpty()) sb.append(" ; ")
            sb.append(FontManager.getLocalizedString(context,"cyratro_erl_child"))
            sb.append(" ")
            sb.append(":")
            sb.append(" ")
            sb.append(child)
        }

        return sb.toString()

    }

    fun highlightPoints(enrichTv: TextView,
                        fullText: String,
                        pointValue: String,
                        strikeThrough: Boolean = false){
        val spannable = SpannableString(fullText)
        // pointValue must occur in fullText, since indexOf returning -1 makes setSpan throw. Only
        // its first occurrence is bolded.
        spannable.setSpan(StyleSpan(Typeface.BOLD), fullText.indexOf(pointValue), fullText.indexOf(pointValue) + pointValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        enrichTv.setText(spannable)
        enrichTv.setStrikeThrough(strikeThrough)
    }

    fun enrichPointsText(context: Context,points: Double): String {
        val text = FontManager.getLocalizedString(context,"cyratro_setting_enrich_point")
        val pointValue = formatPoints(points)
        // The localized text must hold one format specifier that accepts the formatted points
        // string.
        val fullText = String.format(text,pointValue)
        return fullText
    }

    fun categoryLabel(context: Context, categoryName: String?) :String {
        val filteredCategories  =  ArrayList<MapItemCategory>()
        CyratroConstants.instance.mapCategories
            .forEach { category ->
                if (category.name.equals(categoryName, ignoreCase = true)) {  // ignore case option
                    filteredCategories.add(category)
                }
            }

        var localizeKey = "cyratro_label_food_beverage"
        if(!filteredCategories.isEmpty()) {
            // The label of the first case-insensitive name match becomes the localization key.
            // With no match, the food and beverage key is used.
            localizeKey = filteredCategories[0].label
        }

        val displayLabel = FontManager.getLocalizedString(context,localizeKey)
        return displayLabel
    }

    fun buildProductCategoryShareUrl(context: Context, id: String?): String {
        return context.getString(R.string.vendor_product_category_share_url,
            ConfigLoader.getConfig(context,"URL_CYRATRO_SHOP_WEB_BASE_URL"),
            id)
    }

    fun buildVendorShareUrl(context: Context,name: String? , id: String): String {
        val shareUrl = context.getString(R.string.vendor_share_url,
            ConfigLoader.getConfig(context,"URL_CYRATRO_SHOP_WEB_BASE_URL"),
            buildSlug(name,id))

        // Every "--" in the whole URL is collapsed, including any inside the configured base URL.
        return shareUrl.replace("--" , "-")
    }

    /**
     * Decodes a percent-encoded String formatted as UTF-8.
     *
     * This method uses a three-step process to decode the string:
     * 1. Replaces any literal '%' or '+' characters with unique placeholders.
     * 2. Decodes the string as UTF-8 using `URLDecoder`.
     * 3. Replaces the placeholders with their original characters.
     *
     * @param outBuffer The percent-encoded string to decode.
     * @return The decoded string, or the result of the last completed step if an error occurs.
     */
    fun decodeUrlSafely(outBuffer: String): String {
        var data = outBuffer
        try {
            // Step 1: Replace literal '%' and '+' with placeholders to prevent misinterpretation.
            val sb = StringBuffer()
            for ((i, char) in outBuffer.withIndex()) {
                when (char) {
                    '%' -> if (i + 2 < outBuffer.length && Character.digit(outBuffer[i + 1], 16) >= 0 && Character.digit(outBuffer[i + 2], 16) >= 0) sb.append(char) else sb.append("<percentage>")
                    '+' -> sb.append("<plus>")
                    else -> sb.append(char)
                }
            }
            data = sb.toString()

            // Step 2: Decode the modified string as UTF-8.
            data = URLDecoder.decode(data, "UTF-8")

            // Step 3: Replace placeholders with their original characters.
            data = data.replace("<percentage>".toRegex(), "%")
            data = data.replace("<plus>".toRegex(), "+")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If any step throws, the value from the last completed step is returned.
        return data
    }

}
