// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (play-services-auth, not
// served here): the sign-in intent and sign out. See GoogleSignIn. Only the members the app calls.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.ref.WeakReference;

public class GoogleSignInClient {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    /** the application whose client made the last sign-in intent, for the intent's result */
    private static WeakReference<Context> signingIn = new WeakReference<>(null);

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    static synchronized Context signingIn() {
        return signingIn.get();
    }

    /** Opens no screen here: whoever answers it answers with this intent (or its data). */
    public Intent getSignInIntent() {
        synchronized (GoogleSignInClient.class) {
            signingIn = new WeakReference<>(context);
        }
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
    }

    public Task<Void> signOut() {
        GoogleSignIn.signOut(context);
        return Tasks.forResult(null);
    }
}
