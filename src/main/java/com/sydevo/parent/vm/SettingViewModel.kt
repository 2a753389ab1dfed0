package com.sydevo.parent.vm

import com.coder.framework.base.BaseViewModel
import com.sydevo.parent.repo.SettingRepo

/** The Koin view model over [SettingRepo] (ViewModel_module). */
class SettingViewModel(private val repo: SettingRepo) : BaseViewModel()
