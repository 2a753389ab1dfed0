/*
 * Shows a dialog where the parent picks one of two child-phone modes and asks the view model to
 * switch to it. A two-element Boolean list drives the RecyclerView: index 0 is the forced-limit
 * card, index 1 the companion card, and exactly one entry is true. The confirm button reads index
 * 0 to pick the view model call and records the choice in type. The switch-result observer then
 * dismisses the dialog and, on result 4, reports a failure keyed by type. Opening it through
 * show() sets the back-interception flag and the dismiss callback.
 */
package com.sydevo.parent.dialogFragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.text.setTitleBold
import com.quatatec.plus.statistic.logger.Logger as Reporter
import app.extension.onClick

import com.sydevo.parent.R
import com.sydevo.parent.databinding.DialogFragmentSwitchDesktopBinding
import com.sydevo.parent.databinding.ItemSwitchDesktopLayoutBinding
import com.sydevo.parent.repo.DesktopModeRepo
import com.sydevo.parent.vm.DesktopModeViewModel
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.babycare.base.loading.LoadingDialogFragment

class SwitchDesktopModeDialogFragment :
    LoadingDialogFragment<DesktopModeViewModel, DialogFragmentSwitchDesktopBinding>() {
    private val adapter = BaseBinderAdapter()
    /**
     * Holds 1 for the forced-limit choice and 2 for the normal one; it is set on confirm before
     * the view model call, so the failure branch for result 4 can tell which switch failed.
     */
    private var type = 1
    private fun trackSourcePage(sourcePageId: String) {
        trackEvent("child_mode", "模式选择", mapOf("source_page_id" to sourcePageId))
    }

    override fun getPageEvent() = PageEvent("child_mode_page_show", "孩子模式选择页面显示", "child_mode_page")
    override fun dismissLoading() {
        binding.loading.visibility = View.GONE
    }

    override fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun submitNormalMode() {
        viewModel.switchToNormalMode()
    }

    private fun submitForcedLimit() {
        viewModel.switchToForcedMode()
    }

    /**
     * Returned by isInterceptBack() and only changed by show() through its tag argument.
     */
    private var interceptBack: Boolean = false
    private lateinit var dismissCallback: () -> Unit


    /**
     * Renders one mode card per Boolean, where true means the card is selected; the card text
     * depends only on the row position, not on the data.
     */
    class ItemBinder : QuickViewBindingItemBinder<Boolean, ItemSwitchDesktopLayoutBinding>() {
        override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<ItemSwitchDesktopLayoutBinding>,
            data: Boolean,
        ) {
            holder.viewBinding.tvModel1.setTitleBold()
            holder.itemView.onClick {
                // Clicking the unselected item selects it and deselects the other one
                val list = mutableListOf(false, false)
                // Tapping the card that is already selected changes nothing.
                if (data) return@onClick
                // Since data is false here this sets true, e.g. tapping row 1 while the list is
                // [true, false] pushes [false, true] to the adapter this binder is registered
                // with, redrawing both cards.
                list[holder.layoutPosition] = !data
                adapter.setList(list)
            }
            if (data) {
                holder.viewBinding.root.setBackgroundResource(R.mipmap.top_bk1)
            } else {
                holder.viewBinding.root.setBackgroundResource(R.mipmap.top_bk2)
            }
            // Position 0 gets the forced-limit texts and position 1 the companion texts, so the
            // list order set in onViewCreated must keep forced first.
            when (holder.layoutPosition) {
                0 -> {
                    holder.viewBinding.tvModel1.text = "强制限制模式"
                    holder.viewBinding.tvModel2.text = "孩子端无法使用自带应用商店安装应用和游戏"
                    holder.viewBinding.tvModel3.text = "孩子无法自己卸载 晨光陪伴孩子端"
                    holder.viewBinding.tvModel4.text = "孩子手机部分功能会禁用，影响使用体验"
                }

                1 -> {
                    holder.viewBinding.tvModel1.text = "陪伴模式"
                    holder.viewBinding.tvModel2.text = "孩子可以自由安装应用"
                    holder.viewBinding.tvModel3.text = "不影响孩子使用手机体验"
                    holder.viewBinding.tvModel4.text = "孩子可在设置中随意卸载晨光陪伴"
                }
            }
        }


        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int,
        ): ItemSwitchDesktopLayoutBinding {
            return ItemSwitchDesktopLayoutBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        observeLiveData(viewModel.getSwitchResult()) {
            when (it) {
                1 -> {

                }

                else -> {}
            }
            // The first emission is skipped
            if (isFirst()) {
                setFirst(false)
                return@observeLiveData
            }
            when (it) {
                // Results 1, 2 and 4 all close the dialog; any other value leaves it open.
                1, 2, 4 -> {
                    // Result 4 is treated as a failed switch and is logged and tracked under the
                    // mode last confirmed.
                    if (it == 4) {
                        when (type) {
                            1 -> {
                                trackSourcePage("3")
                                Reporter.report("选择强制限制模式 失败 3")
                            }

                            2 -> {
                                trackSourcePage("4")
                                Reporter.report("选择守护模式 失败 4")
                            }
                        }
                    }
                    dismissAllowingStateLoss()
                }


            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // dismissCallback is only assigned in show(), so it is skipped when the dialog was
        // recreated by the system without going through show().
        if (::dismissCallback.isInitialized) dismissCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvFlowNext.onClick {
            // True at index 0 means the forced-limit card is selected, so that mode is requested;
            // otherwise normal mode is.
            val currentSelect = adapter.data[0] as Boolean
            if (currentSelect) {
                trackSourcePage("1")
                type = 1
                submitForcedLimit()

            } else {
                trackSourcePage("2")
                type = 2
                submitNormalMode()
            }
        }
        // The Boolean binder is registered before any list is set, so the adapter can map each
        // Boolean item to a card.
        adapter.addItemBinder(Boolean::class.javaObjectType, ItemBinder())
        val rv = binding.rv
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = adapter
        binding.tvTitle.setTitleBold()
        // Preselects from the current state: if DesktopModeRepo.isOpen() is true the list is
        // [true, false] and the forced-limit card starts selected.
        adapter.setList(mutableListOf(DesktopModeRepo.isOpen(), DesktopModeRepo.isOpen().not()))
    }

    /**
     * Lets the result observer ignore the first value it receives, so only later results close the
     * dialog.
     */
    private var first = true
    fun isFirst(): Boolean = first
    fun setFirst(first: Boolean) {
        this.first = first
    }


    /**
     * Shows the dialog, then stores the back-interception flag and the callback that onDismiss
     * runs.
     */
    fun show(
        manager: FragmentManager,
        tag: Boolean = false,
        dis: () -> Unit = {},
    ) {
        super.showDialog(manager)
        this.interceptBack = tag
        this.dismissCallback = dis
    }

    override fun isInterceptBack(): Boolean = interceptBack
}
