/*
 * Shows the mine tab from stored state. refresh reads the login, child binding and membership from
 * AppConfig and MemberManager and switches the matching view groups. When logged in, it also has
 * ParentInformationVM load the profile, whose LiveData fills the nickname and avatar and ends
 * pull-to-refresh. The tab counts as shown when resumed while visible or when unhidden; that
 * starts page tracking and refreshes. Hiding it, or pausing it while visible, ends tracking.
 */
package com.sydevo.parent.activitys.mine

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.core.config.AppConfig
import app.extension.onClick
import app.mine.tracking.MinePageTracker
import app.tracking.TimeFormatter
import app.tracking.loadChildAvatar
import app.tracking.loadParentAvatar
import com.chad.library.adapter.base.BaseBinderAdapter
import com.quatatec.plus.statistic.bean.SettingItem
import com.sydevo.parent.activitys.InputPhoneActivity
import com.sydevo.parent.activitys.child.EditChildInfoActivity
import com.sydevo.parent.activitys.member.MemberCenterActivity
import com.sydevo.parent.activitys.mine.vm.ParentInformationVM
import com.sydevo.parent.databinding.TabMineFragmentLayoutBinding
import com.sydevo.parent.dialogFragments.SwitchToChildDialogFragment
import com.sydevo.parent.mvvm.BaseFragment
import com.sydevo.parent.utils.delayClickNeedBind
import core.bind.BindNavigator
import lib.base.common.account.MemberManager

/**
 * The mine tab (tab_mine): the parent's and the child's summary, the membership entry, switching to
 * the child's mode, the settings and the rows of settingV2BeanList2. Shown again, it reloads.
 */
class TabMineFragment : BaseFragment<ParentInformationVM, TabMineFragmentLayoutBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.rvSetting.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.rvSetting.adapter = BaseBinderAdapter().apply {
            addItemBinder(SettingItem::class.java, SettingItemBinder())
            setList(settingV2BeanList2)
        }
    }

    override fun observeData() {
        viewModel.parentData.observe(viewLifecycleOwner) {
            // The spinner stops on every reply, including a failed load that posts null.
            mDataBind.slMine.isRefreshing = false
            if (it == null) return@observe
            mDataBind.tvParentNickName.text = it.name
            mDataBind.ivParentIcon.loadParentAvatar(it.avatar_url)
        }
    }

    override fun initListener() {
        mDataBind.slMine.setOnRefreshListener { refresh() }
        mDataBind.ivSetting.onClick { open(SettingV2Activity::class.java) }
        mDataBind.tvOnClickLogin.onClick { open(InputPhoneActivity::class.java) }
        mDataBind.ivIInfoRight.onClick { open(ParentInformationActivity::class.java) }
        mDataBind.ivChildRight.onClick { open(EditChildInfoActivity::class.java) }
        mDataBind.tvBindingChild.onClick { BindNavigator.toBind(requireContext()) }
        mDataBind.ivMemberBtn.onClick { open(MemberCenterActivity::class.java) }
        // The switch dialog is passed as the hasBind action; the onEvent action is empty here.
        mDataBind.btnSwitch.delayClickNeedBind(hasBind = { SwitchToChildDialogFragment().show(childFragmentManager) }, onEvent = {})
    }

    private fun open(screen: Class<*>) = startActivity(Intent(requireContext(), screen))

    /** Shows the stored account, child and membership, and reloads the parent's profile. */
    private fun refresh() {
        val login = AppConfig.isLoggedIn()
        mDataBind.groupLogin.isVisible = login
        mDataBind.tvOnClickLogin.isVisible = !login
        mDataBind.tvParentPhoneNumber.text = MemberManager.getPhone()
        val bound = AppConfig.isBindChild()
        mDataBind.groupChildInfo.isVisible = bound
        mDataBind.groupBangDingChild.isVisible = !bound
        mDataBind.tvChildNickName.text = AppConfig.childName()
        mDataBind.ivChildIcon.loadChildAvatar(AppConfig.avatar)
        // Status 1 counts as a member. The stored expiry is turned into a string and formatted as
        // a date; any other status shows the promotional line.
        mDataBind.tvMember1.text = if (MemberManager.memberStatus() == 1) {
            "会员到期时间：${TimeFormatter.formatSecondsToDate(MemberManager.memberExpireTime().toString())}"
        } else {
            "解锁全部功能  提供全面守护"
        }
        // Logged out, there is no profile request whose reply would stop the spinner, so it is
        // stopped here.
        if (login) viewModel.loadParentData() else mDataBind.slMine.isRefreshing = false
    }

    private fun onShow() {
        MinePageTracker.onPageStart()
        refresh()
    }

    /**
     * Resume also happens while another tab hides this one. Only a visible fragment starts
     * tracking and refreshes here; tab switches go through onHiddenChanged.
     */
    override fun onResumeHook() {
        if (!isHidden) onShow()
    }

    override fun onPauseHook() {
        // Pairs with onResumeHook: when the tab is hidden, its tracking already ended in
        // onHiddenChanged and is not ended twice on pause.
        if (!isHidden) MinePageTracker.onPageEnd()
    }

    /**
     * Hiding and showing a fragment does not pause or resume it, so tracking and refresh follow
     * the hidden flag here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) MinePageTracker.onPageEnd() else onShow()
    }
}
