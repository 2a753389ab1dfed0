package common.util.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import java.io.ByteArrayOutputStream

/** Bitmaps to bytes, and views drawn into bitmaps (ViewBitmapFactory, ScreenCapture). */
object BitmapUtil {
    val instance get() = this

    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
        if (needRecycle) bmp.recycle()
        return out.toByteArray()
    }

    fun toByteArray(bmp: Bitmap, needRecycle: Boolean) = bmpToByteArray(bmp, needRecycle)

    /** Draws [view] as it is laid out, or measured to its wrap size when it has no size yet. */
    fun createBitmap(view: View): Bitmap {
        if (view.width == 0 || view.height == 0) {
            val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(unspecified, unspecified)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun capture(view: View): Bitmap? = createBitmap(view)

    /** Adds [bmp] to the phone's pictures; false when that fails. */
    @Suppress("DEPRECATION")
    fun saveToGallery(context: Context, bmp: Bitmap) =
        runCatching { MediaStore.Images.Media.insertImage(context.contentResolver, bmp, "share", null) != null }.getOrDefault(false)
}
