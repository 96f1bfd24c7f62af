package app.libraries;

/**
 * Gives the user-agent string that lists the registered libraries.
 */
public interface UserAgentSource {
  String getUserAgent();
}
