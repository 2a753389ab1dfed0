/*
 * Builds a NotFixedSizePage from the view's own page size and start, and lets callers change the
 * page held in pages.value.
 */
package app.lce.paging

import app.vm.paging.LceView2

fun <M> LceView2<M>.createNotFixedSizePage(): NotFixedSizePage<M> {
    return NotFixedSizePage(this@createNotFixedSizePage, this.pageSize(), this.pageStart())
}

fun <M> LceView2<M>.updateNotFixedSizePage(block: NotFixedSizePage<*>.() -> Unit) {
    // The cast throws unless pages.value holds a NotFixedSizePage.
    with(this@updateNotFixedSizePage.pages.value as NotFixedSizePage<*>) {
        block(this)
    }
}
