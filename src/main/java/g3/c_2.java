/*
 * A Glide CustomTarget whose callbacks forward onResourceReady to f and onLoadCleared to i, so
 * subclasses implement only the short methods.
 */
package g3;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Glide's CustomTarget under its short name: f is onResourceReady, i onLoadCleared. */
public abstract class c_2<T> extends CustomTarget<T> {
    public abstract void f(T resource, Transition<? super T> transition);

    /**
     * Called when the resource is being released; implementations must drop any reference to it.
     */
    public abstract void i(Drawable placeholder);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        f(resource, transition);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        i(placeholder);
    }
}
