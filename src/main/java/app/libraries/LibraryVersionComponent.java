/*
 * Component factory that takes the set of CacheKey entries the container returns and pairs it with
 * a shared type-0 MultiTypeHolder to build a UserAgentProvider.
 */
package app.libraries;

import java.util.Set;

public final class LibraryVersionComponent implements pa.f_2 {
  public static final LibraryVersionComponent INSTANCE = new LibraryVersionComponent();

  @Override // pa.f_2
  public Object a(pa.d_2 componentContainer) {
    Set libraries = componentContainer.b(CacheKey.class);
    // Double-checked lazy init: the volatile field is read again under the class lock, so
    // concurrent calls publish only one MultiTypeHolder(0), whose value is an empty HashSet.
    MultiTypeHolder instance = MultiTypeHolder.emptyInstance;
    if (instance == null) {
      synchronized (MultiTypeHolder.class) {
        instance = MultiTypeHolder.emptyInstance;
        if (instance == null) {
          instance = new MultiTypeHolder(0);
          MultiTypeHolder.emptyInstance = instance;
        }
      }
    }
    return new UserAgentProvider(libraries, instance);
  }
}
