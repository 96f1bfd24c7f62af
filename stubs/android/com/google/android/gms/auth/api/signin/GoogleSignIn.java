// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth, not served
// here; Google's sign-in service can't run here either). Only the members the app calls. An
// account is signed in only when a test sets it (setTestAccount) or the person running the app
// names it in the system property google.signin.account ("email" or "email,Display Name"); sign
// out ends it. With no account the sign-in intent's result is a cancelled sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.WeakHashMap;

public final class GoogleSignIn {

    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED */
    private static final int SIGN_IN_CANCELLED = 12501;

    /** the signed-in account per application; a key mapped to null: signed out */
    private static final Map<Context, GoogleSignInAccount> accounts = new WeakHashMap<>();

    private GoogleSignIn() {
    }

    /** Test only: this account is now signed in for the application of the context. */
    public static void setTestAccount(Context context, GoogleSignInAccount account) {
        synchronized (accounts) {
            accounts.put(context.getApplicationContext(), account);
        }
    }

    static void signOut(Context context) {
        synchronized (accounts) {
            accounts.put(context.getApplicationContext(), null);
        }
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        synchronized (accounts) {
            Context app = context.getApplicationContext();
            if (accounts.containsKey(app)) return accounts.get(app);
        }
        String named = System.getProperty("google.signin.account", "");
        if (named.isEmpty()) return null;
        String[] parts = named.split(",", 2);
        return new GoogleSignInAccount(parts[0], parts[0], parts.length > 1 ? parts[1] : null);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context.getApplicationContext(), options);
    }

    /** The result of the client's sign-in intent: the signed-in account, else a cancelled sign-in. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Context context = data == null ? null : GoogleSignInClient.signingIn();
        GoogleSignInAccount account = context == null ? null : getLastSignedInAccount(context);
        if (account == null) return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        return Tasks.forResult(account);
    }
}
