/*
 * Renders one row of the anti-addiction app list and routes its taps. onBindData fills the total
 * text and a horizontal icon strip, and styles the row by data.isHome. Taps on the add button, the
 * row, or a quick tap on the icon strip go through the same login check. After that check, a home
 * row opens PreventIndulgeActivity; otherwise AddAntiAddictionActivity opens, and its result is
 * written back into the bound data.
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
import com.sydevo.parent.utils.getToken
import com.sydevo.parent.utils.isLogin
import com.coder.framework.adapter.BaseHolder
import lib.core.base.login.LoginGuard
import com.coder.framework.util.Clock
import app.extension.onClick as click
import org.jetbrains.anko.startActivity

@SuppressLint("ClickableViewAccessibility")
class PreventIndulgeChildHolders(parent: ViewGroup) :
    BaseHolder<PreventAppListData>(parent, R.layout.item_prevent_app_list_child) {

    init {
        itemView.findViewById<ImageView>(R.id.ivAdd).click {
            // A missing host activity ends the click quietly. When isLogin returns true for the
            // token, LoginGuard.check runs and the add screen is skipped.
            val activity = baseView?.activity ?: return@click
            if (isLogin(getToken())) {
                LoginGuard.check(activity)
                return@click
            }
            data?.let { toAddApp(it) }
        }
        itemView.click {
            val activity = baseView?.activity ?: return@click
            if (isLogin(getToken())) {
                LoginGuard.check(activity)
                return@click
            }
            navigateByHomeState()
        }
        // A short tap on the icon list behaves like a tap on the item itself
        var lastTapTime = 0L
        itemView.findViewById<RecyclerView>(R.id.rvAppIcon).setOnTouchListener(object :
            View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                return when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Returning true here keeps the touch sequence with this listener, so the
                        // matching ACTION_UP arrives.
                        lastTapTime = Clock.now()
                        true
                    }

                    MotionEvent.ACTION_UP -> {
                        // A press shorter than 300 ms counts as a tap. Down at 1000 and up at 1250
                        // gives 250, so it navigates; up at 1400 gives 400, so it returns false
                        // and the event is not consumed.
                        if (Clock.now() - lastTapTime < 300) {
                            navigateByHomeState()
                            true
                        } else {
                            false
                        }
                    }

                    else -> false
                }
            }
        })
    }

    private fun toAddApp(data: PreventAppListData) {
        // A null result from the add screen changes nothing. Otherwise its icon list and total
        // message replace those on this same data object before refresh() is called.
        AddAntiAddictionActivity.start(baseView, data) { update ->
            update?.let {
                data.iconUrlList = it.iconUrlList
                data.totalMsg = it.totalMsg
                refresh()
            }
        }
    }

    /**
     * This is also reached from the touch listener, so it repeats the activity and login checks
     * itself.
     */
    private fun navigateByHomeState() {
        val activity = baseView?.activity ?: return
        if (isLogin(getToken())) {
            LoginGuard.check(activity)
            return
        }
        data?.let {
            if (it.isHome) {
                baseView?.activity?.startActivity<PreventIndulgeActivity>()
            } else {
                toAddApp(it)
            }
        }
    }

    override fun onBindData(data: PreventAppListData) {
        itemView.findViewById<TextView>(R.id.tvTotal).text = data.totalMsg
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        itemView.findViewById<RecyclerView>(R.id.rvAppIcon).layoutManager = linearLayoutManager
        // A new adapter is built on each bind from a copy of the URL list as an array.
        itemView.findViewById<RecyclerView>(R.id.rvAppIcon).adapter =
            AppIconAdapter(data.iconUrlList.toTypedArray())
        // The title only gets its text, bold style and 18sp size on non-home rows.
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
            val relativeLayout =
                itemView.findViewById<ImageView>(R.id.ivAdd).layoutParams as RelativeLayout.LayoutParams
            // Removing the opposite rule first leaves the add button with a single alignment:
            // start when there are no icons, end when there are some.
            if (data.iconUrlList.isEmpty()) {
                relativeLayout.removeRule(RelativeLayout.ALIGN_PARENT_END)
                relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_START)
            } else {
                relativeLayout.removeRule(RelativeLayout.ALIGN_PARENT_START)
                relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_END)
            }
        }
        itemView.findViewById<View>(R.id.divider).visibility =
            if (!data.isHome) View.GONE else View.VISIBLE
    }
}
