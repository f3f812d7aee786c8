/* Stand-in for Firebase's DatabaseError: why the database file could not be read (see FirebaseDatabase). */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
