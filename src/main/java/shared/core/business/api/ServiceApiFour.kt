/*
 * Declares one suspending Retrofit call that posts a FeedbackBody to api/feedback and returns the
 * whole Response.
 */
package shared.core.business.api

import com.coder.framework.base.BaseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import shared.core.business.request.FeedbackBody

interface ServiceApiFour {
    @POST("api/feedback")
    suspend fun submitFeedback(@Body body: FeedbackBody): Response<BaseData<Any>>
}
