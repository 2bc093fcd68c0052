/*
 * Stand-in for Firebase Realtime Database (see FirebaseDatabase): a copy of the data at one path,
 * a map of children or a single value.
 */
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        // A path with slashes is looked up as one key here, so "a/b" finds nothing, while the real
        // child walks each segment.
        return new DataSnapshot(value instanceof Map ? ((Map<?, ?>) value).get(path) : null);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) children.add(new DataSnapshot(child));
        }
        return children;
    }

    /** The value itself, or for a class with a no-argument constructor, one filled through its setters. */
    public <T> T getValue(Class<T> valueType) {
        if (!(value instanceof Map) || valueType.isInstance(value)) return valueType.cast(value);
        try {
            T bean = valueType.getConstructor().newInstance();
            for (Method setter : valueType.getMethods()) {
                String name = setter.getName();
                if (name.length() > 3 && name.startsWith("set") && setter.getParameterCount() == 1) {
                    Object field = ((Map<?, ?>) value).get(Character.toLowerCase(name.charAt(3)) + name.substring(4));
                    if (field != null) setter.invoke(bean, field);
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot read the data as " + valueType.getName(), e);
        }
    }
}
