// Stand-in for com.google.firebase:firebase-firestore (not served): one in-memory store for the
// app's process, holding documents as field maps under their slash-separated paths. Snapshot
// listeners are called on the main thread after every write; reset() empties the store (tests).
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    static final Gson GSON = new Gson();

    final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /**
     * The app argument is ignored, so every FirebaseApp shares the one store here; Firestore keeps
     * a separate instance for each app.
     */
    public static FirebaseFirestore getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    /** Drops every document and listener. */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.documents.clear();
        }
        INSTANCE.listeners.clear();
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : new LinkedHashMap<>(data);
    }

    /** Documents directly inside the collection, in id order. */
    synchronized List<DocumentSnapshot> list(String collectionPath) {
        List<DocumentSnapshot> result = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix)) break;
            if (e.getKey().indexOf('/', prefix.length()) >= 0) continue;
            result.add(new QueryDocumentSnapshot(new DocumentReference(this, e.getKey()), new LinkedHashMap<>(e.getValue())));
        }
        return result;
    }

    void write(String path, Map<String, Object> data) {
        synchronized (this) {
            if (data == null) documents.remove(path);
            else documents.put(path, data);
        }
        // Reruns every listener, whatever path changed; each listener skips an unchanged result on
        // its own.
        notifyListeners();
    }

    void notifyListeners() {
        for (Runnable listener : listeners) {
            post(listener);
        }
    }

    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static Map<String, Object> toMap(Object data) {
        Object value = toValue(GSON.toJsonTree(data));
        if (!(value instanceof Map)) throw new IllegalArgumentException("Not a document: " + data);
        return (Map<String, Object>) value;
    }

    private static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                map.put(e.getKey(), toValue(e.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : element.getAsJsonArray()) list.add(toValue(e));
            return list;
        }
        JsonPrimitive p = element.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        double d = p.getAsDouble();
        // A whole-number double such as 2.0 comes back as the Long 2 here, while Firestore keeps a
        // double field a double.
        return d == Math.rint(d) && Math.abs(d) < 9.0E15 ? (Object) p.getAsLong() : (Object) d;
    }

    static <T> T toObject(Map<String, Object> data, Class<T> valueType) {
        return GSON.fromJson(GSON.toJsonTree(data), valueType);
    }
}
