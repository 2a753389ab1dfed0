package app.client.shared.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** Files behind content Uris (the picture picker's answers). */
object UriUtils {
    /** A file path for [uri]: its own for file:// Uris, otherwise a copy in the cache folder. */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }?.substringAfterLast('/')?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: "picked_${System.currentTimeMillis()}.jpg"
        val file = File(context.cacheDir, name)
        return runCatching {
            context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            file.path
        }.getOrNull()
    }
}
