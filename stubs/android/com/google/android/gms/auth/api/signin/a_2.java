// Short name the start screens use for play-services-auth's sign-in entry (stands in beside the
// GoogleSignIn stand-in here): a(context) reads the last signed-in account, as
// GoogleSignIn.getLastSignedInAccount does.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static GoogleSignInAccount a(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }
}
