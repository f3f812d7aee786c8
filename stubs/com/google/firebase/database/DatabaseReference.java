/* Stand-in for Firebase's DatabaseReference: a path from the root of the JSON file (see FirebaseDatabase). */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class DatabaseReference {
    /** Listeners whose snapshot is still to come: one removed before then gets none. */
    private static final Set<ValueEventListener> PENDING = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        List<String> childPath = new ArrayList<>(path);
        // Unlike Firebase, a name containing "/" stays one key instead of nested keys, and no
        // characters are rejected.
        childPath.add(name);
        return new DatabaseReference(childPath);
    }

    public void keepSynced(boolean keepSynced) {
        // nothing is cached: every listener reads the file
    }

    /**
     * Reads the file now and hands the node's snapshot, or what failed, to the listener once,
     * posted to the main thread: nothing here writes, so nothing changes later.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        String file = System.getProperty("database", "stubs/database.json");
        Runnable delivery;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            JsonElement node = JsonParser.parseReader(reader);
            for (String name : path) {
                node = node instanceof JsonObject ? ((JsonObject) node).get(name) : null;
            }
            final DataSnapshot snapshot = new DataSnapshot(node);
            delivery = () -> listener.onDataChange(snapshot);
        } catch (IOException | JsonParseException e) {
            final DatabaseError error = new DatabaseError("Cannot read the database " + file + ": " + e.getMessage());
            delivery = () -> listener.onCancelled(error);
        }
        PENDING.add(listener);
        final Runnable deliver = delivery;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (PENDING.remove(listener)) {
                deliver.run();
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        PENDING.remove(listener);
    }
}
