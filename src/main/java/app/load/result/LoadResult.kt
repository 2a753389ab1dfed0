/*
 * Wraps a load outcome as data or a Throwable, optionally tied to its LoadRequest. Factory methods
 * build results, and chained onSuccess and onFailure calls each return this, so exactly one action
 * runs.
 */
package app.load.result

import com.quatatec.babycare.vm_action.loadable.LoadRequest

/**
 * 加载结果
 */
data class LoadResult<out M>(
    val loadRequest: LoadRequest? = null,
    val data: M? = null,
    val throwable: Throwable? = null
) {

    /**
     * Only throwable decides the outcome, so null data with a null throwable still counts as
     * success.
     */
    val isFailure: Boolean get() = throwable != null

    val isSuccess: Boolean get() = throwable == null

    inline fun onFailure(action: (Throwable) -> Unit): LoadResult<M> {
        if (isFailure) {
            // The assertion holds because isFailure just checked throwable.
            action(throwable!!)
        }
        return this
    }

    inline fun onSuccess(action: (M?) -> Unit): LoadResult<M> {
        if (isSuccess) {
            action(data)
        }
        return this
    }

    companion object Factory {
        fun <M> success(loadRequest: LoadRequest?, data: M?): LoadResult<M> {
            return LoadResult(loadRequest, data, null)
        }

        fun <M> success(data: M?): LoadResult<M> {
            return LoadResult(data = data)
        }

        /**
         * Failures carry null data.
         */
        fun <M> failure(loadRequest: LoadRequest?, e: Throwable): LoadResult<M> {
            return LoadResult(loadRequest, null, e)
        }

        fun <M> failure(e: Throwable): LoadResult<M> {
            return LoadResult(throwable = e)
        }

    }

}
