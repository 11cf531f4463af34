// Part of the Cloud Firestore stand-in: stored-value helpers (conversion, dotted field paths,
// merge with FieldValue.arrayUnion, and the service's cross-type value order).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.ValueMapper;

final class FirestoreValues {
    private FirestoreValues() {
    }

    static Object toStored(Object v) {
        if (v instanceof FieldValue) {
            return v;
        }
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                m.put(String.valueOf(e.getKey()), toStored(e.getValue()));
            }
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) v) {
                l.add(toStored(o));
            }
            return l;
        }
        return ValueMapper.toPlain(v);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> toStoredMap(Object data) {
        Object v = toStored(data);
        if (!(v instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object");
        }
        return (Map<String, Object>) v;
    }

    /** New fields merged over old ones (nested maps merged), sentinels resolved against old values. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> merge(Map<String, Object> old, Map<String, Object> update) {
        Map<String, Object> out = old == null ? new LinkedHashMap<>() : new LinkedHashMap<>(old);
        for (Map.Entry<String, Object> e : update.entrySet()) {
            Object prev = out.get(e.getKey());
            Object v = e.getValue();
            if (v instanceof Map && old != null && prev instanceof Map) {
                out.put(e.getKey(), merge((Map<String, Object>) prev, (Map<String, Object>) v));
            } else if (v instanceof Map) {
                out.put(e.getKey(), merge(null, (Map<String, Object>) v));
            } else {
                out.put(e.getKey(), resolve(prev, v));
            }
        }
        return out;
    }

    private static Object resolve(Object prev, Object v) {
        if (!(v instanceof FieldValue)) {
            return v;
        }
        List<Object> l = prev instanceof List ? new ArrayList<>((List<?>) prev) : new ArrayList<>();
        for (Object o : ((FieldValue) v).union) {
            if (!l.contains(o)) {
                l.add(o);
            }
        }
        return l;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> setField(Map<String, Object> doc, String field, Object value) {
        Map<String, Object> out = new LinkedHashMap<>(doc);
        int dot = field.indexOf('.');
        if (dot < 0) {
            out.put(field, resolve(out.get(field), value));
            return out;
        }
        Object inner = out.get(field.substring(0, dot));
        Map<String, Object> m = inner instanceof Map ? (Map<String, Object>) inner : new LinkedHashMap<>();
        out.put(field.substring(0, dot), setField(m, field.substring(dot + 1), value));
        return out;
    }

    static Object field(Map<String, Object> doc, String field) {
        Object cur = doc;
        for (String s : field.split("\\.")) {
            if (!(cur instanceof Map)) {
                return null;
            }
            cur = ((Map<?, ?>) cur).get(s);
        }
        return cur;
    }

    static boolean hasField(Map<String, Object> doc, String field) {
        Object cur = doc;
        for (String s : field.split("\\.")) {
            if (!(cur instanceof Map) || !((Map<?, ?>) cur).containsKey(s)) {
                return false;
            }
            cur = ((Map<?, ?>) cur).get(s);
        }
        return true;
    }

    static Object copy(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new java.util.HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                m.put((String) e.getKey(), copy(e.getValue()));
            }
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) v) {
                l.add(copy(o));
            }
            return l;
        }
        return v;
    }

    /** null < booleans < numbers < strings < arrays < maps. */
    static int compare(Object a, Object b) {
        // Two lists or two maps compare equal here, where Firestore orders arrays element by
        // element and maps by key and value; NaN also sorts after every number through
        // Double.compare, whereas Firestore puts it before all numbers.
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (ra == 1) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (ra == 2) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (ra == 3) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof Boolean) {
            return 1;
        }
        if (v instanceof Number) {
            return 2;
        }
        if (v instanceof String) {
            return 3;
        }
        if (v instanceof List) {
            return 4;
        }
        return 5;
    }
}
