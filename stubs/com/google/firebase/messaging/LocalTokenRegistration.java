// Stand-in for Cloud Messaging's token registration by Google's servers.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

/**
 * Stand-in for the token registration that Google's servers do for Cloud Messaging: makes the
 * app's registration token on this machine and keeps it in the served FirebaseMessaging's own token
 * store, so FirebaseMessaging.getToken() answers it without those servers. FamilogApp calls
 * {@link #register} at the app's start, once FirebaseApp is initialized.
 */
public final class LocalTokenRegistration {
    private LocalTokenRegistration() {
    }

    public static synchronized String register(FirebaseApp app) {
        // FirebaseMessaging keeps its store for the process; it reads this app's store again.
        FirebaseMessaging.clearStoreForTest();
        Store store = new Store(app.getApplicationContext());
        String subtype = FirebaseApp.DEFAULT_APP_NAME.equals(app.getName()) ? "" : app.getPersistenceKey();
        String sender = Metadata.getDefaultSenderId(app);
        String appVersion = new Metadata(app.getApplicationContext()).getAppVersionCode();
        Store.Token token = store.getToken(subtype, sender);
        if (token != null && !token.needsRefresh(appVersion)) {
            return token.token;
        }
        String made = "local-" + UUID.randomUUID();
        store.saveToken(subtype, sender, made, appVersion);
        return made;
    }
}
