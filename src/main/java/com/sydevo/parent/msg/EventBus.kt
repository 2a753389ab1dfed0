/*
 * Gives callers in the msg package the shared eventVM from the mvvm package.
 */
package com.sydevo.parent.msg

import com.sydevo.parent.mvvm.eventVM

fun getEventVM() = eventVM
