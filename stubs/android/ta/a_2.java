// Stands in for Firebase Crashlytics' (not served) analytics event receiver: x(name, params) receives an event.
package ta;

import android.os.Bundle;

public interface a_2 {
    void x(String name, Bundle params);
}
