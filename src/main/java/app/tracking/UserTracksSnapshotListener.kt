package app.tracking

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import wa.online.tracker.familog.data.model.BasicTrackInfo

/** Applies the USER_TRACKS changes to the map and sends its values. */
internal class UserTracksSnapshotListener(
    private val producer: ProducerScope<List<BasicTrackInfo>>,
    private val basicTrackInfoMap: HashMap<String, BasicTrackInfo>
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null || value == null) {
            basicTrackInfoMap.clear()
            producer.launch { sendNoUserTracks(producer) }
            return
        }
        for (change in value.documentChanges) {
            val document = change.document
            when (change.type) {
                DocumentChange.Type.REMOVED -> basicTrackInfoMap.remove(document.id)
                else -> basicTrackInfoMap[document.id] = document.toObject(BasicTrackInfo::class.java)
            }
        }
        val snapshot = HashMap(basicTrackInfoMap)
        producer.launch { sendBasicTrackValues(producer, snapshot) }
    }
}
