/* Stand-in for Firebase Auth's signed-in user (see FirebaseAuth): only its display name. */
package com.google.firebase.auth;

public class FirebaseUser {
    private final String displayName;

    FirebaseUser(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
