/*
 * Runs PushHandler.checkPush for the given activity and returns whatever that call returns.
 */
package com.sydevo.parent.vm

import com.sydevo.parent.push.PushHandler
import com.quatatec.babycare.base.base.BaseActivity

private val list6 =
    { it: BaseActivity ->
        PushHandler.checkPush(it)

    }
