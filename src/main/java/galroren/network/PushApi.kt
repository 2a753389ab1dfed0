/*
 * Retrofit endpoints for registering a device and updating its properties, each a suspend call
 * that sends its parameter as the body.
 */
package galroren.network

import com.quatatec.galroren.api.AliaAndTagBean
import com.quatatec.galroren.api.AliaAndTagParam
import com.quatatec.galroren.api.RegisterBean
import com.quatatec.galroren.api.RegisterParam
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface PushApi {

    @POST("/api/guest/client/devices/register")
    suspend fun registerDevice(@Body body: RegisterParam): RegisterBean

    /**
     * Uses PUT and the client path, unlike registration's guest path.
     */
    @PUT("/api/client/devices/properties/update")
    suspend fun updateDeviceProperties(@Body body: AliaAndTagParam): AliaAndTagBean

}
