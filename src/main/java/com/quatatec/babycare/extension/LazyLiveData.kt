package com.quatatec.babycare.extension

import androidx.lifecycle.MutableLiveData

/**
 * `val x: MutableLiveData<T> by lazyMutableLiveData()`: one LiveData, made on first read.
 */
fun <T> lazyMutableLiveData(): Lazy<MutableLiveData<T>> = lazy { MutableLiveData<T>() }
