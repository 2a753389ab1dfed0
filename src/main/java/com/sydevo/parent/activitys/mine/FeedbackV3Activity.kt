/*
 * A feedback screen collects a feedback text, a contact type picked from a fixed list, and a
 * contact value, then passes them to the view model's submitFeedback. The picker writes the chosen
 * label into tvSelect and stores its index in selectId. The submit handler checks that index
 * before it submits. A text watcher on the content field updates a character counter and switches
 * the submit button background. Analytics calls mark the page start on resume and the page end on
 * pause, and also track back presses and clicks on the input field.
 */
package com.sydevo.parent.activitys.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.sydevo.parent.R
import com.sydevo.parent.activitys.mine.vm.VMSetting
import com.sydevo.parent.databinding.ActivityFeedbackBinding
import com.sydevo.parent.mvvm.BaseActivity
import com.sydevo.parent.widget.singleSelector
import com.quatatec.babycare.event.EventUtils
import com.quatatec.plus.statistic.statusbar.StatusBarStyler as StatusBarConfig
import app.ui.text.setTitleBold as setBoldText
import com.quatatec.plus.statistic.toast.ToastUtils as ToastHelper
import app.extension.onClick as click

class FeedbackV3Activity : BaseActivity<VMSetting, ActivityFeedbackBinding>() {
    /**
     * Every event carries the fixed current_page_id, and result_type is added only when it is
     * non-null: sendEvent(code, name) sends one entry, while sendEvent(code, name, "ok") sends
     * two.
     */
    private fun sendEvent(eventCode: String, eventName: String, resultType: String? = null) {
        val map = mutableMapOf<String, String>()
        map["current_page_id"] = "feedback_page"
        resultType?.let {
            map["result_type"] = it
        }
        EventUtils.trackEvent(eventCode, eventName, map)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onPauseHook() {
        EventUtils.onPageEnd("feedback_show", "反馈页面访问", mapOf("current_page_id" to "feedback_page"))
    }

    override fun onResumeHook() {
        EventUtils.onPageStart("feedback_show", "反馈页面访问")
    }

    override fun initData() {

    }

    override fun onStartHook() {

    }

    override fun onStopHook() {

    }

    override fun onDestroyHook() {

    }

    override fun initStatusBar() {
        StatusBarConfig.of(this).apply {
            darkStatusFont(true)
            statusBarColor(0)
            fitsSystemWindows(false)
            init()
            init()
        }
    }

    /**
     * selectId is an index into this array and is sent to submitFeedback, so reordering the array
     * changes the number submitted for a given label.
     */
    private val selectList = arrayOf("其它", "QQ", "微信", "电话")
    // Index into selectList of the chosen contact type, -1 while none is chosen
    private var selectId = -1

    /**
     * The event is tracked only for the system back press, because the ivBack button calls
     * finish() directly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        sendEvent("feedbak_back_click", "反馈页面返回按钮点击")
    }

    override fun initListener() {
        mDataBind.ivBack.click {
            finish()
        }
        mDataBind.rlSelect.click {
            singleSelector(false, mDataBind.tvSelect.text.toString(), {
                mDataBind.tvSelect.text = it
                // The view is visible only when the chosen label is shorter than three characters.
                mDataBind.view.visibility = if (it.length < 3) View.VISIBLE else View.GONE
                // indexOf gives -1 for a label not in selectList, which keeps submission blocked
                // on the selectId check.
                selectId = selectList.indexOf(it)
            }).show(supportFragmentManager)
        }
        mDataBind.tvSubmit.click {
            // The branches are checked top to bottom, and only the first failing check shows its
            // toast.
            when {
                mDataBind.etContent.text.isEmpty() -> {
                    ToastHelper.show("请输入反馈内容")
                }
                selectId < 0 -> {
                    ToastHelper.show("请选择联系方式")
                }
                mDataBind.etContact.text.isEmpty() -> {
                    ToastHelper.show("请输入联系方式")
                }
                mDataBind.etContent.text.isEmpty() -> {
                    ToastHelper.show("请输入反馈内容")
                }
                else -> {
                    viewModel.submitFeedback(
                        mDataBind.etContent.text.toString(), selectId, mDataBind.etContact.text.toString(), this
                    )
                }
            }
        }
        mDataBind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length, so 12 typed characters display "12".
                mDataBind.tvRealSize.text = s?.length.toString()
                // An empty field gets the _2 background, and any non-empty or null text gets the
                // _1 background.
                if (s?.isEmpty() == true) {
                    mDataBind.tvSubmit.setBackgroundResource(R.mipmap.tab_mine_face_back_2)
                } else {
                    mDataBind.tvSubmit.setBackgroundResource(R.mipmap.tab_mine_face_back_1)
                }
            }
        })

        mDataBind.etContent.click {
            sendEvent("feedback_input_click", "反馈页面输入框点击")
        }
        mDataBind.tvTitle.setBoldText()
    }
}
