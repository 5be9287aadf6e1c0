/*
 * Stand-in for Firebase Auth (com.google.firebase.auth, not served): the signed-in user's profile.
 */
package com.google.firebase.auth;

import android.net.Uri;

/**
 * Firebase declares FirebaseUser abstract; here it is a concrete class holding four values fixed
 * at construction.
 */
public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    FirebaseUser(String uid, String displayName, String email, Uri photoUrl) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
