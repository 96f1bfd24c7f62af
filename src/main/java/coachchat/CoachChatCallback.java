package coachchat;

/**
 * Only FullComponentBase's implements list names it.
 */
public interface CoachChatCallback {
}
