package forgotpassword;

/**
 * Only FullComponentBase's implements list names it.
 */
public interface ForgotPasswordViewComponent {
}
