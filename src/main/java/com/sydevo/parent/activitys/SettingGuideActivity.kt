package com.sydevo.parent.activitys

import com.sydevo.parent.R
import com.sydevo.parent.dialogFragments.ResetBindDialogFragment
import com.coder.framework.base.BaseActivity
import com.sydevo.parent.activitys.mine.CommonWebViewActivity
import core.common.base.util.WebUrls
import app.extension.onClick as setOnClick
import kotlinx.android.synthetic.main.activity_setting_guide.*
import org.jetbrains.anko.startActivity

/**
 * describe: 设置教程
 */
class SettingGuideActivity : BaseActivity() {

    /**
     * Title strings are hard-coded next to each web page launch rather than read from resources.
     */
    override fun getLayoutId(): Int = R.layout.activity_setting_guide

    override fun initData() {
    }

    override fun initView() {
        tvFail.setOnClick {
            ResetBindDialogFragment().show(supportFragmentManager)
        }

        // 查看教程
        tvCheckCourse.setOnClick {
            // The page is handed over through the "url" and "title" extras, the same keys the
            // protocol screen uses.
            startActivity<CommonWebViewActivity>("url" to WebUrls.settingGuideUrl(), "title" to "手机设置教程")
        }
    }

}
