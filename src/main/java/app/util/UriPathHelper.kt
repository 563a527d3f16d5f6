package app.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException

/** Asset text and file paths for content the user picks. */
object UriPathHelper {

    /** The asset's text, or null when it cannot be read. */
    fun readAssetFile(context: Context, fileName: String): String? =
        try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            null
        }

    /** assets/bad_words.json: {"words": [...]}, or null when the app ships none. */
    fun loadBadWordsJson(context: Context): String? = readAssetFile(context, "bad_words.json")

    /**
     * A file path for the uri: a file uri's own path, otherwise a copy of the content in the
     * cache directory under its display name. Null when the content cannot be read.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") {
            return uri.path
        }
        val resolver = context.contentResolver
        var name = "upload_" + System.currentTimeMillis()
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                name = File(cursor.getString(0)).name
            }
        }
        return try {
            val input = resolver.openInputStream(uri) ?: return null
            val copy = File(context.cacheDir, name)
            input.use { source -> copy.outputStream().use { source.copyTo(it) } }
            copy.absolutePath
        } catch (e: IOException) {
            null
        }
    }
}
