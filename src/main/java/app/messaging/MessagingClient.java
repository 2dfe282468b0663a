/*
 * Holds one FirebaseMessaging instance in a final field, set once at construction.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingClient {
    public final FirebaseMessaging messaging;

    public MessagingClient(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }
}
