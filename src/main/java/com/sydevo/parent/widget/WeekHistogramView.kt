package com.sydevo.parent.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.sample.weekUseData
import org.json.JSONObject

/** Bar chart of the child's screen time on each day of the week, Monday first. */
class WeekHistogramView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Seconds of use per day, Monday to Sunday. */
    class WeekHistogramModel(val seconds: List<Long>) {
        /** The daily average, in hours with one decimal. */
        fun avgHourFormat(): String = String.format("%.1f小时", seconds.sum() / 7f / 3600f)

        companion object {
            val DAYS = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")

            fun empty() = WeekHistogramModel(List(7) { 0L })

            /** The sample week shown before a child is bound. */
            fun mock() = JSONObject(weekUseData).let { json -> WeekHistogramModel(DAYS.map { json.optLong(it) }) }
        }
    }

    private var mData = WeekHistogramModel.empty()
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFBD43.toInt() }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF666666.toInt()
        textSize = 12 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    fun setMData(data: WeekHistogramModel) {
        mData = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val labels = "一二三四五六日"
        val max = (mData.seconds.maxOrNull() ?: 0L).coerceAtLeast(1L)
        val slot = width / 7f
        val chartHeight = height - textPaint.textSize * 2
        mData.seconds.forEachIndexed { i, value ->
            val top = chartHeight * (1 - value.toFloat() / max)
            canvas.drawRect(slot * i + slot / 4, top, slot * (i + 1) - slot / 4, chartHeight, barPaint)
            canvas.drawText(labels[i].toString(), slot * i + slot / 2, height - textPaint.textSize / 2, textPaint)
        }
    }
}
