/*
 * Lets a Long call formatGiftDuration on itself, passing itself as the argument.
 */
package app.member.binder

fun Long.formatGiftDuration() = formatGiftDuration(this)
