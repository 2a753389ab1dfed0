/*
 * String tags naming lock screen, login, screenshot and desktop mode.
 */
package app.tags

// 标签常量

const val tagLockScreen = "tag_lock_screen"
const val tagLogin = "tag_login"
const val tagScreenshot = "tag_screenshot"
const val tagDesktopMode = "tag_desktop_mode"
