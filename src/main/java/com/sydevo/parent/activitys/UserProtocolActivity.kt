/*
 * Shows the user agreement and privacy screen. Exit closes it, and agree stores the consent flag
 * and hands off to UserFlow.navigateByStatus. Each of the two links opens CommonWebViewActivity
 * with its own web address and title.
 */
package com.sydevo.parent.activitys

import com.sydevo.parent.R
import com.sydevo.parent.UserFlow
import com.sydevo.parent.utils.prefs
import com.sydevo.parent.utils.putProtocolAgreed
import com.coder.framework.base.BaseActivity
import com.sydevo.parent.activitys.mine.CommonWebViewActivity
import core.common.base.util.WebUrls
import app.extension.onClick as setOnClick
import kotlinx.android.synthetic.main.activity_user_protocol.*
import org.jetbrains.anko.startActivity

/**
 * describe: 隐私协议
 */
class UserProtocolActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_user_protocol

    override fun initData() {
    }

    override fun initView() {
        setPageTitle("用户协议及隐私政策")
        tvExit.setOnClick { finish() }
        tvAgree.setOnClick {
            // Written before navigating, so the flag is already saved when navigateByStatus runs.
            putProtocolAgreed(prefs(), true)
            UserFlow.navigateByStatus(this)
        }

        tvUserProtocol.setOnClick {
            startActivity<CommonWebViewActivity>("url" to WebUrls.userProtocolUrl(), "title" to "用户许可协议")
        }
        tvServerProtocol.setOnClick {
            startActivity<CommonWebViewActivity>("url" to WebUrls.privacyUrl(), "title" to "隐私服务协议")
        }

    }

}
