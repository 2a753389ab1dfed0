/*
 * Builds three read-only lists of SettingV2Bean menu rows, each created lazily on first access,
 * when the WebUrls helper (imported as AppUrls) is called for its URLs. Each row pairs a visible
 * title with the simple name of the activity to open and a parameter map carrying url and title
 * keys. The logged-in list repeats the logged-out rows and adds one more, and the third list also
 * passes an icon resource.
 */
package com.sydevo.parent.activitys.mine

import core.common.base.util.WebUrls as AppUrls
import app.common.base.data.bean.SettingV2Bean
import com.sydevo.parent.R

//设置页面没有登录的布局
val settingV2BeanList: List<SettingV2Bean> by lazy {
    // The ?: fallback applies only when simpleName is null, as Kotlin returns for anonymous or
    // local classes; the literal keeps activityName non-null.
    listOf(
        SettingV2Bean(
            title = "用户协议", activityName = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity", params = mapOf("url" to AppUrls.userAgreementUrl(), "title" to "用户协议")
        ),
        SettingV2Bean(
            title = "隐私政策", activityName = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity", params = mapOf("url" to AppUrls.privacyPolicyUrl(), "title" to "隐私政策")
        ),
        SettingV2Bean(
            title = "权限获取说明", activityName = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity", params = mapOf("url" to AppUrls.permissionUrl(), "title" to "权限获取说明")
        ),
        SettingV2Bean(
            title = "当前版本", activityName = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity", params = mapOf("url" to AppUrls.userAgreementUrl(), "title" to "用户协议")
        )
    )
}

//设置页面登录后的布局
val settingV2BeanListLogin: List<SettingV2Bean> by lazy {
    // Indices 0 to 3 hold the same rows as settingV2BeanList, so code reading by position sees the
    // same entries there in both lists.
    listOf(
        SettingV2Bean(title = "用户协议", activityName = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity", params = mapOf("url" to AppUrls.userAgreementUrl(), "title" to "用户协议")),
        SettingV2Bean(title = "隐私政策", activityName = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity", params = mapOf("url" to AppUrls.privacyPolicyUrl(), "title" to "隐私政策")),
        SettingV2Bean(title = "权限获取说明", activityName = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity", params = mapOf("url" to AppUrls.permissionUrl(), "title" to "权限获取说明")),
        SettingV2Bean(title = "当前版本", activityName = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity", params = mapOf("url" to AppUrls.userAgreementUrl(), "title" to "用户协议")),
        SettingV2Bean(title = "注销账号", activityName = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity", params = mapOf("url" to AppUrls.userAgreementUrl(), "title" to "用户协议"))
    )
}

//我的页面带图标的入口
val settingV2BeanList2: List<SettingV2Bean> by lazy {
    // The arguments are positional, so their order must match SettingV2Bean's constructor; two
    // entries pass a trailing true and the others omit it.
    listOf(
        SettingV2Bean("推荐这款App给好友", R.mipmap.tab_mine_my_share, ShareAppActivity::class.simpleName ?: "ShareAppActivity", mapOf("url" to AppUrls.userAgreementUrl(), "title" to "用户协议"), true),
        SettingV2Bean("帮助手册", R.mipmap.tab_mine_my_help, CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity", mapOf("url" to AppUrls.helpUrl(), "title" to "帮助手册")),
        SettingV2Bean("意见反馈", R.mipmap.tab_mine_my_feedback, FeedbackActivity::class.simpleName ?: "FeedbackActivity", mapOf("url" to AppUrls.userAgreementUrl(), "title" to "意见反馈"), true),
        SettingV2Bean("联系我们", R.mipmap.tab_mine_my_contact, ContactUsActivity::class.simpleName ?: "ContactUsActivity", mapOf("url" to AppUrls.userAgreementUrl(), "title" to "联系我们"))
    )
}
