/*
 * Single shared instance, built on first read; Kotlin's default lazy synchronizes that creation.
 */
package com.sydevo.parent.mvvm

val eventVM: EventViewModel by lazy { EventViewModel() }
