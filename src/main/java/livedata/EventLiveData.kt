package livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * LiveData of one-off results (purchases, purchase states, sign-in results). post hands the value
 * on at once on the main thread, and through postValue from any other thread.
 */
open class EventLiveData<T> : MutableLiveData<T>() {
    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
