package com.sydevo.parent.activitys

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.extension.onClick
import com.coder.framework.base.BaseActivity
import com.sydevo.parent.R
import com.sydevo.parent.UserFlow
import com.sydevo.parent.utils.setCreateChild
import com.sydevo.parent.utils.sp
import com.sydevo.parent.vm.ChildInfoViewModel
import kotlinx.android.synthetic.main.activity_edit_child_info.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Creates the child (UserFlow UN_CREATE) with the child form: nickname, gender, grade, birthday. */
class ChildInfoActivity : BaseActivity() {
    private val viewModel: ChildInfoViewModel by viewModel()

    override fun getLayoutId() = R.layout.activity_edit_child_info

    override fun initView() {
        // The form alone: the avatar and unbinding belong to a child that exists (EditChildInfoActivity).
        listOf(ivAvatar, ivEdit, ivBtnUnBindChild).forEach { it.isVisible = false }
        btnAction.text = "下一步"
        btnAction.onClick { viewModel.createChild(childInfoEditor.mData, this) }
        ivBack.onClick { finish() }
    }

    override fun initData() {}

    override fun startObserve() {
        viewModel.createdChildId.observe(this, Observer {
            setCreateChild(sp, false)
            UserFlow.navigateByStatus(this)
        })
    }
}
