/*
 * Exposes the shared Default dispatcher as a Java static field; the class cannot be instantiated.
 */
package bh;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' Dispatchers: Default is Dispatchers.Default.
 */
public final class Options {
    public static final CoroutineDispatcher Default = Dispatchers.getDefault();

    private Options() {}
}
