// Stand-in for Cloud Messaging's delivery by Google's servers and Play services.
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Cloud Messaging's delivery (Google's servers and Play services): a data message sent
 * to a registration token is handed, as the RECEIVE intent Play services would start it
 * with, to the messaging service of the device holding that token. Android creates that service;
 * under Robolectric the test does and attaches it with {@link #attach}.
 */
public final class LocalMessageDelivery {
    private static final Map<String, FirebaseMessagingService> DEVICES = new ConcurrentHashMap<>();

    private LocalMessageDelivery() {
    }

    public static void attach(String token, FirebaseMessagingService service) {
        DEVICES.put(token, service);
    }

    public static void reset() {
        DEVICES.clear();
    }

    /** Returns false when no device holds the token (the message is dropped). */
    public static boolean send(String token, Map<String, String> data) {
        FirebaseMessagingService service = token == null ? null : DEVICES.get(token);
        if (service == null) {
            return false;
        }
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtra("google.message_id", UUID.randomUUID().toString());
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        service.handleIntent(intent);
        return true;
    }
}
