package app.tracking

import android.net.Uri
import app.util.AppContextHolder as ContextHolder
import lib.util.FileProviderCompat
import java.io.File

object FileUriUtils {
    @JvmStatic
    fun getUriForFile(file: File): Uri {
        val contextHolder = ContextHolder
        // This authority must match the FileProvider declared for this package, or the call
        // throws.
        return FileProviderCompat.getUriForFile(contextHolder.application(), contextHolder.application().packageName + ".android7.fileprovider", file)
    }
}
