/*
 * Declares a Koin module that builds four Retrofit service interfaces through one shared factory
 * instance and registers each as a singleton, so injected consumers receive the same
 * implementation.
 */
package com.sydevo.parent.di

import com.coder.framework.net.RetrofitFactory
import app.core.net.api.ApiService
import com.sydevo.parent.api.LoginApi
import shared.core.business.api.ServiceApiFour
import shared.core.business.api.ServiceApiThree
import org.koin.dsl.module

val apiComponent = module {
    // Koin builds each single lazily, on the first request for that interface type, and then
    // returns the cached instance on every later injection.
    single { RetrofitFactory.instance.create(ApiService::class.java) }
    single { RetrofitFactory.instance.create(LoginApi::class.java) }
    single { RetrofitFactory.instance.create(ServiceApiThree::class.java) }
    single { RetrofitFactory.instance.create(ServiceApiFour::class.java) }
}
