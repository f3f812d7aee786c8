/*
 * Stand-in for the Firebase Realtime Database SDK, which no registry here serves and whose server
 * can't be had. The whole database is one JSON file, the tree as a database export holds it: the
 * system property "database" names it, stubs/database.json when unset.
 */
package com.google.firebase.database;

import java.util.ArrayList;

public class FirebaseDatabase {
    public static FirebaseDatabase getInstance() {
        // A new object per call, unlike Firebase's one default instance.
        return new FirebaseDatabase();
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<String>());
    }
}
