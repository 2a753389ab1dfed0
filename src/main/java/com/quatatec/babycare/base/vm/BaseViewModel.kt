package com.quatatec.babycare.base.vm

import androidx.lifecycle.ViewModel

/**
 * Root of the VM/Loading/Stateful/Lce view models; subclasses launch their work in viewModelScope.
 */
open class BaseViewModel : ViewModel()
