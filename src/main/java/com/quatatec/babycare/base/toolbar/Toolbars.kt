package com.quatatec.babycare.base.toolbar

import android.app.Activity
import android.view.View
import app.toolbar.ToolbarHost
import app.toolbar.inflateToolbar
import com.quatatec.babycare.base.databinding.BaseToolbarBinding

/** The base title bar, set up by [block]. */
fun ToolbarHost.buildToolbar(block: BaseToolbarBinding.() -> Unit): View = inflateToolbar(block)

/** The base title bar with [title]; back closes the page as the back key would. */
fun ToolbarHost.buildToolbar(title: String): View = buildToolbar {
    this.title.text = title
    back.setOnClickListener { (this@buildToolbar as Activity).onBackPressed() }
}

fun ToolbarHost.createDefaultToolbar(title: String): View = buildToolbar(title)

fun ToolbarHost.createTitleBar(title: String): View = buildToolbar(title)

fun ToolbarHost.toolbars(text: String): View = buildToolbar(text)
