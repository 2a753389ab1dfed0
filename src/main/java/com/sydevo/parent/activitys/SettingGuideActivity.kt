package com.sydevo.parent.activitys

import androidx.activity.viewModels
import com.sydevo.parent.R
import com.sydevo.parent.UserFlow
import com.sydevo.parent.activitys.child.vm.BindChildVM
import com.sydevo.parent.mvvm.CGmmkv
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
    private val viewModel: BindChildVM by viewModels()

    /**
     * Title strings are hard-coded next to each web page launch rather than read from resources.
     */
    override fun getLayoutId(): Int = R.layout.activity_setting_guide

    override fun initData() {
    }

    override fun initView() {
        // The child's phone finished its setup (status 2): stored as the sign-in does, and the flow goes on.
        viewModel.dataChildProfile.observe(this) { profile ->
            if (profile?.status != 2) return@observe
            CGmmkv.setChildFinished(true)
            UserFlow.navigateByStatus(this)
        }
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

    /** Shown again (back from the guide, or at the app's start): the child's profile is read once more. */
    override fun onResume() {
        super.onResume()
        viewModel.loadChildProfile()
    }
}
