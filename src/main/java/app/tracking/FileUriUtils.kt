/*
 * Builds a Uri for a file through FileProviderCompat, using the application context and an
 * authority made from the package name plus ".android7.fileprovider".
 */
package app.tracking

import android.net.Uri
import app.util.AppContextHolder as ContextHolder
import lib.util.FileProviderCompat
import java.io.File

object FileUriUtils {
    @JvmStatic
    fun getUriForFile(file: File): Uri {
        return FileProviderCompat.getUriForFile(ContextHolder.application(), ContextHolder.application().packageName + ".android7.fileprovider", file)
    }
}
