/*
 * Stand-in for Firebase Auth (com.google.firebase.auth, not served; the Firebase service can't be had).
 * signInWithCredential takes the profile from the Google ID token's claims (a JWT: sub, name, email,
 * picture) without checking its signature, as no Firebase project answers here; a token that is not
 * a JWT fails the task.
 */
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<FirebaseUser> signInWithCredential(AuthCredential credential) {
        try {
            String[] parts = credential.idToken.split("\\.");
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            String picture = claims.optString("picture", null);
            currentUser = new FirebaseUser(claims.getString("sub"), claims.optString("name", null),
                    claims.optString("email", null), picture == null ? null : Uri.parse(picture));
            return Tasks.forResult(currentUser);
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("malformed ID token", e));
        }
    }
}
