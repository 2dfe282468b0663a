// Stand-in for firebase-firestore's Query (not served; see FirebaseFirestore.java).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Predicate<DocumentSnapshot>> filters;
    private final Comparator<DocumentSnapshot> order;
    private final long limit;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<>(), null, -1);
    }

    private Query(FirebaseFirestore firestore, String path, List<Predicate<DocumentSnapshot>> filters,
                  Comparator<DocumentSnapshot> order, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.order = order;
        this.limit = limit;
    }

    private Query where(Predicate<DocumentSnapshot> filter) {
        List<Predicate<DocumentSnapshot>> list = new ArrayList<>(filters);
        list.add(filter);
        return new Query(firestore, path, list, order, limit);
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        // Values other than two numbers are compared by their text here, so a number against a
        // string or a boolean sorts by String.valueOf; Firestore orders values by type first.
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(d -> d.get(field) != null && compare(d.get(field), value) >= 0);
    }

    public Query whereLessThan(String field, Object value) {
        return where(d -> d.get(field) != null && compare(d.get(field), value) < 0);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        // Documents lacking the field stay in the result and sort as the text "null" here, while
        // Firestore leaves them out of a query ordered on that field.
        Comparator<DocumentSnapshot> c = (a, b) -> compare(a.get(field), b.get(field));
        return new Query(firestore, path, filters, direction == Direction.DESCENDING ? c.reversed() : c, limit);
    }

    public Query limit(long limit) {
        return new Query(firestore, path, filters, order, limit);
    }

    List<DocumentSnapshot> run() {
        List<DocumentSnapshot> docs = new ArrayList<>();
        for (DocumentSnapshot d : firestore.list(path)) {
            boolean match = true;
            for (Predicate<DocumentSnapshot> f : filters) match &= f.test(d);
            if (match) docs.add(d);
        }
        if (order != null) docs.sort(order);
        if (limit >= 0 && docs.size() > limit) docs = new ArrayList<>(docs.subList(0, (int) limit));
        return docs;
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(run(), Collections.emptyMap()));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Runnable check = new Runnable() {
            Map<String, Map<String, Object>> last;

            @Override
            public void run() {
                List<DocumentSnapshot> docs = Query.this.run();
                Map<String, Map<String, Object>> now = new LinkedHashMap<>();
                for (DocumentSnapshot d : docs) now.put(d.reference.path, d.data);
                if (last != null && last.equals(now)) return;
                Map<String, Map<String, Object>> previous = last == null ? Collections.emptyMap() : last;
                last = now;
                listener.onEvent(new QuerySnapshot(docs, previous), null);
            }
        };
        firestore.listeners.add(check);
        firestore.post(check);
        return () -> firestore.listeners.remove(check);
    }
}
