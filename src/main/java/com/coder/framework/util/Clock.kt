package com.coder.framework.util

/** Smallest stand-in of issue4's clock, for BaseViewModel; the owner's version wins at merge. */
object Clock {
    fun now(): Long = System.currentTimeMillis()
}
