package core.common.base.util

/**
 * The H5 pages, served under the `parent.server` setting (default http://api.example/), under the names
 * the code uses: WebUrls, AppUrls, UrlConfig, WeeklyReportLinks.
 */
object WebUrls {
    val instance get() = this

    fun getBaseUrl(): String = System.getProperty("parent.server", "http://api.example/")!!.let { if (it.endsWith("/")) it else "$it/" }
    private fun page(path: String) = getBaseUrl() + "h5/" + path

    fun userProtocolUrl() = page("user_agreement")
    fun userAgreementUrl() = userProtocolUrl()
    fun agreementUrl() = userProtocolUrl()
    fun privacyUrl() = page("privacy_policy")
    fun privacyPolicyUrl() = privacyUrl()
    fun permissionUrl() = page("permission_description")
    fun permissionDescriptionUrl() = permissionUrl()
    fun helpUrl() = page("help_manual")
    fun helpManualUrl() = helpUrl()
    fun settingGuideUrl() = page("setting_guide")
    fun weeklyReportUrl() = page("weekly_report")
}
