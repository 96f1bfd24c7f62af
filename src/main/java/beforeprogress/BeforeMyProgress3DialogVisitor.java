package beforeprogress;

/**
 * Only FullComponentBase's implements list names it.
 */
public interface BeforeMyProgress3DialogVisitor {
}
