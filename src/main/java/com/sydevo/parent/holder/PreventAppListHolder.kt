/*
 * Shows a card with a horizontal strip of app icons and a total message, in two forms chosen by
 * isHome. On the home form, tapping the card or the icon strip opens PreventIndulgeActivity. On
 * the other form, it starts the add flow in AddAntiAddictionActivity. The add button does the same
 * and is only shown there. When the add flow returns a result, its icon list and total message are
 * written back into the bound item and the card is rebound.
 */
package com.sydevo.parent.holder

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydevo.parent.R
import com.sydevo.parent.activitys.AddAntiAddictionActivity
import com.sydevo.parent.activitys.PreventIndulgeActivity
import com.sydevo.parent.adapter.AppIconAdapter
import com.sydevo.parent.repo.PreventAppListData
import com.coder.framework.adapter.BaseHolder
import com.coder.framework.util.Clock
import app.extension.onClick as click
import org.jetbrains.anko.startActivity

@SuppressLint("ClickableViewAccessibility")
class PreventAppListHolder(parent: ViewGroup) :
    BaseHolder<PreventAppListData>(parent, R.layout.item_prevent_app_list) {

    init {
        // The add button is hidden on the home form, so this handler only matters on the other
        // form.
        itemView.findViewById<ImageView>(R.id.ivAdd).click {
            val current = data
            if (current != null) {
                startAddAntiAddiction(current)
            }
        }

        itemView.click {
            openPreventIndulge()
        }

        // A short tap on the icon list acts like a click on the whole item
        var lastTouchTime: Long = 0
        itemView.findViewById<RecyclerView>(R.id.rvAppIcon).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastTouchTime = Clock.now()
                        // Consuming the down event keeps the following events of the same gesture
                        // coming to this listener, so the up event can be timed.
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        // Example: a press at 1000 ms and a release at 1250 ms gives 250, which is
                        // under 300 and counts as a tap. A release at 1400 ms gives 400 and is not
                        // consumed here.
                        if ((Clock.now() - lastTouchTime) < 300) {
                            openPreventIndulge()
                            return true
                        } else {
                            return false
                        }
                    }
                }
                // Move, cancel and all other actions are not consumed.
                return false
            }
        })
    }

    override fun onBindData(data: PreventAppListData) {
        itemView.findViewById<TextView>(R.id.tvTotal).text = data.totalMsg
        // A new horizontal layout manager and a new adapter are set on every bind, so a recycled
        // holder never shows icons from its previous item.
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        itemView.findViewById<RecyclerView>(R.id.rvAppIcon).layoutManager = manager

        itemView.findViewById<RecyclerView>(R.id.rvAppIcon).adapter =
            AppIconAdapter(data.iconUrlList.toTypedArray())

        // The larger bold title is only applied on the non-home form. The home form keeps whatever
        // the layout or an earlier bind set.
        if (!data.isHome) {
            itemView.findViewById<TextView>(R.id.tvTitlePrevent).text = "添加防沉迷App"
            itemView.findViewById<TextView>(R.id.tvTitlePrevent).typeface =
                Typeface.defaultFromStyle(Typeface.BOLD)
            itemView.findViewById<TextView>(R.id.tvTitlePrevent).textSize = 18f
        }

        if (data.isHome) {
            itemView.findViewById<ImageView>(R.id.ivShadow).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.ivAdd).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.ivShadow).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.ivAdd).visibility = View.VISIBLE
            val layoutParams =
                itemView.findViewById<ImageView>(R.id.ivAdd).layoutParams as RelativeLayout.LayoutParams
            // With no icons, the add button sits at the start where the icons would be. Otherwise
            // it moves to the end after them. The opposite rule is removed first because
            // RelativeLayout would otherwise hold both alignments at once.
            if (data.iconUrlList.isEmpty()) {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            } else {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            }
        }

        // The divider is shown only on the home form, the opposite of the shadow and the add
        // button.
        itemView.findViewById<View>(R.id.divider).visibility =
            if (data.isHome) View.VISIBLE else View.GONE
    }

    /**
     * A null result, such as a cancelled add flow, leaves the item as it was. Otherwise the two
     * fields are copied in place and refresh rebinds the same object.
     */
    private fun startAddAntiAddiction(data: PreventAppListData) {
        AddAntiAddictionActivity.start(baseView, data) { b ->
            if (b != null) {
                data.iconUrlList = b.iconUrlList
                data.totalMsg = b.totalMsg
                refresh()
            }
        }
    }

    /**
     * The item's form decides the target: home opens the indulge screen if an activity is present,
     * and any other form falls back to the add flow.
     */
    private fun openPreventIndulge() {
        val data = data
        if (data != null) {
            if (data.isHome) {
                val view = baseView
                if (view != null) {
                    val activity = view.activity
                    if (activity != null) {
                        activity.startActivity<PreventIndulgeActivity>()
                    }
                }
            } else {
                startAddAntiAddiction(data)
            }
        }
    }
}
