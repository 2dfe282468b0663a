package app.pushtoken

import app.api.ApiService
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine
import request.PushTokenRequest

class PushTokenDataSource(private val messaging: FirebaseMessaging, private val api: ApiService) {

    suspend fun getPushToken(): PushTokenState = suspendCancellableCoroutine { emitter ->
        messaging.token
            .addOnCompleteListener(PushTokenCompleteListener<String>(emitter))
            .addOnFailureListener(PushTokenFailureListener(emitter))
    }

    suspend fun updatePushToken(request: PushTokenRequest): PushTokenResult = try {
        api.updatePushToken(request)
        PushTokenResult.Empty.INSTANCE
    } catch (e: Exception) {
        PushTokenResult.Error(e)
    }
}
