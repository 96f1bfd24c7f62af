package binding;

import androidx.viewbinding.ViewBinding;

/** ViewBinding under the short name the hand-kept bindings implement: getRoot() is the root view. */
public interface RootProvider extends ViewBinding {
}
