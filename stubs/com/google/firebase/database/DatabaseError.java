/* Stand-in for Firebase Realtime Database (see FirebaseDatabase): the in-memory tree never cancels a listener. */
package com.google.firebase.database;

/**
 * Has no members here; the real error gives getCode, getMessage and toException.
 */
public class DatabaseError {
}
