package bh;

/**
 * kotlinx.coroutines' CoroutineDispatcher under its short name.
 */
public abstract class b0_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
