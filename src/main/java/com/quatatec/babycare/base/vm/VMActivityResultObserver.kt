/*
 * Splits each LoadResult into two callbacks: success passes its data, which may be null, and
 * failure passes its throwable, which must be non-null or this throws.
 */
package com.quatatec.babycare.base.vm

import androidx.lifecycle.Observer
import app.load.result.LoadResult

/**
 * Passes successful data to [consumer] and failures to [onError].
 */
class VMActivityResultObserver<T>(
    private val consumer: ((T?) -> Unit),
    private val onError: ((Throwable) -> Unit)
) : Observer<LoadResult<T>> {
    override fun onChanged(value: LoadResult<T>) {
        if (value.isSuccess) {
            consumer.invoke(value.data)
        }
        if (value.isFailure) {
            onError.invoke(value.throwable!!)
        }
    }
}
