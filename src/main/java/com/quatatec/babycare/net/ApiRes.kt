/*
 * Declares a serializable response holding an optional payload from data() and an optional
 * Throwable from filter().
 */
package com.quatatec.babycare.net

import java.io.Serializable

interface ApiRes<T> : Serializable {
    fun data(): T?
    fun filter(): Throwable?
}
