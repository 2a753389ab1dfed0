/*
 * Runs PushHandler.clearPush with the given activity as its only argument.
 */
package com.sydevo.parent.vm

import com.sydevo.parent.push.PushHandler
import com.quatatec.babycare.base.base.BaseActivity

private val list7 = { it: BaseActivity -> PushHandler.clearPush(it) }
