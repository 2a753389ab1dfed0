/*
 * Shows a dialog with one wheel of strings taken from its arguments and reports the chosen string
 * when the user confirms. newInstance packs the data, title, status bar style, visible count and
 * initial selection into the arguments bundle, and onViewCreated reads them back, configures the
 * wheel and wires the title-bar buttons. The result callback is set separately through
 * withOnSelect and lives only in a field, so it has to be attached before the user taps finish.
 */
package com.sydevo.parent.widget

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.extension.dp
import app.extension.onClick
import com.sydevo.parent.databinding.FragmentSingleSelectorBinding
import com.contrarywind.view.WheelView
import com.quatatec.babycare.base.binding.BindingDialogFragment
import com.gyf.immersionbar.ImmersionBar

class SingleSelector : BindingDialogFragment<FragmentSingleSelectorBinding>() {

    private var onSelect: ((String) -> Unit)? = null

    private fun setupWheel(wheelView: WheelView, data: List<String>, onSelect: ((Int) -> Unit)? = null) {
        // The block runs whenever arguments exist, because getInt never returns null; the visible
        // item count falls back to 5.
        arguments?.getInt("count", 5)?.let {
            wheelView.setItemsVisibleCount(requireArguments().getInt("count", 5))
        }
        wheelView.setLineSpacingMultiplier(3.125f)
        wheelView.setCyclic(false)
        wheelView.setTextSize(16f)
        wheelView.setTextColorCenter(0xFFFFBD43.toInt())
        wheelView.setTextColorOut(0xFFBABABA.toInt())
        wheelView.setDividerType(WheelView.DividerType.FILL)
        wheelView.setDividerColor(0xFFEBEBEB.toInt())
        wheelView.setDividerWidth(dp(0.5))
        wheelView.adapter = TimeSelector.ItemAdapter(data)
        // Reports indices through the onSelect parameter, not the String field; onViewCreated
        // passes none, so scrolling reports nothing and the value is read on finish instead.
        wheelView.setOnItemSelectedListener { index -> onSelect?.invoke(index) }
    }

    override fun initImmersionBar(immersionBar: ImmersionBar?) {
        immersionBar?.statusBarDarkFont(arguments?.getBoolean("statusBarDarkFont", true) ?: true)?.statusBarColorInt(0)?.fitsSystemWindows(false)?.init()
    }

    fun withOnSelect(onSelect: ((String) -> Unit)): SingleSelector {
        this.onSelect = onSelect
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key or a value that is not a list leaves the wheel empty.
        val data: List<String> = arguments?.getSerializable("data") as? List<String> ?: emptyList()
        val title = arguments?.getString("title")
        val current = arguments?.getString("current")
        setupWheel(binding.wheelView, data)
        // For data [a, b, c] and current "b" the wheel starts at index 1; a null or unknown
        // current starts at 0.
        binding.wheelView.currentItem = if (data.contains(current)) {
            data.indexOf(current)
        } else {
            0
        }


        binding.layoutTitle.tvTitle.text = title
        binding.layoutTitle.tvCancel.onClick {
            dismissAllowingStateLoss()
        }
        binding.layoutTitle.tvFinish.onClick {
            dismissAllowingStateLoss()
            // getOrNull skips the callback when data is empty, so confirming an empty wheel only
            // dismisses.
            data.getOrNull(binding.wheelView.currentItem)?.let { onSelect?.invoke(it) }
        }
        binding.bgSingleSelector.onClick {
            dismissAllowingStateLoss()
        }
    }

    companion object {

        /**
         * 参数：
         * [data] 数据
         * [title] 标题
         * [statusBarDarkFont] 状态栏的字体颜色
         * [current] 当前选中的项目
         */
        fun newInstance(
            data: List<String>,
            title: String,
            statusBarDarkFont: Boolean = true,
            count: Int = 5,
            current: String? = null,
        ) = SingleSelector().apply {
            // These keys must match the ones read back in setupWheel, initImmersionBar and
            // onViewCreated.
            arguments = bundleOf(
                "data" to data,
                "title" to title,
                "statusBarDarkFont" to statusBarDarkFont,
                "count" to count,
                "current" to current,
            )
        }

    }
}
