// Stands in for the one-key (carrier) login SDK (Shanyan): its sign-in page, drawn plainly from the app's
// ShanYanUIConfig: the masked SIM number, the sign-in button, the agreement to tick and the app's own views.
package com.chuanglan.shanyan_sdk.view

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.chuanglan.shanyan_sdk.OneKeyLoginManager

class ShanYanOneKeyActivity : Activity() {
    private val manager = OneKeyLoginManager.getInstance()
    private var signedIn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manager.page = this
        val config = manager.config
        val root = RelativeLayout(this).apply { background = config?.background }
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER_HORIZONTAL }
        column.addView(TextView(this).apply { text = config?.navText })
        column.addView(TextView(this).apply { text = manager.number.replaceRange(3, 7, "****") })
        val agree = CheckBox(this).apply {
            isChecked = config?.privacyChecked == true
            // Only the first two of the five privacy text parts are joined around the app's
            // agreement name here, and no carrier terms are shown, while the SDK's page also lists
            // the carrier's own terms.
            text = config?.let { it.privacyText[0] + "《" + it.privacyName + "》" + it.privacyText[1] }
        }
        column.addView(Button(this).apply {
            text = "本机号码一键登录"
            config?.buttonBackground?.let { background = it }
            setOnClickListener {
                if (!agree.isChecked) {
                    Toast.makeText(this@ShanYanOneKeyActivity, "请勾选协议", Toast.LENGTH_SHORT).show()
                } else {
                    signedIn = true
                    manager.signIn()
                }
            }
        })
        column.addView(agree)
        root.addView(column, RelativeLayout.LayoutParams(-1, -2).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
        config?.customViews?.forEach { custom ->
            (custom.view.parent as? android.view.ViewGroup)?.removeView(custom.view)
            root.addView(custom.view)
            custom.listener?.let { listener ->
                custom.view.setOnClickListener {
                    listener.onClick(this, custom.view)
                    if (custom.finishPage) finish()
                }
            }
        }
        setContentView(root)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (manager.page === this) manager.page = null
        if (!signedIn) manager.loginListener?.getOneKeyLoginStatus(1011, "{\"innerDesc\":\"closed\"}")
    }
}
