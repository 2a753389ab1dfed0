package app.net

import android.content.Context
import n.s

interface ServiceFactory {

    fun createService(host: String, context: Context): s
    companion object DefaultServiceFactory : ServiceFactory {
        override fun createService(host: String, context: Context): s {
            // The default factory always throws, so callers need a configured implementation.
            throw Exception("RetrofitFactory is empty")
        }
    }
}
