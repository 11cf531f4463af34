// Stand-in for the Firebase Realtime Database Query: orderByChild (nested 'a/b' paths) with
// equalTo / startAt / endAt, and value listeners, over the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseDatabase db;
    final String path;
    private String orderBy;
    private boolean hasStart, hasEnd, hasEqual;
    private Object start, end, equal;

    Query(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(db, path);
        q.orderBy = orderBy;
        q.hasStart = hasStart;
        q.hasEnd = hasEnd;
        q.hasEqual = hasEqual;
        q.start = start;
        q.end = end;
        q.equal = equal;
        return q;
    }

    /**
     * A second call replaces the ordering here, where Firebase throws IllegalArgumentException
     * when orderBy is called twice on one query.
     */
    public Query orderByChild(String childPath) {
        Query q = copy();
        q.orderBy = String.join("/", Nodes.segments(childPath));
        return q;
    }

    /**
     * A bound set again just replaces the earlier one here; Firebase throws
     * IllegalArgumentException when a start or end is set twice or equalTo is combined with
     * startAt or endAt.
     */
    public Query equalTo(String value) {
        Query q = copy();
        q.hasEqual = true;
        q.equal = value;
        return q;
    }

    public Query startAt(String value) {
        Query q = copy();
        q.hasStart = true;
        q.start = value;
        return q;
    }

    public Query endAt(String value) {
        Query q = copy();
        q.hasEnd = true;
        q.end = value;
        return q;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.addListener(this, listener, true);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.addListener(this, listener, false);
    }

    public void removeEventListener(ValueEventListener listener) {
        db.removeListener(this, listener);
    }

    /** What a listener on this query sees: the node (filtered when ordered) and its child order. */
    static final class Result {
        final Object node;
        final List<String> order;

        Result(Object node, List<String> order) {
            this.node = node;
            this.order = order;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Result && Objects.equals(node, ((Result) o).node)
                    && order.equals(((Result) o).order);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(node);
        }
    }

    Result evaluate(Object root) {
        Object node = Nodes.at(root, path);
        if (orderBy == null || !(node instanceof Map)) {
            return new Result(node, Nodes.sortedKeys(node));
        }
        final Map<?, ?> children = (Map<?, ?>) node;
        List<String> keys = new ArrayList<>();
        for (Object k : children.keySet()) {
            Object v = Nodes.at(children.get(k), orderBy);
            if (hasEqual && Nodes.compareValues(v, equal) != 0) {
                continue;
            }
            if (hasStart && Nodes.compareValues(v, start) < 0) {
                continue;
            }
            if (hasEnd && Nodes.compareValues(v, end) > 0) {
                continue;
            }
            keys.add((String) k);
        }
        keys.sort((a, b) -> {
            int c = Nodes.compareValues(Nodes.at(children.get(a), orderBy), Nodes.at(children.get(b), orderBy));
            return c != 0 ? c : Nodes.KEY_ORDER.compare(a, b);
        });
        Map<String, Object> filtered = new LinkedHashMap<>();
        for (String k : keys) {
            filtered.put(k, children.get(k));
        }
        return new Result(filtered.isEmpty() ? null : filtered, keys);
    }
}
