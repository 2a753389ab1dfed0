/*
 * Hosts the tab-based home screen. onCreate attaches the tab bar to the fragment container, tracks
 * tab changes and starts the view model's screenshot and member-count loads. initView then applies
 * the tab list and member count as they arrive. Back returns to the first tab before backgrounding
 * the task, and switching to night mode finishes the activity.
 */
package com.sydevo.parent.activitys.home

import android.Manifest
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import com.sydevo.parent.R
import com.sydevo.parent.activitys.member.MemberNumberBean
import com.sydevo.parent.databinding.ActivityMainBinding
import com.quatatec.babycare.base.vm.VMActivity
import com.quatatec.babycare.event.EventUtils
import app.bus.LiveDataBus
import app.tabs.TabItem
import lib.base.common.account.MemberManager as MemberStore
import lib.core.common.tracking.TrackingHelper
import com.quatatec.plus.statistic.logger.Logger as DebugLog
import lib.thirdparty.sdk.SdkInit
import app.shake.DevMenuItemsProvider
import com.quatatec.plus.statistic.logger.Logger
import lib.app.kit.util.permission.PermissionHelper as PermissionUtils

class MainActivity : VMActivity<TabViewModel, ActivityMainBinding>() , DevMenuItemsProvider {

    /**
     * Each entry maps a dev-menu label to an action; the fragments entry logs every fragment
     * attached to the activity's fragment manager.
     */
    override fun collectDevMenuItems(map: MutableMap<String, Any>) {
        map.put("截屏") { viewModel.refreshScreenshot() }
        map.put("位置") { viewModel.refreshLocation() }
        map.put("fragments") {
            supportFragmentManager.fragments.forEach {
                DebugLog.log("jdoe", it.toString())
            }
        }


    }

    override fun onBackPressed() {
        // Return to the first tab before sending the app to the background
        val ts = viewModel.tabs().value ?: arrayListOf()
        // An empty or missing tab list gives an empty tag, which skips the tab switch and
        // backgrounds the task directly.
        val tag = ts.firstOrNull()?.tag ?: ""
        if (tag.isNotEmpty() && binding.tabBar.currentTag() != tag) {
            binding.tabBar.selectTab(tag)
        } else {
            // Sends the task to the background without finishing the activity.
            moveTaskToBack(true)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.info("配置变化了")
        // Compares only the night bits of uiMode, so the activity finishes when night mode is on.
        if (Configuration.UI_MODE_NIGHT_YES == (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK)) {
            Logger.warn("系统资源 变化了 ${newConfig.fontScale}")
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tabBar.setup(supportFragmentManager, R.id.container, { BabycareTabHolder(it) }, { TabItem.createFragment(it) })
        binding.tabBar.setOnTabChangeListener {
            // Unknown tags map to an empty id, which is still passed to trackTab.
            var id = when (it) {
                "tab_use" -> "使用：use_tab"
                "tab_mine" -> "我的：mine_tab"
                "tab_screenshot" -> "位置：screenshots_tab"
                "tab_location" -> "位置：location_tab"
                "tab_watch" -> "守护：guardian_tab"
                else -> ""
            }
            Main.instance.trackTab(id)
        }
        viewModel.refreshScreenshot()
        viewModel.loadMemberNumber()
        SdkInit.init(null)


        // The phone-state request runs only below Android 10 (Q), and the IMEI report follows
        // whatever the grant result is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            PermissionUtils.instance.request(this, arrayOf(Manifest.permission.READ_PHONE_STATE)) {
                EventUtils.trackPermissionGrant(it)
                EventUtils.reportDeviceImei(this@MainActivity)
            }
        }


        TrackingHelper.instance.trackActivity(this)
    }


    override fun initView() {
        observeLiveData(viewModel.tabs()) {
            // Initial selection is the first item's default tag.
            binding.tabBar.setTabs(it, true, it[0].defaultTag)
        }

        // One shared observer instance serves every activity instance; observe ties it to this
        // activity's lifecycle.
        viewModel.memberNumber().observe(this, MemberCountObserver.instance)
    }

    private class MemberCountObserver : Observer<MemberNumberBean> {
        companion object {
            val instance = MemberCountObserver()
        }
        /**
         * Null only logs a warning and keeps the stored total; otherwise the total is stored
         * before the bus notice is posted, so listeners reading the store see the new value.
         */
        override fun onChanged(t: MemberNumberBean?) {
            if (t == null) {
                Logger.warn("获取会员数量失败")
                return
            }
            MemberStore.setTotalBuyVipNum(t.total_buy_vip_num)
            LiveDataBus.channel<String>("total_buy_vip_num").postValue("total_buy_vip_num")
        }

    }
}
