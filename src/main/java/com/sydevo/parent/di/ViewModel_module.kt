/*
 * Registers five view models with Koin, each built from one dependency that Koin resolves by type.
 */
package com.sydevo.parent.di

import com.sydevo.parent.vm.BindChildViewModel
import com.sydevo.parent.vm.ChildInfoViewModel
import com.sydevo.parent.vm.LoginViewModel
import com.sydevo.parent.vm.SettingViewModel
import com.sydevo.parent.vm.VerifyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel {
        // get() runs only when the view model is requested, so a missing binding fails then.
        VerifyViewModel(get())
    }
    viewModel {
        BindChildViewModel(get())
    }
    viewModel {
        ChildInfoViewModel(get())
    }
    viewModel {
        LoginViewModel(get())
    }
    viewModel {
        SettingViewModel(get())
    }
}
