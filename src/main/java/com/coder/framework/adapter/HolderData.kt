package com.coder.framework.adapter

/** Data bound by a [BaseHolder]. */
interface HolderData
