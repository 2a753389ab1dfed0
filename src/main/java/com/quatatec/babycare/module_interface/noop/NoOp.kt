package com.quatatec.babycare.module_interface.noop

import app.moduleinterface.proxy.NoopProxy

/** Stands for a module that is not packed with the app: every call does nothing. */
object NoOp {
    fun <T> of(service: Class<T>): T = NoopProxy.createNoop(service)
}

/** The value a method that does nothing returns: zero, false, or null. */
object Defaults {
    @JvmStatic
    fun defaultValue(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        java.lang.Character.TYPE -> '\u0000'
        java.lang.Byte.TYPE -> 0.toByte()
        java.lang.Short.TYPE -> 0.toShort()
        java.lang.Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        else -> null
    }
}
