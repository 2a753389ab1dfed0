package app.net

import android.content.Context
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The server's base URL: the `parent.server` system property, read when a network object is created. */
fun serverUrl(): String = (System.getProperty("parent.server") ?: "http://api.example/").let { if (it.endsWith("/")) it else "$it/" }

/** The configured [ServiceFactory]: Retrofit with Gson over an OkHttp client that runs [interceptors]. */
class HttpServiceFactory(private vararg val interceptors: Interceptor) : ServiceFactory {
    override fun createService(host: String, context: Context): Retrofit = Retrofit.Builder()
        .baseUrl(host)
        .client(OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
