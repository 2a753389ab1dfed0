package core.network.api.result

/** The outcome of one call: the parsed body, or the exception that replaced it. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val exception: Exception) : ApiResult<Nothing>()
}
