/*
 * Edits one weekday of the PreventAppAvailableTimeWeekData passed in the data extra. The switch
 * sets whether the day is allowed, and the section widget edits a mutable list built from the
 * day's time items. On back, the edited day goes into a new TimeSettingBean and is returned under
 * result.
 */
package com.sydevo.parent.activitys

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.event.SingleDayPage
import app.extension.onClick
import com.quatatec.babycare.base.binding.BindingActivity
import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.babycare.base.toolbar.createTitleBar
import com.sydevo.parent.databinding.ActivitySetAppAvailableTimeBinding
import com.sydevo.parent.repo.ChildConfigBean.TimeSettingBean
import com.sydevo.parent.repo.ChildConfigBean.TimeSettingItemBean
import com.sydevo.parent.repo.PreventAppAvailableTimeWeekData
import com.sydevo.parent.widget.SectionTimeSetting

/** One weekday's allowed time: on or off, and its sections; back hands the edited day back ("result"). */
class SetAppAvailableTimeActivity : BindingActivity<ActivitySetAppAvailableTimeBinding>() {
    private val data by lazy { intent.getSerializableExtra("data") as PreventAppAvailableTimeWeekData }
    private val section by lazy { SectionTimeSetting.SectionTime(data.bean.items.orEmpty().map { TimeSettingItemBean.from(it) }.toMutableList()) }

    override fun createToolbar(): View = createTitleBar(data.weekdayValue())

    override fun getPageEvent(): PageEvent = SingleDayPage.pageEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layoutDay.tvDay.text = data.weekdayValue()
        // disabled may be null; only an explicit false turns the switch on, so null shows the day
        // as off.
        binding.layoutDay.daySwitch.isChecked = data.bean.disabled == false
        binding.sectionTimeSetting.setSectionTime(section)
        binding.tvHint.text = "防沉迷的App只在以上时段可用"
        binding.tvAdd.onClick { binding.sectionTimeSetting.addSection() }
    }

    override fun onBackPressed() {
        // The switch state is inverted back into disabled. The result is set before
        // super.onBackPressed closes the screen.
        data.bean = TimeSettingBean(!binding.layoutDay.daySwitch.isChecked, section.timeItems().map { TimeSettingItemBean.from(it) })
        setResult(RESULT_OK, Intent().putExtra("result", data))
        super.onBackPressed()
    }
}
