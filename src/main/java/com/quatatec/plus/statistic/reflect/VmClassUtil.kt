package com.quatatec.plus.statistic.reflect

import app.binding.ClassResolver
import com.fennovo.mvvm.base.viewmodel.BaseViewModel

/** The view-model class a page names in its generic supertype. */
object VmClassUtil {
    fun getVmClass(page: Any): Class<*> = ClassResolver.getGenericClass(page.javaClass, BaseViewModel::class.java)!!
}
