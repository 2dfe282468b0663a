/*
 * Asks the API service to remove the track with the request's uid and turns the reply into a
 * RemoveTrackResult. The reply string is matched by value against RemoveTrackResponseType, and the
 * match's declaration position picks Removed, Deleted or Failure; a thrown exception also becomes
 * a Failure.
 */
package app.datasource.removetrack

import app.api.ApiService
import wa.online.tracker.familog.data.api.model.RemoveTrackApiRequest

class RemoveTrackDataSource(
    private val remoteDataSource: ApiService,
) {
    suspend fun removeTrack(request: RemoveTrackParams): RemoveTrackResult {
        val uid = request.uid
        val apiRequest = RemoveTrackApiRequest(uid)
        return try {
            val response = remoteDataSource.remove(apiRequest)
            // Match the response string against the known response types; an unknown value counts as a failure
            when (RemoveTrackResponseType.values().firstOrNull { it.value == response.removeTrackResponseType }?.ordinal) {
                0 -> RemoveTrackResult.Removed(request.uid)
                1 -> RemoveTrackResult.Deleted(request.uid)
                2 -> RemoveTrackResult.Failure(Throwable("Can not remove track"))
                else -> RemoveTrackResult.Failure(Throwable("Can not remove track"))
            }
        } catch (e: Exception) {
            // The caught exception is not kept, so callers see only the fixed message.
            RemoveTrackResult.Failure(Throwable("Can not remove track"))
        }
    }
}
