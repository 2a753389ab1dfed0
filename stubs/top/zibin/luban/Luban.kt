// Stand-in for Luban (Curzibn's image compressor), not served by Maven Central: with(context)
// .load(path).get() returns the picture shrunk to at most 1280 px a side and re-encoded as JPEG in
// the cache; pictures of 100 KB or less are returned as they are.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class Luban private constructor(private val context: Context) {
    private val paths = mutableListOf<String>()

    fun load(path: String): Luban = apply { paths.add(path) }

    @Throws(IOException::class)
    fun get(): List<File> = paths.map { compress(File(it)) }

    private fun compress(source: File): File {
        if (source.length() <= IGNORE_BYTES) return source
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source.path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(source.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IOException("cannot decode ${source.path}")
        val dir = File(context.cacheDir, "luban_disk_cache").apply { mkdirs() }
        val target = File(dir, "${System.currentTimeMillis()}_${source.nameWithoutExtension}.jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return target
    }

    companion object {
        private const val IGNORE_BYTES = 100 * 1024L
        private const val MAX_SIDE = 1280
        private const val QUALITY = 60

        @JvmStatic
        fun with(context: Context): Luban = Luban(context)
    }
}
