/*
 * Abstracts building a Retrofit instance for a given host and Context.
 */
package app.net

import android.content.Context
import retrofit2.Retrofit

interface ServiceFactory {

    fun createService(host: String, context: Context): Retrofit
    companion object DefaultServiceFactory : ServiceFactory {
        override fun createService(host: String, context: Context): Retrofit {
            // The default always throws, so a real factory must be supplied before any service is
            // created.
            throw Exception("RetrofitFactory is empty")
        }
    }
}
