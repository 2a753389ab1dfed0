/*
 * Builds string maps of event parameters that always start with current_page_id, plus a flag
 * rendered as "1" or "0".
 */
@file:JvmName("EventUtilsKt")

package com.sydevo.parent.event

import app.base.core.config.AppConfig

fun getFlagString(): String {
    return if (AppConfig.isFlagEnabled()) "1" else "0"
}

fun buildPageIdMap(
    pageId: String,
    block: (MutableMap<String, String>.() -> Unit)? = null
): MutableMap<String, String> = mutableMapOf("current_page_id" to pageId).apply {
    block?.invoke(this)
}

fun pageIdMap(
    pageId: String,
    vararg pairs: Pair<String, String>
): MutableMap<String, String> {
    // Pairs are put after current_page_id, so a pair with that key replaces the page id, and later
    // duplicate keys overwrite earlier ones.
    return buildPageIdMap(pageId) {
        pairs.forEach { pair ->
            put(pair.first, pair.second)
        }
    }
}
