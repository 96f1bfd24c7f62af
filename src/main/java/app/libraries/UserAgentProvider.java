/*
 * Builds a user-agent string from name/path pairs. The set given at construction is formatted
 * once, while the holder's libraries are read and formatted on each call and appended.
 */
package app.libraries;

import java.util.Iterator;
import java.util.Set;

public class UserAgentProvider implements UserAgentSource {
  public final String userAgent;
  public final MultiTypeHolder source;

  public UserAgentProvider(Set<CacheKey> set, MultiTypeHolder source) {
    this.userAgent = formatLibraries(set);
    this.source = source;
  }

  /**
   * Entries follow the set's iteration order, with single spaces between them. For example, (a,1)
   * and (b,2) give "a/1 b/2", and an empty set gives "".
   */
  public static String formatLibraries(Set<CacheKey> set) {
    StringBuilder sb = new StringBuilder();
    Iterator<CacheKey> it = set.iterator();
    while (it.hasNext()) {
      CacheKey next = it.next();
      sb.append(next.name());
      sb.append('/');
      sb.append(next.path());
      if (it.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  @Override // app.libraries.UserAgentSource
  public String getUserAgent() {
      // An empty holder set returns the fixed string alone, so no trailing space is added.
      if (this.source.getLibraries().isEmpty()) {
          return userAgent;
      }
      return userAgent + " " + formatLibraries(this.source.getLibraries());
  }
}
