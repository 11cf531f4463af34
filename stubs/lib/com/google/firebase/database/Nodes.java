// Part of the Firebase Realtime Database stand-in: the JSON tree's node helpers (paths, copy-on-
// write puts, value normalisation, key and value ordering as the service orders them).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.ValueMapper;

final class Nodes {
    private Nodes() {
    }

    static String[] segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out.toArray(new String[0]);
    }

    static String join(String parent, String child) {
        String c = String.join("/", segments(child));
        if (parent.isEmpty()) {
            return c;
        }
        return c.isEmpty() ? parent : parent + "/" + c;
    }

    static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    static Object at(Object node, String path) {
        for (String s : segments(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(s);
        }
        return node;
    }

    /** Returns a new node equal to {@code node} with {@code value} placed at segs[i..]; empties pruned. */
    @SuppressWarnings("unchecked")
    static Object put(Object node, String[] segs, int i, Object value) {
        if (i == segs.length) {
            return value;
        }
        Map<String, Object> copy = node instanceof Map
                ? new LinkedHashMap<>((Map<String, Object>) node) : new LinkedHashMap<>();
        Object child = put(copy.get(segs[i]), segs, i + 1, value);
        if (child == null) {
            copy.remove(segs[i]);
        } else {
            copy.put(segs[i], child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /** App value -> stored node: maps of String keys, lists as "0","1",... maps, no nulls or empties. */
    static Object fromApp(Object value) {
        return normalize(ValueMapper.toPlain(value));
    }

    private static Object normalize(Object v) {
        if (v instanceof Double) {
            double d = (Double) v;
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15) {
                return (long) d;
            }
            return v;
        }
        if (v instanceof List) {
            Map<String, Object> m = new LinkedHashMap<>();
            List<?> l = (List<?>) v;
            for (int i = 0; i < l.size(); i++) {
                Object c = normalize(l.get(i));
                if (c != null) {
                    m.put(String.valueOf(i), c);
                }
            }
            return m.isEmpty() ? null : m;
        }
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                Object c = normalize(e.getValue());
                if (c != null) {
                    m.put((String) e.getKey(), c);
                }
            }
            return m.isEmpty() ? null : m;
        }
        return v;
    }

    /** Stored node -> what getValue() hands out: fresh HashMaps, array-like maps as Lists. */
    static Object toApp(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> m = (Map<?, ?>) node;
        int max = -1;
        boolean array = true;
        for (Object k : m.keySet()) {
            int idx = intKey((String) k);
            if (idx < 0) {
                array = false;
                break;
            }
            max = Math.max(max, idx);
        }
        if (array && max < 2 * m.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<?, ?> e : m.entrySet()) {
                list.set(Integer.parseInt((String) e.getKey()), toApp(e.getValue()));
            }
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : m.entrySet()) {
            out.put((String) e.getKey(), toApp(e.getValue()));
        }
        return out;
    }

    private static int intKey(String k) {
        if (k.isEmpty() || k.length() > 10 || (k.length() > 1 && k.charAt(0) == '0')) {
            return -1;
        }
        for (int i = 0; i < k.length(); i++) {
            if (!Character.isDigit(k.charAt(i))) {
                return -1;
            }
        }
        long v = Long.parseLong(k);
        return v > Integer.MAX_VALUE ? -1 : (int) v;
    }

    /** Key order: 32-bit integer keys first, numerically, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            int ia = intKeySigned(a);
            int ib = intKeySigned(b);
            boolean na = ia != NOT_INT;
            boolean nb = ib != NOT_INT;
            if (na && nb) {
                return ia != ib ? Integer.compare(ia, ib) : Integer.compare(a.length(), b.length());
            }
            if (na) {
                return -1;
            }
            if (nb) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static final int NOT_INT = Integer.MIN_VALUE;

    private static int intKeySigned(String k) {
        try {
            if (k.startsWith("+") || (k.length() > 1 && k.startsWith("0")) || k.startsWith("-0")) {
                return NOT_INT;
            }
            long v = Long.parseLong(k);
            return v >= Integer.MIN_VALUE + 1 && v <= Integer.MAX_VALUE ? (int) v : NOT_INT;
        } catch (NumberFormatException e) {
            return NOT_INT;
        }
    }

    static List<String> sortedKeys(Object node) {
        List<String> keys = new ArrayList<>();
        if (node instanceof Map) {
            for (Object k : ((Map<?, ?>) node).keySet()) {
                keys.add((String) k);
            }
            keys.sort(KEY_ORDER);
        }
        return keys;
    }

    /** Value order used by orderByChild: null, false, true, numbers, strings, objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (ra == 3) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (ra == 4) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 2 : 1;
        }
        if (v instanceof Number) {
            return 3;
        }
        if (v instanceof String) {
            return 4;
        }
        return 5;
    }
}
