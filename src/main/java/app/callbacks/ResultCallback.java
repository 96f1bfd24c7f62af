package app.callbacks;

import androidx.lifecycle.Observer;

/**
 * A LiveData observer under the name the shrunk code uses: onChanged is handed on to onResult.
 */
public interface ResultCallback extends Observer<Object> {
    void onResult(Object value);

    @Override
    default void onChanged(Object value) {
        onResult(value);
    }
}
