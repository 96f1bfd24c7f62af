package contactcoach;

/**
 * Only FullComponentBase's implements list names it.
 */
public interface ContactCoachCallback {
}
