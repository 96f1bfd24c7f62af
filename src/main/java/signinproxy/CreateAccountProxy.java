package signinproxy;

/**
 * Only FullComponentBase's implements list names it.
 */
public interface CreateAccountProxy {
}
