/*
 * Builds a compound view by inflating an icon-and-label layout into this ConstraintLayout, with
 * four properties whose setters push each value straight into the bound child views. The init
 * block inflates first and then reads the SharePlatform XML attributes, so every setter it
 * triggers finds the binding ready. Property initializers store defaults in the backing fields
 * without running the setters, so the views only receive a value once a setter is called.
 */
package com.sydevo.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.extension.dp
import com.sydevo.parent.R
import com.sydevo.parent.databinding.ItemSharePlatformBinding

class SharePlatform @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init before any setter can run, which matters because every setter dereferences
     * it.
     */
    private val binding: ItemSharePlatformBinding

    private val defaultShareLabelTextSize: Float = dp(14)

    private val defaultShareLabelTextColor = 0xFF222222.toInt()


    var shareIcon: Int = 0
        set(value) {
            field = value
            binding.ivShareIcon.setImageResource(value)
        }

    var shareLabel: String? = null
        set(value) {
            field = value
            binding.tvShareLabel.text = value
        }

    // Initialized before the styled attributes are applied, so the applied values replace these defaults.
    var shareLabelTextSize: Float = defaultShareLabelTextSize
        set(value) {
            field = value
            // Sizes are held in pixels, matching what getDimension returns for the XML attribute.
            binding.tvShareLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    var shareLabelTextColor: Int = defaultShareLabelTextColor
        set(value) {
            field = value
            binding.tvShareLabel.setTextColor(value)
        }

    init {
        // Passing this as the root attaches the inflated views directly to this layout.
        binding = ItemSharePlatformBinding.inflate(LayoutInflater.from(context), this)

        applyStyledAttributes(attrs, context, defStyleAttr)
    }

    private fun applyStyledAttributes(
        attrs: AttributeSet?,
        context: Context,
        defStyleAttr: Int,
    ) {
        // With no attrs, as for instances created in code, nothing is applied and the properties
        // keep their field defaults.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.SharePlatform, defStyleAttr, -1)
            shareIcon =
                typedArray.getResourceId(
                    R.styleable.SharePlatform_share_icon,
                    0
                )
            shareLabel = typedArray.getString(R.styleable.SharePlatform_share_label)

            shareLabelTextSize =
                typedArray.getDimension(
                    R.styleable.SharePlatform_share_label_text_size,
                    defaultShareLabelTextSize
                )
            shareLabelTextColor =
                typedArray.getColor(
                    R.styleable.SharePlatform_share_label_text_color,
                    defaultShareLabelTextColor
                )

            // Recycled only after all four reads; the TypedArray must not be used past this point.
            typedArray.recycle()
        }
    }

}
