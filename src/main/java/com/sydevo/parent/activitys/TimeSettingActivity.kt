/*
 * A mode picker built in code: one radio button per entry of ChildConfigBean.MODES, with the mode
 * from the meta extra shown as checked. Contract carries a Params in and the chosen Meta out. The
 * extension at the end registers the contract on SelectAntiModeActivity and writes the result into
 * that view model's time limit.
 */
package com.sydevo.parent.activitys

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.quatatec.babycare.base.base.BaseActivity
import com.quatatec.babycare.base.toolbar.createTitleBar
import com.sydevo.parent.repo.ChildConfigBean

/** Picks the allowed-time mode; the chosen mode is the result. */
class TimeSettingActivity : BaseActivity() {
    /** [meta]: the mode shown as chosen. */
    class Params(val meta: ChildConfigBean.Meta?)

    class Contract : ActivityResultContract<Params, ChildConfigBean.Meta?>() {
        override fun createIntent(context: Context, input: Params?) =
            Intent(context, TimeSettingActivity::class.java).putExtra("meta", input?.meta)

        override fun parseResult(resultCode: Int, intent: Intent?) = intent?.getSerializableExtra("meta") as? ChildConfigBean.Meta
    }

    override fun getLayoutId() = 0

    override fun createToolbar(): View = createTitleBar("可用时间模式")

    override fun inflateContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View = RadioGroup(this).apply {
        val mode = (intent.getSerializableExtra("meta") as? ChildConfigBean.Meta)?.mode
        // Each button's id is its index plus 1, and the listener subtracts 1 again. For example,
        // tapping the second entry gives id 2 and Meta(1).
        ChildConfigBean.MODES.forEachIndexed { index, name ->
            addView(RadioButton(context).apply { id = index + 1; text = name; isChecked = index == mode })
        }
        // The first change of selection ends the screen with that mode. Leaving without a choice
        // returns no intent, so parseResult gives null.
        setOnCheckedChangeListener { _, id ->
            setResult(RESULT_OK, Intent().putExtra("meta", ChildConfigBean.Meta(id - 1)))
            finish()
        }
    }
}

/** Opens the mode picker; the chosen mode goes into the limit being edited. */
fun SelectAntiModeActivity.openActivityForResult(params: TimeSettingActivity.Params) {
    lateinit var launcher: ActivityResultLauncher<TimeSettingActivity.Params>
    // A one-shot launcher that unregisters on its result. Nothing changes if the picker returned
    // null or the view model has no time limit yet; otherwise the same bean gets the new meta and
    // is set again as the value.
    launcher = activityResultRegistry.register("time_setting", TimeSettingActivity.Contract()) { meta ->
        launcher.unregister()
        val bean = viewModel.timeLimitData().value
        if (meta != null && bean != null) viewModel.timeLimitData().value = bean.apply { this.meta = meta }
    }
    launcher.launch(params)
}
