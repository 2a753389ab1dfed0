package com.sydevo.parent.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Shows a screenshot of the child's phone; a sample shot is shown dimmed under a grey cover. */
class ScreenshotDisplayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var covered = false

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    fun setBitmap(bitmap: Bitmap?, cover: Boolean) {
        covered = cover
        setImageBitmap(bitmap)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (covered) canvas.drawColor(0x99888888.toInt())
    }
}
