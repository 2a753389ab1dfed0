/*
 * Registers five repositories with Koin as factories, so every injection builds a new instance
 * rather than sharing one.
 */
package com.sydevo.parent.di

import com.sydevo.parent.repo.BindChildRepo
import com.sydevo.parent.repo.ChildInfoRepo
import com.sydevo.parent.repo.LoginRepo
import com.sydevo.parent.repo.SettingRepo
import com.sydevo.parent.repo.VerifyRepo
import org.koin.dsl.module

val repositoryModule = module {
    // Each get() looks up the constructor argument by type in the Koin container when the factory
    // runs.
    factory { VerifyRepo(get()) }
    factory { BindChildRepo(get()) }
    factory { ChildInfoRepo(get()) }
    factory { LoginRepo(get()) }
    factory { SettingRepo(get()) }
}
