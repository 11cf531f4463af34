// Stand-in for Cloud Firestore's DocumentSnapshot: one document's id and fields, read with
// get(field) / get(field, Class) (dotted field paths) and contains.
package com.google.firebase.firestore;

import java.util.Map;

import standin.ValueMapper;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> fields;

    DocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return fields != null;
    }

    public boolean contains(String field) {
        return fields != null && FirestoreValues.hasField(fields, field);
    }

    public Object get(String field) {
        return fields == null ? null : FirestoreValues.copy(FirestoreValues.field(fields, field));
    }

    public <T> T get(String field, Class<T> valueType) {
        return ValueMapper.convert(get(field), valueType);
    }
}
