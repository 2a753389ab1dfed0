package com.sydevo.parent.vm

import com.quatatec.babycare.base.base.BaseActivity
import com.quatatec.babycare.base.vm.BaseViewModel

/** The debug list's view model: each entry runs its action on the hosting activity, or else opens its screen. */
class DebugViewModel : BaseViewModel() {
    class DebugData(val label: String, val clazz: Class<*>? = null, val action: ((BaseActivity) -> Unit)? = null)
}
