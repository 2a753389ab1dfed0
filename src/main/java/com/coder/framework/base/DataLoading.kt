package com.coder.framework.base

/** State of a loading block: 1 loading, 2 success, 3 error with its message. */
class DataLoading(val state: Int, val errMsg: String?) {
    companion object {
        fun loading() = DataLoading(1, null)

        fun success() = DataLoading(2, null)
    }
}
