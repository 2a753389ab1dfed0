/*
 * Binds one TimeLimitBean to a list row that shows its mode description, and handles taps on that
 * row. A tap opens ContestActivity when the black-list mode preference is set, and otherwise opens
 * SelectAntiModeActivity for the bound bean. When that screen's callback runs while the shared
 * ModeEditState.editMode flag is on, the returned meta and conf are copied into the bean, the row
 * is redrawn and the hosting activity's model is asked to update the mode.
 */
package com.sydevo.parent.holder

import android.view.ViewGroup
import base.common.business.navigation.ContestActivity
import base.common.business.state.ModeEditState
import app.extension.onClick
import com.sydevo.parent.R
import com.sydevo.parent.activitys.PreventIndulgeActivity
import com.sydevo.parent.activitys.SelectAntiModeActivity
import com.sydevo.parent.repo.ChildConfigBean.TimeLimitBean
import com.sydevo.parent.utils.blackListModeKey
import com.sydevo.parent.utils.getSpBoolean
import com.coder.framework.adapter.BaseHolder
import kotlinx.android.synthetic.main.item_prevent_mode.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreventModeHolder(parent: ViewGroup) :
    BaseHolder<TimeLimitBean>(parent, R.layout.item_prevent_mode) {

    init {
        itemView.apply {
            onClick {
                // A tap does nothing when the view has no attached activity, and the selection
                // path also needs bound data.
                baseView?.activity?.also { ac ->
                    if (getSpBoolean(blackListModeKey())) ContestActivity.start(ac)
                    else data?.also { td ->
                        SelectAntiModeActivity.start(baseView, td) { conf ->
                            if (ModeEditState.editMode) {
                                // A null result leaves the bean and row unchanged, but updateMode
                                // below still runs.
                                if (conf != null) {
                                    td.meta = conf.meta
                                    td.conf = conf.conf
                                    refresh()
                                }
                                // Hand the chosen mode to the view model off the main thread
                                CoroutineScope(Dispatchers.Main).launch {
                                    withContext(Dispatchers.IO) {
                                        baseView?.activity?.also { act ->
                                            (act as PreventIndulgeActivity).model.also { model ->
                                                model?.updateMode(ac)
                                            }
                                        }
                                    }
                                }
                            }

                        }
                        // Clears the shared flag that the callback above reads.
                        ModeEditState.editMode = false
                    }
                }
            }
        }
    }

    /**
     * Shows only the bean's description text.
     */
    override fun onBindData(data: TimeLimitBean) {
        tvModeDescription.also { tv ->
            tv.setText(data.description())
        }
    }

}
