// Stand-in helper shared by the Firebase Realtime Database and Cloud Firestore stand-ins:
// converts app objects (POJOs, lists, maps, boxed values, enums) to plain JSON-like values
// and back to the requested class, the way those services' client mappers behave.
package standin;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ValueMapper {
    private ValueMapper() {
    }

    /** Plain form: null, Boolean, Long, Double, String, List, Map<String,Object>. */
    public static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new RuntimeException("Maps with non-string keys are not supported");
                }
                out.put((String) e.getKey(), toPlain(e.getValue()));
            }
            return out;
        }
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) value) {
                out.add(toPlain(o));
            }
            return out;
        }
        if (value.getClass().isArray()) {
            throw new RuntimeException("Serializing Arrays is not supported, please use Lists instead");
        }
        // Bean properties are read from public fields and getters by name alone. The Firebase
        // mappers also honour annotations such as Exclude, PropertyName and ServerTimestamp, but
        // this code reads none of them, so an excluded getter is still written and a renamed
        // property keeps its Java name.
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : readProperties(value).entrySet()) {
            out.put(e.getKey(), toPlain(e.getValue()));
        }
        return out;
    }

    private static Map<String, Object> readProperties(Object bean) {
        Map<String, Object> props = new LinkedHashMap<>();
        Class<?> cls = bean.getClass();
        for (Field f : cls.getFields()) {
            int m = f.getModifiers();
            if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                continue;
            }
            try {
                props.put(f.getName(), f.get(bean));
            } catch (IllegalAccessException ignored) {
            }
        }
        for (Method method : cls.getMethods()) {
            String name = propertyFromGetter(method);
            if (name == null) {
                continue;
            }
            try {
                props.put(name, method.invoke(bean));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not serialize object: " + e.getCause(), e);
            }
        }
        return props;
    }

    private static String propertyFromGetter(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.isBridge()
                || m.isSynthetic() || m.getReturnType() == void.class
                || m.getDeclaringClass() == Object.class) {
            return null;
        }
        String n = m.getName();
        if (n.startsWith("get") && n.length() > 3) {
            return decapitalize(n.substring(3));
        }
        if (n.startsWith("is") && n.length() > 2) {
            return decapitalize(n.substring(2));
        }
        return null;
    }

    private static String decapitalize(String s) {
        char[] c = s.toCharArray();
        for (int i = 0; i < c.length && Character.isUpperCase(c[i]); i++) {
            c[i] = Character.toLowerCase(c[i]);
        }
        return new String(c);
    }

    /** Converts a plain value to the requested class (boxed, String, List, Map, enum or POJO). */
    public static <T> T convert(Object plain, Class<T> cls) {
        @SuppressWarnings("unchecked")
        T t = (T) convert(plain, (Type) cls);
        return t;
    }

    private static Object convert(Object v, Type type) {
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        Class<?> raw = rawClass(type);
        if (v == null) {
            return null;
        }
        if (raw == Object.class) {
            return v;
        }
        if (raw == String.class) {
            if (v instanceof String) {
                return v;
            }
            throw mismatch(v, "String");
        }
        if (raw == Boolean.class || raw == boolean.class) {
            if (v instanceof Boolean) {
                return v;
            }
            throw mismatch(v, "boolean");
        }
        if (raw == Long.class || raw == long.class) {
            return number(v, "long").longValue();
        }
        if (raw == Integer.class || raw == int.class) {
            return number(v, "int").intValue();
        }
        if (raw == Double.class || raw == double.class) {
            return number(v, "double").doubleValue();
        }
        if (raw == Float.class || raw == float.class) {
            return number(v, "float").floatValue();
        }
        if (raw.isEnum()) {
            if (!(v instanceof String)) {
                throw mismatch(v, raw.getName());
            }
            for (Object c : raw.getEnumConstants()) {
                if (((Enum<?>) c).name().equals(v)) {
                    return c;
                }
            }
            throw new RuntimeException("Could not find enum value of " + raw.getName() + " for value \"" + v + "\"");
        }
        if (List.class.isAssignableFrom(raw) || raw == Collection.class) {
            Type elem = typeArg(type, 0);
            List<Object> out = new ArrayList<>();
            if (v instanceof List) {
                for (Object o : (List<?>) v) {
                    out.add(convert(o, elem));
                }
                return out;
            }
            throw mismatch(v, "List");
        }
        if (Map.class.isAssignableFrom(raw)) {
            if (!(v instanceof Map)) {
                throw mismatch(v, "Map");
            }
            Type val = typeArg(type, 1);
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                out.put((String) e.getKey(), convert(e.getValue(), val));
            }
            return out;
        }
        if (!(v instanceof Map)) {
            throw new RuntimeException("Can't convert object of type " + v.getClass().getName() + " to type " + raw.getName());
        }
        return toBean((Map<?, ?>) v, raw);
    }

    /**
     * As when writing, no annotations are consulted: a PropertyName on the class does not change
     * which key fills a property here, unlike the Firebase mappers.
     */
    private static Object toBean(Map<?, ?> map, Class<?> cls) {
        Object bean;
        try {
            Constructor<?> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            bean = ctor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Class " + cls.getName() + " does not define a no-argument constructor. "
                    + "If you are using ProGuard, make sure these constructors are not stripped.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object: " + e, e);
        }
        for (Map.Entry<?, ?> e : map.entrySet()) {
            String key = (String) e.getKey();
            try {
                Method setter = findSetter(cls, key);
                if (setter != null) {
                    setter.invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                // A key with neither a setter nor a settable field is dropped silently. The
                // Firebase mappers log a warning for such a key, throw under
                // ThrowOnExtraProperties and stay quiet under IgnoreExtraProperties; this code
                // does the same quiet drop whatever annotations the class carries.
                Field f = findField(cls, key);
                if (f != null) {
                    Object val = convert(e.getValue(), f.getGenericType());
                    if (val == null && f.getType().isPrimitive()) {
                        continue;
                    }
                    f.setAccessible(true);
                    f.set(bean, val);
                }
                // unknown keys are ignored
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Could not deserialize object: " + ex, ex);
            }
        }
        return bean;
    }

    private static Method findSetter(Class<?> cls, String key) {
        for (Method m : cls.getMethods()) {
            String n = m.getName();
            if (n.startsWith("set") && n.length() > 3 && m.getParameterCount() == 1
                    && !Modifier.isStatic(m.getModifiers()) && !m.isBridge()
                    && decapitalize(n.substring(3)).equals(key)) {
                return m;
            }
        }
        return null;
    }

    private static Field findField(Class<?> cls, String key) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(key) && !Modifier.isStatic(f.getModifiers())
                        && !Modifier.isFinal(f.getModifiers())) {
                    return f;
                }
            }
        }
        return null;
    }

    private static Number number(Object v, String to) {
        if (v instanceof Number) {
            return (Number) v;
        }
        throw mismatch(v, to);
    }

    private static RuntimeException mismatch(Object v, String to) {
        return new RuntimeException("Failed to convert value of type " + v.getClass().getName() + " to " + to);
    }

    private static Class<?> rawClass(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) t).getRawType();
        }
        return Object.class;
    }

    private static Type typeArg(Type t, int i) {
        if (t instanceof ParameterizedType) {
            Type[] a = ((ParameterizedType) t).getActualTypeArguments();
            if (a.length > i) {
                return a[i];
            }
        }
        return Object.class;
    }
}
