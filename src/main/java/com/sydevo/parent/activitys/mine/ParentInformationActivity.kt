/*
 * Edits the parent's nickname and avatar. initData has the view model load the profile, and its
 * LiveData fills the name field and, unless a new picture was already picked, the avatar. Picking
 * an image stores its file path and previews it. The save button passes the name and path to the
 * view model, which uploads and saves them. Its saved signal then sends the header updates and
 * closes the page.
 */
package com.sydevo.parent.activitys.mine

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.client.shared.util.UriUtils
import app.extension.onClick
import app.parent.core.bus.BusEvent
import app.tracking.loadParentAvatar
import app.ui.text.load as loadImage
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.R
import com.sydevo.parent.activitys.mine.vm.ParentInformationVM
import com.sydevo.parent.databinding.ActivityParentInformationBinding
import com.sydevo.parent.mvvm.BaseActivity
import com.sydevo.parent.mvvm.eventVM
import com.sydevo.parent.widget.PictureSelector
import lib.base.common.account.MemberManager

/**
 * The parent's profile: nickname and avatar, saved at the server; the map's header is then told
 * (local broadcast `parent_header`, bus event `up_parent_information`).
 */
class ParentInformationActivity : BaseActivity<ParentInformationVM, ActivityParentInformationBinding>() {

    /**
     * Holds the path of the picture picked during this visit. While it is null, save keeps the
     * loaded avatar. Once it is set, a profile load that arrives late does not replace the
     * preview.
     */
    private var avatarPath: String? = null

    override fun getLayoutId(): Int = R.layout.activity_parent_information

    override fun observeData() {
        viewModel.parentData.observe(this) {
            if (it == null) return@observe
            mDataBind.etChildName.setText(it.name.orEmpty())
            if (avatarPath == null) mDataBind.ivChildAvatar.loadParentAvatar(it.avatar_url)
        }
        viewModel.saved.observe(this) {
            // The URL is read from MemberManager, which the view model updates from the save reply
            // before it sets saved, so the header receives the new avatar.
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("parent_header").putExtra("avatar_url", MemberManager.parentAvatarUrl()))
            eventVM.events.value = BusEvent("up_parent_information")
            ToastUtils.show("保存成功")
            finish()
        }
    }

    override fun initListeners() {
        mDataBind.ivBack.onClick { finish() }
        mDataBind.ivChildAvatar.onClick {
            PictureSelector().setOnSelect { uri ->
                val path = UriUtils.getPath(this, uri)
                // A URI that yields no file path is refused with a toast, and avatarPath keeps any
                // earlier pick.
                if (path.isNullOrEmpty()) {
                    ToastUtils.show("图片格式无法处理")
                } else {
                    avatarPath = path
                    mDataBind.ivChildAvatar.loadImage(path)
                }
            }.show(supportFragmentManager)
        }
        mDataBind.tvBindingChild.onClick {
            // When no picture was picked, the null path makes the view model reuse the avatar URL
            // it last loaded.
            viewModel.save(mDataBind.etChildName.text.toString(), avatarPath, this)
        }
    }

    override fun initData() {
        viewModel.loadParentData()
    }
}
