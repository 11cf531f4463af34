// Stand-in for the Firebase Realtime Database DataSnapshot: an immutable view of one node of the
// in-memory tree (child, getChildren in key or query order, getValue / getValue(Class) ...).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

import standin.ValueMapper;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;
    private final List<String> order;

    DataSnapshot(DatabaseReference ref, Object node, List<String> order) {
        this.ref = ref;
        this.node = node;
        this.order = order;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), Nodes.at(node, path), null);
    }

    public boolean hasChild(String path) {
        return Nodes.at(node, path) != null;
    }

    public boolean exists() {
        return node != null;
    }

    public String getKey() {
        return ref.getKey();
    }

    public long getChildrenCount() {
        return Nodes.sortedKeys(node).size();
    }

    public Iterable<DataSnapshot> getChildren() {
        List<String> keys = order != null ? order : Nodes.sortedKeys(node);
        List<DataSnapshot> out = new ArrayList<>();
        for (String k : keys) {
            out.add(child(k));
        }
        return out;
    }

    public Object getValue() {
        return Nodes.toApp(node);
    }

    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.convert(Nodes.toApp(node), valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
