/*
 * Stand-in for Firebase Auth, a sign-in service that is not served here and not rebuilt. The
 * signed-in user is the display name in the system property basah.user, with the uid in
 * basah.uid (the display name when unset); without basah.user nobody is signed in.
 */
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        String displayName = System.getProperty("basah.user");
        return displayName == null ? null
                : new FirebaseUser(System.getProperty("basah.uid", displayName), displayName);
    }
}
