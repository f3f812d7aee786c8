/* Stand-in for Firebase's DataSnapshot: one node of the JSON file (see FirebaseDatabase). */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {
    /** The database's key order: keys that read as integers first, by value, then the others as text. */
    private static final Comparator<String> KEY_ORDER = (a, b) -> {
        int byValue = Long.compare(integerRank(a), integerRank(b));
        return byValue != 0 ? byValue : a.compareTo(b);
    };

    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    private static long integerRank(String key) {
        // Only keys of up to nine digits count as integers here. Firebase ranks any key within the
        // 32-bit int range by value, so 1000000000 sorts as text in this stub.
        return key.matches("0|-?[1-9]\\d{0,8}") ? Long.parseLong(key) : Long.MAX_VALUE;
    }

    /** The database holds no empty nodes: a missing, null or empty one doesn't exist. */
    public boolean exists() {
        if (node instanceof JsonObject) {
            return ((JsonObject) node).size() > 0;
        }
        if (node instanceof JsonArray) {
            return ((JsonArray) node).size() > 0;
        }
        return node != null && !node.isJsonNull();
    }

    /** The children in key order; an array's are keyed by index. */
    public Iterable<DataSnapshot> getChildren() {
        Map<String, JsonElement> children = new TreeMap<>(KEY_ORDER);
        if (node instanceof JsonObject) {
            children.putAll(((JsonObject) node).asMap());
        } else if (node instanceof JsonArray) {
            for (int i = 0; i < ((JsonArray) node).size(); i++) {
                children.put(String.valueOf(i), ((JsonArray) node).get(i));
            }
        }
        List<DataSnapshot> snapshots = new ArrayList<>();
        for (JsonElement child : children.values()) {
            DataSnapshot snapshot = new DataSnapshot(child);
            if (snapshot.exists()) {
                snapshots.add(snapshot);
            }
        }
        return snapshots;
    }

    /** Maps the node's JSON onto the class's fields. */
    public <T> T getValue(Class<T> valueType) {
        return new Gson().fromJson(node, valueType);
    }
}
