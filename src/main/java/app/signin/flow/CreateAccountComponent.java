package app.signin.flow;

/**
 * Only FullComponentBase's implements list names it.
 */
public interface CreateAccountComponent {
}
