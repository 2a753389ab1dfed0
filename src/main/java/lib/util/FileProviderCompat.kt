/*
 * Passes straight through to AndroidX FileProvider.getUriForFile to get a content URI.
 */
package lib.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object FileProviderCompat {
    fun getUriForFile(context: Context, authority: String, file: File): Uri = FileProvider.getUriForFile(context, authority, file)
}
