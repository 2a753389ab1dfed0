/*
 * OkHttp interceptor that rebuilds each outgoing request with the headers from GalroRenApiClient,
 * then passes it on.
 */
package galroren.network

import com.quatatec.galroren.api.GalroRenApiClient
import okhttp3.Interceptor
import okhttp3.Response

internal class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            // The map is read on every request, not cached here.
            val head = GalroRenApiClient.getHeaderMap()
            addHeader(head)
        }.build()

        return chain.proceed(request)
    }
}
