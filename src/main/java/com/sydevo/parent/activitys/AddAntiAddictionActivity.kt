/*
 * A stateful screen that loads the child's apps into two lists, the guarded ones and the others,
 * each with its own adapter and binder. Callers open it through start(), which registers a
 * one-shot result launcher. On a successful save the activity returns a PreventAppListData that
 * sums up the guarded apps' icons and count, and the launcher hands it to the callback. On back,
 * the view model decides whether to offer saving before leaving.
 */
package com.sydevo.parent.activitys

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.LimitAppPage
import app.parent.core.page.AddAntiAddictionPage
import com.coder.framework.base.BaseInterface
import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.babycare.base.stateful.StatefulActivity
import com.quatatec.babycare.base.toolbar.createTitleBar
import com.quatatec.babycare.vm_action.loadable.StatefulRequest
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.databinding.ActivityAddAntiAddictionBinding
import com.sydevo.parent.holder.InAntiAddictionBinder
import com.sydevo.parent.holder.OutAntiAddictionBinder
import com.sydevo.parent.repo.AntiAddictionData
import com.sydevo.parent.repo.PreventAppListData
import com.sydevo.parent.vm.AddAntiAddictionViewModel
import kotlinx.coroutines.launch

/** Chooses the guarded apps: apps move between the guarded ones and the others; leaving with a change asks to save it. */
class AddAntiAddictionActivity :
    StatefulActivity<AddAntiAddictionViewModel, ActivityAddAntiAddictionBinding, AntiAddictionData>(), AddAntiAddictionPage {
    companion object {
        /** Opens the screen for [data]'s row; [callback] gets the saved list, or null when nothing was saved. */
        fun start(baseView: BaseInterface?, data: PreventAppListData, callback: (PreventAppListData?) -> Unit) {
            // Without a host activity the screen is not opened and the callback is never called.
            val activity = baseView?.activity ?: return
            lateinit var launcher: ActivityResultLauncher<Intent>
            // lateinit lets the result lambda refer to its own launcher. The launcher unregisters
            // on its first result so that the next start() can register the same key again. A
            // cancelled result carries no data, so the callback gets null.
            launcher = activity.activityResultRegistry.register("add_anti_addiction", ActivityResultContracts.StartActivityForResult()) {
                launcher.unregister()
                callback(it.data?.getSerializableExtra("data") as? PreventAppListData)
            }
            launcher.launch(Intent(activity, AddAntiAddictionActivity::class.java).putExtra("data", data))
        }
    }

    private val inAdapter by lazy { buildAppAdapter { addItemBinder(InAntiAddictionBinder()) } }
    private val outAdapter by lazy { buildAppAdapter { addItemBinder(OutAntiAddictionBinder()) } }

    override fun createToolbar(): View = createTitleBar("添加防沉迷App")

    override fun getPageEvent(): PageEvent = LimitAppPage.pageEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = "孩子手机上的App"
        binding.rvIn.layoutManager = LinearLayoutManager(this)
        binding.rvIn.adapter = inAdapter
        binding.rvOut.layoutManager = LinearLayoutManager(this)
        binding.rvOut.adapter = outAdapter
        load(StatefulRequest.firstLoad())
    }

    override fun showData(data: AntiAddictionData?) {
        inAdapter.setList(data?.inList)
        outAdapter.setList(data?.outList)
    }

    override fun onBackPressed() {
        LimitAppPage.reportBackClick()
        // With no pending change, back behaves as usual; otherwise the dialog chooses between
        // saving and finishing without saving.
        if (!viewModel.hasPendingChanges()) return super.onBackPressed()
        AlertDialog.Builder(this).setMessage("是否保存当前设置?")
            .setPositiveButton("保存") { _, _ -> save() }
            .setNegativeButton("不保存") { _, _ -> finish() }
            .show()
    }

    private fun save() = lifecycleScope.launch {
        if (!viewModel.antiPackageUpdate()) return@launch ToastUtils.showToast("保存失败")
        // The result is rebuilt from the view model's current guarded list. For example, three
        // guarded apps give three icon URLs and the text 共 3 款APP, while an empty list gives the
        // hint about the plus button.
        val icons = viewModel.dataLive.value?.data?.inList.orEmpty().map { it.iconUrl }
        val total = if (icons.isEmpty()) "点击加号，选择要限制孩子使用的 App" else "共 ${icons.size} 款APP"
        // isHome is carried over unchanged from the extra that start() passed in.
        val isHome = (intent.getSerializableExtra("data") as PreventAppListData).isHome
        setResult(RESULT_OK, Intent().putExtra("data", PreventAppListData(icons, total, isHome)))
        finish()
    }
}
