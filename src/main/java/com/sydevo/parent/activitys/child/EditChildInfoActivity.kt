/*
 * Shows a child's profile and lets the parent edit it. On create it wires the click handlers and
 * requests the first stateful load. showData then fills the avatar and the editor from the
 * profile. Picking a picture stores a resolved file path. The confirm button sends the editor
 * data, that path and the configured avatar to the view model. A true update result, observed in
 * initView, shows a toast and closes the screen.
 */
package com.sydevo.parent.activitys.child

import android.os.Bundle
import app.base.core.config.AppConfig
import app.client.shared.util.UriUtils
import app.tracking.loadChildAvatar as loadAvatar
import app.parent.common.track.track
import app.extension.ViewClickUtils
import app.ui.text.load as loadImage
import com.quatatec.plus.statistic.logger.Logger
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.activitys.child.vm.EditChildInfoViewModel
import com.sydevo.parent.bean.ChildProfileBeanV3
import com.sydevo.parent.databinding.ActivityEditChildInfoBinding
import com.sydevo.parent.dialogFragments.SwitchDesktopModeDialogFragment
import com.sydevo.parent.widget.PictureSelector
import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.babycare.base.stateful.StatefulActivity
import com.quatatec.babycare.vm_action.loadable.StatefulRequest

class EditChildInfoActivity : StatefulActivity<EditChildInfoViewModel, ActivityEditChildInfoBinding, ChildProfileBeanV3>() {

    /**
     * Kept as a field so onStop can dismiss its dialog if it is still open.
     */
    private var pictureSelector: PictureSelector? = null
    private var avatarPath: String? = null

    private fun changeAvatar() {
        track("child_pic_click", "孩子头像更换按钮点击")
        pictureSelector = PictureSelector().setOnSelect { uri ->
            val avatarPath = UriUtils.getPath(this, uri)
            if (avatarPath.isNullOrEmpty()) {
                "图片格式无法处理".let { ToastUtils.show(it) }
            } else {
                Logger.debug("uri 转 file --> $avatarPath")
                // The field stays null until a readable image is picked, so saving without a new
                // picture passes a null avatar path to childUpdate.
                this.avatarPath = avatarPath
                binding.ivAvatar.loadImage(this.avatarPath)
            }
        }
        pictureSelector?.show(supportFragmentManager)
    }

    private fun initListener() {
        ViewClickUtils.onClick(binding.ivBack) { finish() }
        ViewClickUtils.onClick(binding.ivBtnUnBindChild) {
            DeleteBindDialogFragment().show(supportFragmentManager)
        }
        ViewClickUtils.onClick(binding.ivAvatar) { changeAvatar() }
        ViewClickUtils.onClick(binding.ivEdit) { changeAvatar() }
        ViewClickUtils.onClick(binding.btnAction) {
            // orEmpty passes an empty string, not null, when no avatar is configured.
            viewModel.childUpdate(binding.childInfoEditor.mData, avatarPath, AppConfig.avatar.orEmpty())
            track("child_confirm_click", "确认按钮点击")
        }
        binding.childInfoEditor.setLaunchModelClick(object : ChildInfoEditor.LaunchModelListener {
            override fun onLaunchModelClick() {
                // When the desktop mode dialog's callback runs, the editor reloads so its shown
                // data reflects the change.
                SwitchDesktopModeDialogFragment().show(supportFragmentManager, false) {
                    binding.childInfoEditor.reload()
                    Logger.debug("刷新数据")
                }
            }
        })
    }

    override fun showData(data: ChildProfileBeanV3?) {
        // A null profile is only logged, and the views keep what they showed before.
        if (data == null) {
            Logger.error("EditChildInfoActivity updateUI --> data==null")
            return
        }
        binding.ivAvatar.loadAvatar(data.avatar_url)
        binding.childInfoEditor.mData = data.toChildInfo()
    }

    override fun pageEvent() = PageEvent("child_information_page_show", "孩子资料页面显示", "child_information_page")

    override fun onBackPressed() {
        super.onBackPressed()
        // The cancel event is tracked after the default back handling has run.
        track("child_cancel_click", "取消按钮点击")
    }

    override fun initView() {
        super.initView()
        observeLiveData(viewModel.childUpdateResult) {
            Logger.debug("childUpdateResult.observe, $it")
            // Only a true result reacts. A false one leaves the screen open with no message.
            if (it) {
                ToastUtils.show("保存成功")
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
        load(StatefulRequest.firstLoad())
    }

    override fun onStop() {
        super.onStop()
        // Dismisses the selector's dialog when the screen stops, if one was ever created.
        pictureSelector?.dialog?.dismiss()
    }
}
