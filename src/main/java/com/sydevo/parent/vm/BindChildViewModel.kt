package com.sydevo.parent.vm

import com.coder.framework.base.BaseViewModel
import com.sydevo.parent.repo.BindChildRepo

/** The Koin view model over [BindChildRepo] (ViewModel_module); the bind screens use BindChildVM. */
class BindChildViewModel(private val repo: BindChildRepo) : BaseViewModel()
