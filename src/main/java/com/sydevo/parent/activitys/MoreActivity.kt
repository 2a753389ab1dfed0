/*
 * Settings-style menu screen where all work is click wiring set up in initView. Logout opens a
 * confirmation dialog. Three entries open the shared web view screen with a URL and a title. A
 * contact entry opens its own screen.
 */
package com.sydevo.parent.activitys

import core.common.base.util.WebUrls as UrlConfig
import app.extension.onClick as clickNoRepeat
import com.sydevo.parent.R
import com.sydevo.parent.activitys.login.AffirmLogoutDialog as LogoutDialogFragment
import com.sydevo.parent.activitys.mine.CommonWebViewActivity
import com.coder.framework.base.BaseActivity
import kotlinx.android.synthetic.main.activity_more.*
import org.jetbrains.anko.startActivity

class MoreActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_more
    }

    override fun initData() {
    }

    override fun initView() {
        tvLogOut.clickNoRepeat {
            LogoutDialogFragment().showDialog(supportFragmentManager)
        }
        tvUserProtocol.clickNoRepeat {
            // Each web entry passes the same "url" and "title" extra keys; only the URL source and
            // the title text differ.
            startActivity<CommonWebViewActivity>("url" to UrlConfig.userProtocolUrl(), "title" to "用户协议")
        }
        tvPrivacy.clickNoRepeat {
            startActivity<CommonWebViewActivity>("url" to UrlConfig.privacyUrl(), "title" to "隐私权限")
        }
        tvPermission.clickNoRepeat {

            startActivity<CommonWebViewActivity>("url" to UrlConfig.permissionUrl(), "title" to "权限获取说明")
        }
        tvContact.clickNoRepeat {
            startActivity<ContactUsActivity>()
        }
    }
}
