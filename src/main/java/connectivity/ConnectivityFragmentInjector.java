package connectivity;

/**
 * Only FullComponentBase's implements list names it.
 */
public interface ConnectivityFragmentInjector {
}
