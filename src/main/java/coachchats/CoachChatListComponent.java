package coachchats;

/**
 * Only FullComponentBase's implements list names it.
 */
public interface CoachChatListComponent {
}
