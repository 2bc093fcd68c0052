/*
 * Stand-in for Firebase Realtime Database (see FirebaseDatabase): a path in the in-memory tree.
 * Paths are "" for the root and "/a/b" below it.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private static long pushed;
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    /** A child under a new key; keys sort in the order that they were made. */
    public DatabaseReference push() {
        // Keys here come from a per-process counter, not the real twenty-character push ids built
        // from time and random bits.
        return child(String.format("-K%015d", ++pushed));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Writes each value under its key here, a null value removing the key, then tells listeners. */
    @SuppressWarnings("unchecked")
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<String, Object> node = database.root;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            Object next = node.get(segment);
            if (!(next instanceof Map)) node.put(segment, next = new TreeMap<String, Object>());
            node = (Map<String, Object>) next;
        }
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            // A key with slashes is stored as one key here; the real updateChildren writes it at
            // its deeper path.
            if (entry.getValue() == null) node.remove(entry.getKey());
            else node.put(entry.getKey(), entry.getValue());
        }
        // Listeners run here before updateChildren returns; the real client calls them later on
        // the main thread.
        for (Map.Entry<String, ValueEventListener> listener : new ArrayList<>(database.listeners)) {
            String other = listener.getKey();
            if ((path + "/").startsWith(other + "/") || (other + "/").startsWith(path + "/")) {
                listener.getValue().onDataChange(new DatabaseReference(database, other).snapshot());
            }
        }
        return Tasks.forResult(null);
    }

    /** Hands the listener the data here now and again after each write that touches it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.add(new AbstractMap.SimpleEntry<>(path, listener));
        listener.onDataChange(snapshot());
        return listener;
    }

    private DataSnapshot snapshot() {
        Object value = database.root;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            value = value instanceof Map ? ((Map<?, ?>) value).get(segment) : null;
        }
        return new DataSnapshot(copy(value));
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }
}
