/*
 * Lets the user view and edit an app time-limit configuration and hands the edited configuration
 * back to the screen that opened it. A caller starts it through launchForResult, which passes a
 * TimeLimitBean in the "bean" extra and gets the result through TimeLimitResultContract. On
 * creation the bean is posted to the view model's LiveData, and the observer set up in initView
 * redraws the mode text and the day/week editor whenever that data changes. On back press the
 * edited daily and per-weekday settings are merged into the same bean and set as the result.
 */
package com.sydevo.parent.activitys

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.sydevo.parent.R
import com.sydevo.parent.databinding.ActivitySelectAntiModeBinding
import com.sydevo.parent.databinding.ItemPreventAppAvailableTimeBinding
import com.sydevo.parent.dialogFragments.SaveSettingDialogFragment
import com.sydevo.parent.holder.PreventAppAvailableTimeBinder
import com.sydevo.parent.repo.ChildConfigBean.TimeLimitBean
import com.sydevo.parent.repo.ChildConfigBean.TimeSettingBean
import com.sydevo.parent.repo.ChildConfigBean.TimeSettingItemBean
import com.sydevo.parent.vm.PreventIndulgeViewModel
import com.sydevo.parent.vm.SelectAntiModeViewModel
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.tencent.bugly.crashreport.CrashReport
import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.babycare.base.loading.LoadingActivity
import com.quatatec.babycare.base.toolbar.createTitleBar
import app.event.LimitTimePage
import app.extension.activityRootView
import app.extension.onClick as onSingleClick
import app.ui.text.setTitleBold
import app.common.core.page.host.ActivityHost

class SelectAntiModeActivity : LoadingActivity<SelectAntiModeViewModel, ActivitySelectAntiModeBinding>() {
    companion object {

        /**
         * Registers straight on the activity's result registry under the "time_limit" key, so it
         * can be called at any point in the lifecycle. The launcher is unregistered inside its own
         * callback, which frees the key for the next call. If baseView is not an
         * ActivityResultCaller, nothing is launched and callback is never called.
         */
        fun launchForResult(baseView: ActivityHost?, bean: TimeLimitBean, callback: (TimeLimitBean?) -> Unit) {
            if (baseView !is ActivityResultCaller) return
            // Declared lateinit before assignment so the result lambda can refer to the launcher
            // it belongs to.
            lateinit var launcher: ActivityResultLauncher<TimeLimitBean>
            launcher = (baseView as ComponentActivity).activityResultRegistry.register("time_limit", TimeLimitResultContract()) { result ->
                launcher.unregister()
                callback.invoke(result)
            }
            launcher.launch(bean)
        }
    }

    private val timeBinder by lazy {
        PreventAppAvailableTimeBinder()
    }
    /**
     * Lazy so the holder is built only after binding exists; it is inflated once into llDayAndWeek
     * with view type 101 and reused for every redraw.
     */
    private val timeHolder: QuickViewBindingItemBinder.BinderVBHolder<ItemPreventAppAvailableTimeBinding> by lazy {
        timeBinder.onCreateViewHolder(binding.llDayAndWeek, 101)
    }
    private val selectViewModel by viewModels<PreventIndulgeViewModel>()

    private lateinit var bean: TimeLimitBean

    override fun createToolbar(): View {
        return createTitleBar("")
    }

    override fun getPageEvent(): PageEvent = LimitTimePage.instance.pageEvent()

    // Writes the edited daily and weekly settings back into the limit config and returns it as the result.
    private fun setTimeLimitResult() {
        val intent = Intent()
        // The same LiveData instance shown on screen is changed in place, so the result holds the
        // original meta along with the edited entries.
        val limitBean = viewModel.timeLimitData().value
        timeBinder.currentTimeData()?.also { data ->
            val daily = TimeSettingBean(!data.dayOn, data.day.timeItems().map {
                TimeSettingItemBean.from(it)
            }.toList())
            // The daily setting is stored under the "daily" key, and each weekday entry under its
            // own weekday key, replacing any earlier value.
            limitBean?.conf?.put("daily", daily)
            data.weekData.forEach {
                limitBean?.conf?.put(it.weekday, it.bean)
            }
        }
        intent.putExtra("bean", limitBean)
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * super is not called, so back does not close the screen by itself; the result is set first so
     * it is already in place whenever the activity finishes.
     */
    override fun onBackPressed() {
        setTimeLimitResult()
        SaveSettingDialogFragment().showDialog(supportFragmentManager)
        LimitTimePage.instance.trackClick("limit_time_back_click", "返回按钮点击")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.setTitleBold()
        binding.groupMode.onSingleClick {
            openActivityForResult(TimeSettingActivity.Params(viewModel.timeLimitData().value?.meta))
        }
        binding.llDayAndWeek.addView(timeHolder.itemView)
        try {
            activityRootView().setBackgroundColor(getColor(R.color.page_color))
            bean = intent.getSerializableExtra("bean") as TimeLimitBean
        } catch (e: Exception) {
            CrashReport.postCatchedException(Throwable(e.message + "自定义日志上报 SelectAntiModeActivity"))
        }
        // postValue delivers on the main thread later, so the observer registered in initView
        // receives this bean.
        viewModel.timeLimitData().postValue(bean)
    }

    override fun initView() {
        super.initView()

        // For example, mode 2 clears and hides the detail text, shows the day/week section and
        // logs "everyday_show". Modes 0 and 1 show a fixed detail text and hide that section.
        // Every mode refreshes the time binder.
        viewModel.timeLimitData().observe(this) { bean ->
            val mode = bean.meta?.mode
            binding.tvModeValue.text = bean.meta?.modeValue()
            binding.tvModeDetail.text = when (mode) {
                0 -> "防沉迷的App全天可用"
                1 -> "防沉迷的App全天不可使用"
                else -> ""
            }
            binding.tvModeDetail.visibility = when (mode) {
                0,
                1 -> View.VISIBLE
                else -> View.GONE
            }
            binding.llDayAndWeek.visibility = when (mode) {
                2,
                3 -> View.VISIBLE
                else -> View.GONE
            }

            timeBinder.convert(timeHolder, bean.toPreventAppAvailableTimeData())
            timeHolder.viewBinding.root.invalidate()
            when (mode) {
                0 -> LimitTimePage.instance.trackShow("allday_show", "全天可用展示")
                1 -> LimitTimePage.instance.trackShow("alldayban_show", "全天不可用展示")
                2 -> LimitTimePage.instance.trackShow("everyday_show", "每天模块展示")
                3 -> LimitTimePage.instance.trackShow("week_show", "一周自定义模块展示")
                else -> null
            }
        }
    }

    fun invalidateTimeHolder() {
        timeHolder.viewBinding.root.invalidate()
    }

    class TimeLimitResultContract : ActivityResultContract<TimeLimitBean, TimeLimitBean?>() {
        override fun createIntent(context: Context, input: TimeLimitBean?): Intent {
            val intent = Intent(context, SelectAntiModeActivity::class.java)
            intent.putExtra("bean", input)
            return intent
        }

        /**
         * resultCode is not checked; a missing intent or an extra of the wrong type gives null to
         * the callback.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): TimeLimitBean? {
            return intent?.getSerializableExtra("bean") as? TimeLimitBean
        }
    }
}
