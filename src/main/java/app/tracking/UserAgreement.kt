package app.tracking

import core.common.base.util.WebUrls

/** The agreements the sign-in pages link to, each with the address of its page. */
enum class UserAgreement {
    serviceAgreement;

    val text: String get() = WebUrls.userAgreementUrl()
}
