/*
 * Exposes an optional footer node, nullable so implementers may have none.
 */
package com.chad.library.adapter.base.entity.node

interface NodeFooterImp {
    val footerNode: BaseNode?
}
