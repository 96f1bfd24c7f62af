package paywall;

/**
 * Only FullComponentBase's implements list names it.
 */
public interface PaywallFragmentInjector {
}
