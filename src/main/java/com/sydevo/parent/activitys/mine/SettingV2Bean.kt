/*
 * Builds three lazily created lists of SettingItem rows for settings menus. Each row pairs a
 * display title with a target activity name and a params map that carries a url from
 * UrlConfig.instance plus a page title. Each list is built on its first access. Its URL strings
 * are read from UrlConfig then and kept for the life of the process, so later changes to UrlConfig
 * do not reach already built items. The three lists are separate lazies and never share
 * SettingItem instances.
 */
package com.sydevo.parent.activitys.mine

import com.sydevo.parent.R
import com.quatatec.plus.statistic.bean.SettingItem
import core.common.base.util.WebUrls as UrlConfig

/**
 * Four text-only rows with no resId, all aimed at CommonWebViewActivity. The params title is
 * passed apart from the row title, so the row label and the page title are set independently.
 */
val settingV2BeanList by lazy {
    // The target uses the class's simple name, so renaming the activity changes this string. For a
    // named class, simpleName is never null, so the literal fallback is not reached.
    listOf(
        SettingItem(
            title = "用户协议",
            target = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity",
            params = mapOf(
                "url" to UrlConfig.instance.userAgreementUrl(),
                "title" to "用户协议"
            )
        ),
        SettingItem(
            title = "隐私政策",
            target = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity",
            params = mapOf(
                "url" to UrlConfig.instance.privacyPolicyUrl(),
                "title" to "隐私政策"
            )
        ),
        SettingItem(
            title = "权限获取说明",
            target = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity",
            params = mapOf(
                "url" to UrlConfig.instance.permissionDescriptionUrl(),
                "title" to "权限获取说明"
            )
        ),
        SettingItem(
            title = "当前版本",
            target = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity",
            params = mapOf(
                "url" to UrlConfig.instance.userAgreementUrl(),
                "title" to "用户协议"
            )
        )
    )
}


/**
 * Rows with R.mipmap icons aimed at three different activities. Only the first row names isLine.
 * The third row passes true positionally, to whichever SettingItem parameter follows params.
 */
val settingV2BeanList2 by lazy {
    // Every entry still fills params with a url and title, even when the target is not
    // CommonWebViewActivity.
    listOf(
        SettingItem(
            title = "推荐这款App给好友",
            resId = R.mipmap.tab_mine_my_share,
            target = ShareAppV3Activity::class.simpleName ?: "ShareAppV3Activity",
            params = mapOf(
                "url" to UrlConfig.instance.userAgreementUrl(),
                "title" to "用户协议"
            ),
            isLine = true
        ),
        SettingItem(
            title = "帮助手册",
            resId = R.mipmap.tab_mine_my_help,
            target = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity",
            params = mapOf(
                "url" to UrlConfig.instance.helpManualUrl(),
                "title" to "帮助手册"
            )
        ),
        SettingItem(
            title = "意见反馈",
            resId = R.mipmap.tab_mine_my_feedback,
            target = FeedbackV3Activity::class.simpleName ?: "FeedbackV3Activity",
            params = mapOf(
                "url" to UrlConfig.instance.userAgreementUrl(),
                "title" to "意见反馈"
            ), true
        ),
        SettingItem(
            title = "联系我们",
            resId = R.mipmap.tab_mine_my_contact,
            target = ContactUsV3Activity::class.simpleName ?: "ContactUsV3Activity",
            params = mapOf("url" to UrlConfig.instance.userAgreementUrl(), "title" to "联系我们")
        )
    )
}
/**
 * Repeats the four rows of settingV2BeanList in the same order and appends a fifth, 注销账号. That row
 * also targets CommonWebViewActivity.
 */
val settingV2BeanListLogin by lazy {
    // These are separate SettingItem instances from settingV2BeanList, so editing one list does
    // not change the other.
    listOf(
        SettingItem(
            title = "用户协议",
            target = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity",
            params = mapOf(
                "url" to UrlConfig.instance.userAgreementUrl(),
                "title" to "用户协议"
            )
        ),
        SettingItem(
            title = "隐私政策",
            target = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity",
            params = mapOf(
                "url" to UrlConfig.instance.privacyPolicyUrl(),
                "title" to "隐私政策"
            )
        ),
        SettingItem(
            title = "权限获取说明",
            target = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity",
            params = mapOf(
                "url" to UrlConfig.instance.permissionDescriptionUrl(),
                "title" to "权限获取说明"
            )
        ),
        SettingItem(
            title = "当前版本",
            target = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity",
            params = mapOf(
                "url" to UrlConfig.instance.userAgreementUrl(),
                "title" to "用户协议"
            )
        ),
        SettingItem(
            title = "注销账号",
            target = CommonWebViewActivity::class.simpleName ?: "CommonWebViewActivity",
            params = mapOf(
                "url" to UrlConfig.instance.userAgreementUrl(),
                "title" to "用户协议"
            )
        )
    )
}
