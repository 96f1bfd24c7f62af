package injection;

/**
 * Only ActivityComponentBase's implements list names it.
 */
public interface ActivityInjector {
}
