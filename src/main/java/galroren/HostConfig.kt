/*
 * Holds the API and socket base URLs as process-wide mutable state. Internal setters store them;
 * the checked getters throw GalroRenException while a URL is still empty, and the raw getters
 * return it unchecked.
 */
package galroren

import com.quatatec.galroren.api.GalroRenException

object HostConfig {
    const val API_HOST_DEBUG = "http://fat-push.example/"

    const val SOCKET_HOST_DEBUG = "ws://fat-push.example/socket"

    const val API_HOST_RELEASE = "http://push.example/"
    const val SOCKET_HOST_RELEASE = "ws://push.example/socket"

    /**
     * Both start empty, so a checked getter fails until the matching setter has run.
     */
    private var apiHostUrl: String = ""
    private var socketHostUrl: String = ""

    internal fun getApiHostUrlRaw() = apiHostUrl

    internal fun getSocketHostUrlRaw() = socketHostUrl

    internal fun setApiHostUrl(apiHostUrl: String) {
        HostConfig.apiHostUrl = apiHostUrl
    }
    internal fun setSocketHostUrl(socketHostUrl: String) {
        HostConfig.socketHostUrl = socketHostUrl
    }

    internal fun getSocketHostUrl(): String {
        if (socketHostUrl.isEmpty()) {
            throw GalroRenException("socketHostUrl 不能为空")
        }
        return socketHostUrl
    }

    internal fun getApiHostUrl(): String {
        if (apiHostUrl.isEmpty()) {
            throw GalroRenException("apiHostUrl 不能为空")
        }
        return apiHostUrl
    }
}
