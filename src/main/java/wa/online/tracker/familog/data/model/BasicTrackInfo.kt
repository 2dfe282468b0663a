/*
 * Minimal track reference holding only a track ID, empty by default.
 */
package wa.online.tracker.familog.data.model

data class BasicTrackInfo(
    val trackId: String = ""
)
