// Stand-in for Cloud Firestore's Query over one collection of the in-memory store:
// whereArrayContains, orderBy(field[, Direction]) and snapshot listeners.
package com.google.firebase.firestore;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps a collection path plus array-contains filters and sort orders, each builder call returning
 * a changed copy; evaluate scans the in-memory store for direct children of that collection, drops
 * documents lacking any ordered field, and sorts by the orders with the document id as the last
 * tie-breaker, in the last order's direction, as Firestore does.
 */
public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore db;
    final String collectionPath;
    private final List<Object[]> arrayContains = new ArrayList<>();
    private final List<Object[]> orders = new ArrayList<>();

    Query(FirebaseFirestore db, String collectionPath) {
        this.db = db;
        this.collectionPath = collectionPath;
    }

    static String clean(String path) {
        StringBuilder b = new StringBuilder();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                b.append(b.length() == 0 ? "" : "/").append(s);
            }
        }
        return b.toString();
    }

    private Query copy() {
        Query q = new Query(db, collectionPath);
        q.arrayContains.addAll(arrayContains);
        q.orders.addAll(orders);
        return q;
    }

    /**
     * Unlike Firestore, which rejects a second array-contains filter in one query, this stub
     * accepts any number of them and keeps only documents matching all.
     */
    public Query whereArrayContains(String field, Object value) {
        Query q = copy();
        q.arrayContains.add(new Object[]{field, FirestoreValues.toStored(value)});
        return q;
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        Query q = copy();
        q.orders.add(new Object[]{field, direction});
        return q;
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.addListener(this, listener);
    }

    /** The matching documents in query order, as (document id, fields) entries. */
    List<Object> evaluate(Map<String, Map<String, Object>> documents) {
        List<Map.Entry<String, Map<String, Object>>> hits = new ArrayList<>();
        String prefix = collectionPath + "/";
        docs:
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
            String p = e.getKey();
            if (!p.startsWith(prefix) || p.indexOf('/', prefix.length()) >= 0) {
                continue;
            }
            for (Object[] f : arrayContains) {
                Object v = FirestoreValues.field(e.getValue(), (String) f[0]);
                if (!(v instanceof List) || !((List<?>) v).contains(f[1])) {
                    continue docs;
                }
            }
            for (Object[] o : orders) {
                if (!FirestoreValues.hasField(e.getValue(), (String) o[0])) {
                    continue docs;
                }
            }
            hits.add(new AbstractMap.SimpleImmutableEntry<>(p.substring(prefix.length()), e.getValue()));
        }
        final Direction last = orders.isEmpty() ? Direction.ASCENDING : (Direction) orders.get(orders.size() - 1)[1];
        hits.sort((a, b) -> {
            for (Object[] o : orders) {
                int c = FirestoreValues.compare(FirestoreValues.field(a.getValue(), (String) o[0]),
                        FirestoreValues.field(b.getValue(), (String) o[0]));
                if (c != 0) {
                    return o[1] == Direction.DESCENDING ? -c : c;
                }
            }
            int c = a.getKey().compareTo(b.getKey());
            return last == Direction.DESCENDING ? -c : c;
        });
        return new ArrayList<Object>(hits);
    }

    @SuppressWarnings("unchecked")
    List<QueryDocumentSnapshot> toSnapshots(List<Object> result) {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        for (Object o : result) {
            Map.Entry<String, Map<String, Object>> e = (Map.Entry<String, Map<String, Object>>) o;
            out.add(new QueryDocumentSnapshot(e.getKey(), e.getValue()));
        }
        return out;
    }
}
