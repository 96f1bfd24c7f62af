package myprogress;

/**
 * Only FullComponentBase's implements list names it.
 */
public interface MyProgressFragmentCallback {
}
