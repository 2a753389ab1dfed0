/*
 * Turns a LoadResult observer into two callbacks: success data goes to consumer, and a failure's
 * throwable goes to onError.
 */
package com.quatatec.babycare.base.vm

import androidx.lifecycle.Observer
import app.load.result.LoadResult

class ResultObserver<T>(
    private val consumer: (T) -> Unit,
    private val onError: (error: Throwable) -> Unit
) : Observer<LoadResult<T>> {
    override fun onChanged(result: LoadResult<T>) {
       // The two checks are independent, so a result that is neither success nor failure calls
       // neither callback.
       if(result.isSuccess){
           consumer(result.data as T)
       }

        result.takeIf { it.isFailure }?.apply {
            onError(throwable!!)
        }
    }

}
