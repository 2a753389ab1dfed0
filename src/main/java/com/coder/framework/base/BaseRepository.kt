/*
 * Wraps Retrofit calls for the repositories that extend this class. safeApiResult or
 * safeApiResultWithMessage turns the Response, or a network exception, into an ApiResult, and each
 * public method unpacks that into the body or null. safeApiCall also reads the body's code: it
 * sends 401001 to sessionExpired and shows other failures on the given context, switching to the
 * main thread for any UI. The other public methods only log failures.
 */
package com.coder.framework.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.quatatec.plus.statistic.activity.ActivityStack
import common.client.base.session.UserSession
import core.network.api.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException

open class BaseRepository {
    companion object {
        /**
         * 登录失效 (code 401001 on any of the app's clients): the saved session is cleared wherever it is
         * kept, and the sign-in opens over [screen], else the screen on top, with a message. Only the first
         * call that finds the session still saved opens it, as several requests may fail together.
         */
        suspend fun sessionExpired(screen: Activity? = null) {
            val signedIn = UserSession.isLogin()
            // The token is cleared before switching threads, so it is cleared even when no screen is given.
            UserSession.clear()
            val top = screen ?: ActivityStack.topActivity()
            if (!signedIn || top == null) return
            // Toast and startActivity are UI calls, so they run on Dispatchers.Main whatever
            // thread the caller suspends on.
            withContext(Dispatchers.Main) {
                Toast.makeText(top, "登录已失效，请重新登录", Toast.LENGTH_SHORT).show()
                val intent = Intent()
                // The sign-in screen is named by package and class string, not by a class
                // reference.
                intent.setClassName(
                    "com.sydevo.parent",
                    "com.sydevo.parent.activitys.login.OneKeyLoginActivity",
                )
                top.startActivity(intent)
            }
        }
    }


    /**
     * 网络响应结果的安全调用
     *
     * @param call 调用
     * @param context 上下文
     * @param throwException 是否抛出异常
     */
    suspend fun <T : BaseData<*>> safeApiCall(
        call: suspend () -> Response<T>,
        context: Context? = null,
        throwException: Boolean = false
    ): T? {
        // Only a transport-level success reaches the code check; non-2xx responses and network
        // exceptions arrive as ApiResult.Error.
        when (val result: ApiResult<T> = safeApiResult(call)) {
            is ApiResult.Success -> {
                // 200000 is the only success code, but every other code still falls through to
                // return the body, so a non-null result does not mean success and callers must
                // check code.
                when (result.data.code) {
                    200000 -> return result.data

                    // 登录失效：清除令牌并跳转到登录页
                    401001 -> sessionExpired(context as? Activity)
                    else -> {
                        // Other contexts get no message for business errors, and a null error text
                        // falls back to the default message.
                        if (context is BaseActivity) {
                            withContext(Dispatchers.Main) {
                                context.showMessage(result.data.error ?: "网络错误，请稍后再试!")
                            }
                        }
                    }
                }
                return result.data
            }
            is ApiResult.Error -> {
                println(" exception - ${result.exception}")
                // With throwException the exception reaches the caller before any UI is shown.
                if (throwException) {
                    throw result.exception
                }

                withContext(Dispatchers.Main) {
                    if (context is BaseActivity) {
                        // This message is a fixed text set in safeApiResult, for example
                        // "UnknownHostException" when the host cannot be resolved, not text from
                        // the server.
                        context.showError(result.exception.message)
                    } else if (context != null) {
                        Toast.makeText(context, "请检查您的网络", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // Reached only from the Error branch when throwException is false.
        return null
    }

    suspend fun <T> safeApiCallWithMessage(
        call: suspend () -> Response<T>,
        errorMessage: String,
    ): T? {
        // The body is returned without any code check or UI.
        when (val result: ApiResult<T> = safeApiResultWithMessage(call, errorMessage)) {
            is ApiResult.Success -> return result.data
            is ApiResult.Error -> {
                println("$errorMessage & exception - ${result.exception}")
            }
        }
        return null
    }

    /**
     * 网络响应结果的安全调用
     *
     * @param call 调用
     */
    suspend fun <T> safeApiCallForData(call: suspend () -> Response<T>): T? {
        when (val result: ApiResult<T> = safeApiResult(call)) {
            is ApiResult.Success -> return result.data
            is ApiResult.Error -> {
                println(" exception - ${result.exception}")
            }
        }
        return null
    }

    /**
     * 网络状态结果返回
     *
     * @param call 调用请求
     * @return 后台返回的网络状态
     */
    private suspend fun <T> safeApiResultWithMessage(
        call: suspend () -> Response<T>,
        errorMessage: String,
    ): ApiResult<T> {
        try {
            val response: Response<T> = call()
            if (response.isSuccessful) {
                return ApiResult.Success(response.body()!!)
            }
            println("isFailure: ${response.message()}")
        } catch (e: IOException) {
            println(e.message)
        }
        // A non-2xx response and an IOException both end here, so the caller cannot tell them
        // apart; only errorMessage is carried.
        return ApiResult.Error(IOException("ERROR* - $errorMessage"))
    }

    /**
     * 网络结果返回
     *
     * @param call 调用请求
     * @return 后台返回的网络结果信息
     */
    private suspend fun <T> safeApiResult(call: suspend () -> Response<T>): ApiResult<T> {
        try {
            val response: Response<T> = call()
            if (response.isSuccessful) {
                return ApiResult.Success(response.body()!!)
            }
            println("isFailure: ${response.message()}")
        } catch (e: ConnectException) {
            return ApiResult.Error(ConnectException("ConnectException"))
        } catch (e: UnknownHostException) {
            return ApiResult.Error(UnknownHostException("UnknownHostException"))
        } catch (e: IOException) {
            println(e.message)
        }
        // Non-2xx responses and other IOExceptions share this error, and the HTTP message is only
        // printed.
        return ApiResult.Error(IOException("IOException"))
    }
}
