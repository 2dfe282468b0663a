/*
 * Declares the backend calls as Retrofit suspend functions. Each call is a POST to a path relative
 * to the server root and sends its request object as the body. Every call except the push-token
 * update returns the decoded response. baseUrl chooses that server root: a JVM system property
 * when one is set, otherwise the app's string resource.
 */
package app.api

import android.content.Context
import request.PushTokenRequest
import retrofit2.http.Body
import retrofit2.http.POST
import wa.online.tracker.familog.R
import wa.online.tracker.familog.data.api.model.AddTrackApiRequest
import wa.online.tracker.familog.data.api.model.AddTrackApiResponse
import wa.online.tracker.familog.data.api.model.RemoveTrackApiRequest
import wa.online.tracker.familog.data.api.model.RemoveTrackApiResponse
import wa.online.tracker.familog.data.api.model.AddSubscriptionApiRequest
import wa.online.tracker.familog.data.api.model.AddSubscriptionApiResponse
import wa.online.tracker.familog.data.api.model.SignUpApiRequest
import wa.online.tracker.familog.data.api.model.SignUpApiResponse
import wa.online.tracker.familog.data.api.model.SubscriptionTrackSyncApiRequest
import wa.online.tracker.familog.data.api.model.SubscriptionTrackSyncApiResponse

interface ApiService {

    @POST("signUp")
    suspend fun signUp(@Body request: SignUpApiRequest): SignUpApiResponse

    /**
     * Has no return type, so the caller learns only whether the call completed or threw, not what
     * the server answered.
     */
    @POST("pushToken")
    suspend fun updatePushToken(@Body request: PushTokenRequest)

    @POST("subscription/add")
    suspend fun addSubscription(@Body request: AddSubscriptionApiRequest): AddSubscriptionApiResponse

    @POST("subscription/sync")
    suspend fun syncSubscriptionTrack(@Body request: SubscriptionTrackSyncApiRequest): SubscriptionTrackSyncApiResponse

    @POST("track/add")
    suspend fun addTrack(@Body request: AddTrackApiRequest): AddTrackApiResponse

    @POST("track/remove")
    suspend fun remove(@Body request: RemoveTrackApiRequest): RemoveTrackApiResponse

    companion object {
        /** The system property [BASE_URL_PROPERTY] overrides R.string.api_base_url. */
        const val BASE_URL_PROPERTY = "familog.api.base_url"

        /**
         * Reads the property on every call, so setting it at run time changes what later calls
         * return; when the property is null the resource string is used.
         */
        @JvmStatic
        fun baseUrl(context: Context): String =
            System.getProperty(BASE_URL_PROPERTY) ?: context.getString(R.string.api_base_url)
    }
}
