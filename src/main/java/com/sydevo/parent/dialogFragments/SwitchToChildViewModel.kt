package com.sydevo.parent.dialogFragments

import androidx.lifecycle.MutableLiveData
import com.quatatec.babycare.base.loading.LoadingViewModel
import com.quatatec.babycare.module_interface.impl.childModule
import java.lang.reflect.Proxy

class SwitchToChildViewModel : LoadingViewModel() {
    /** Whether this phone can switch to the child's mode. */
    val dataLive = MutableLiveData<Boolean>()

    /** The child's module must be packed with the app; the loader's stand-in for a missing one can't switch. */
    fun confirm() = updateWithActionLoading(dataLive) { !Proxy.isProxyClass(childModule().javaClass) }
}
