package d1;

import androidx.lifecycle.Observer;

/** LiveData's Observer under its short name: a(value) is onChanged. */
public interface b0_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
