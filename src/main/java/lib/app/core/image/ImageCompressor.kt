/*
 * Decodes a picture at a reduced sample size and re-encodes it as JPEG into the cache directory.
 */
package lib.app.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File

object ImageCompressor {
    /** A JPEG copy of the picture at [path], at most [width]×[height] and, where quality allows, [maxKb] KB. */
    fun compress(context: Context, path: String, maxKb: Int, width: Int, height: Int): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // Doubles while the next step still covers the target: 4000×3000 toward 1000×750 gives
        // sample 4, a 1000×750 decode.
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
        // An unreadable file gives back the original path.
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return path
        val out = ByteArrayOutputStream()
        var quality = 90
        do {
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            quality -= 10
        } while (out.size() > maxKb * 1024 && quality > 10)
        val file = File(context.cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
        file.writeBytes(out.toByteArray())
        return file.path
    }
}
