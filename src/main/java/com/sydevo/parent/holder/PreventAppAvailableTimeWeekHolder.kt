/*
 * Shows one weekday row of an app's available-time schedule and lets the user edit it in
 * SetAppAvailableTimeActivity. A click registers a one-off result launcher, sends the bound item
 * as the "data" extra and waits for a "result" extra of the same type. When an edited item comes
 * back, its bean is copied onto the bound item, the row is redrawn, and a hosting
 * SelectAntiModeActivity is told that available time changed.
 */
package com.sydevo.parent.holder

import android.content.Intent
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.sydevo.parent.R
import com.sydevo.parent.activitys.SelectAntiModeActivity
import com.sydevo.parent.activitys.SetAppAvailableTimeActivity
import com.sydevo.parent.repo.PreventAppAvailableTimeWeekData
import com.coder.framework.adapter.BaseHolder
import app.extension.onClick as click

class PreventAppAvailableTimeWeekHolder(parent: ViewGroup) :
    BaseHolder<PreventAppAvailableTimeWeekData>(parent, R.layout.item_prevent_app_available_time_week) {


    /**
     * The chain of null checks stops the click silently when there is no host view, no activity or
     * no bound item.
     */
    init {
        itemView.click {
            val bi = baseView
            if (bi != null) {
                val activity = bi.activity
                if (activity != null) {
                    val b = data
                    if (b != null) {
                        val intent = Intent(activity, SetAppAvailableTimeActivity::class.java)
                        intent.putExtra("data", b)
                        // Declared lateinit so the callback can reach its own launcher and
                        // unregister it once the result arrives.
                        lateinit var launcher: ActivityResultLauncher<Intent>
                        // Registering on the registry directly, not through
                        // registerForActivityResult, allows registration at click time but
                        // requires the manual unregister. The nanoTime suffix gives each click its
                        // own key, so repeated clicks do not share or replace an earlier
                        // registration.
                        launcher = activity.activityResultRegistry.register(
                            "PreventAppAvailableTimeWeekHolder#" + System.nanoTime(),
                            ActivityResultContracts.StartActivityForResult(),
                            object : ActivityResultCallback<ActivityResult> {
                                override fun onActivityResult(result: ActivityResult) {
                                    launcher.unregister()
                                    val resultData = result.data
                                    val serializableExtra =
                                        resultData?.getSerializableExtra("result")

                                    // A cancelled screen, a missing extra or a value of another
                                    // type all give null here, which leaves the row unchanged.
                                    val data = serializableExtra as? PreventAppAvailableTimeWeekData
                                    Log.d("parentapp", "result = $data")
                                    if (data != null) {

                                        // Only the bean is copied into the existing item, so the
                                        // adapter keeps the same object and refresh rebinds it
                                        // with the new values.
                                        b.bean = data.bean

                                        refresh()

                                        val bi = baseView
                                        val activity = bi as? SelectAntiModeActivity
                                        activity?.onAvailableTimeChanged()
                                    }
                                }

                            })
                        launcher.launch(intent)
                    }
                }
            }
        }
    }


    /**
     * The left text shows the weekday and the right text shows the time description, both derived
     * from the item.
     */
    override fun onBindData(data: PreventAppAvailableTimeWeekData) {
        itemView.findViewById<TextView>(R.id.tvLeft).text = data.weekdayValue()

        itemView.findViewById<TextView>(R.id.tvRight).text = data.description()
    }
}
