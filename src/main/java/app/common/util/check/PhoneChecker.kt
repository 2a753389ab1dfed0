package app.common.util.check

object PhoneChecker {
    /** A mainland mobile number: 11 digits starting with 1. */
    fun isPhoneString(phone: String) = Regex("1\\d{10}").matches(phone)
}
