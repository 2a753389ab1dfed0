/*
 * Builds the settings list once, when the page is created, from the login state. Each SettingItem
 * row opens the page it names through openSetting. The row titled "注销账号" is the exception: it
 * opens the account-cancellation dialog. The sign-out text is shown only when logged in, and it
 * asks for confirmation in a dialog first.
 */
package com.sydevo.parent.activitys.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.core.config.AppConfig
import app.extension.onClick
import com.chad.library.adapter.base.BaseBinderAdapter
import com.fennovo.mvvm.base.viewmodel.BaseViewModel
import com.quatatec.plus.statistic.bean.SettingItem
import com.sydevo.parent.R
import com.sydevo.parent.activitys.login.AffirmLogoutDialog
import com.sydevo.parent.activitys.login.LogoutDialogFragment
import com.sydevo.parent.databinding.ActivitySettingV2Binding
import com.sydevo.parent.mvvm.BaseActivity

/**
 * The settings: the document pages of settingV2BeanList, or when signed in of settingV2BeanListLogin,
 * whose "注销账号" row cancels the account; sign-out below them.
 */
class SettingV2Activity : BaseActivity<BaseViewModel, ActivitySettingV2Binding>() {

    override fun getLayoutId(): Int = R.layout.activity_setting_v2

    override fun initViews(savedInstanceState: Bundle?) {
        // Login is read only here, so a sign-in or sign-out while this page is open changes
        // neither the list nor the sign-out text.
        val login = AppConfig.isLoggedIn()
        mDataBind.rvSettingV2.layoutManager = LinearLayoutManager(this)
        mDataBind.rvSettingV2.adapter = BaseBinderAdapter().apply {
            addItemBinder(SettingItem::class.java, SettingItemBinder { context, item ->
                if (item.title == "注销账号") LogoutDialogFragment().showDialog(supportFragmentManager) else openSetting(context, item)
            })
            setList(if (login) settingV2BeanListLogin else settingV2BeanList)
        }
        mDataBind.tvLogout.visibility = if (login) View.VISIBLE else View.GONE
    }

    override fun initListeners() {
        mDataBind.tvLogout.onClick { AffirmLogoutDialog().showDialog(supportFragmentManager) }
    }
}
