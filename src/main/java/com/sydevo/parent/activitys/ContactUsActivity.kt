/*
 * Contact screen showing the service phone number. Tapping the copy icon puts that text on the
 * clipboard and shows a confirmation toast.
 */
package com.sydevo.parent.activitys

import android.content.ClipData
import com.sydevo.parent.R
import com.coder.framework.base.BaseActivity
import app.extension.onClick as click
import kotlinx.android.synthetic.main.activity_contact_us.*
import org.jetbrains.anko.clipboardManager

class ContactUsActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_contact_us
    }

    override fun initView() {

        ivCopy.click {
            // The clip label is empty; only the current text of tvServerPhone is copied.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", tvServerPhone.text))
            this.toast("复制成功")
        }
    }

    override fun initData() {

    }
}
