package com.quatatec.plus.statistic.bean

/**
 * A row of the settings lists: its title and icon, the activity it opens ([target], a simple name in
 * the lists' package) with [params] as extras, and whether a line follows it.
 */
data class SettingItem(
    val title: String,
    val resId: Int = 0,
    val target: String,
    val params: Map<String, String>,
    val isLine: Boolean = false,
)
