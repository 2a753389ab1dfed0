package com.coder.framework.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import core.adapter.holder.manager.HolderManager

/** Data bound by a [BaseHolder]; its view type stands for its class. */
interface HolderData : MultiItemEntity {
    override val itemType: Int get() = HolderManager.viewTypeOf(javaClass)
}
