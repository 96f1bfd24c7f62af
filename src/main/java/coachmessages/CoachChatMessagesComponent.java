package coachmessages;

/**
 * Only FullComponentBase's implements list names it.
 */
public interface CoachChatMessagesComponent {
}
