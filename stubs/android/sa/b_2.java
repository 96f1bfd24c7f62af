// Stands in for Firebase Crashlytics' (not served) analytics event receiver registrar: q(receiver) registers it.
package sa;

import app.libraries.MultiTypeHolder;

public interface b_2 {
    void q(MultiTypeHolder receiver);
}
