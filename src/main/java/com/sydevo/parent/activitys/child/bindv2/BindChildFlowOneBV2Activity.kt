/*
 * Shows the download step of the child-binding flow as a one-row list, and BinderScanAQRCode draws
 * that row. The list starts with a placeholder item so the row appears at once. loadQrCode then
 * asks BindFlowVM, whose dataQrCode observer replaces the list. The next button opens the
 * bind-code step and tags it with a source page id.
 */
package com.sydevo.parent.activitys.child.bindv2

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.extension.onClick
import com.chad.library.adapter.base.BaseBinderAdapter
import com.quatatec.babycare.base.binding.BindingActivity
import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.plus.statistic.bindchild.BindStepItem
import com.sydevo.parent.activitys.child.vm.BindFlowVM
import com.sydevo.parent.databinding.ActivityBindChildFlowOneBV2Binding

/** The download step: the child's phone scans this QR code to get the child's app; then on to the bind code. */
class BindChildFlowOneBV2Activity : BindingActivity<ActivityBindChildFlowOneBV2Binding>() {
    /**
     * viewModels() scopes BindFlowVM to this activity, so its cached QR rows outlive a rotation
     * and a later loadQrCode reuses them instead of asking the server again.
     */
    private val flowViewModel: BindFlowVM by viewModels()
    private val adapter = BaseBinderAdapter()

    fun getViewModel() = flowViewModel

    fun loadQrCode() = flowViewModel.loadQrCode()

    override fun pageEvent() = PageEvent("select_download_page_show", "选择下载方式页面显示", "select_download_page")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.setDescribeText("给孩子手机安装【晨光陪伴孩子端】")
        adapter.addItemBinder(BindStepItem::class.java, BinderScanAQRCode(this))
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        // Placeholder row shown until dataQrCode delivers; the binder gets an item whose value is
        // "default".
        adapter.setList(listOf(BindStepItem("default")))
        flowViewModel.dataQrCode.observe(this, Observer { adapter.setList(it) })
        binding.tvFlowNext.onClick {
            startActivity(Intent(this, BindChildFlowTwoV2Activity::class.java).putExtra("source_page_id", "select_download"))
        }
        // Runs last, once the adapter and observer are in place; on a first load the row becomes
        // "landing/<code>", or "error" when no code came back.
        loadQrCode()
    }
}
