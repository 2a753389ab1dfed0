/*
 * Exposes one lazily created instance each of ICgpbApp, IChildModule and IParentModule through
 * three accessor functions. The first call to an accessor runs the reflective lookup in its lazy
 * block, and later calls return that same object, whether it is the loaded implementation or the
 * NoOp.of result.
 */
package com.quatatec.babycare.module_interface.impl

import com.quatatec.babycare.module_interface.module_interface.ICgpbApp
import com.quatatec.babycare.module_interface.module_interface.IChildModule
import com.quatatec.babycare.module_interface.module_interface.IParentModule
import com.quatatec.babycare.module_interface.noop.NoOp

fun cgpbApp(): ICgpbApp = cgpbAppHolder

fun childModule(): IChildModule = childModuleHolder


fun parentModule(): IParentModule = parentModuleHolder

// Each module is loaded by reflection; a no-op stand-in is used when it is not present.
private val childModuleHolder by lazy {
    try {
        // newInstance needs a public no-argument constructor. A missing class, a failing
        // constructor or a failed cast all land in the catch, so the accessor returns the NoOp.of
        // object instead of throwing.
        Class.forName("com.pelvivel.cpm.child.ChildModuleImpl").newInstance() as IChildModule
    } catch (e: Throwable) {
        e.printStackTrace()
        NoOp.of(IChildModule::class.java)
    }
}

private val parentModuleHolder by lazy {
    try {
        Class.forName("com.sydevo.parent.ParentModuleImpl").newInstance() as IParentModule
    } catch (e: Throwable) {
        e.printStackTrace()
        NoOp.of(IParentModule::class.java)
    }
}

private val cgpbAppHolder by lazy {
    try {
        Class.forName("g.d.a.b").newInstance() as ICgpbApp
    } catch (e: Throwable) {
        e.printStackTrace()
        NoOp.of(ICgpbApp::class.java)
    }
}
