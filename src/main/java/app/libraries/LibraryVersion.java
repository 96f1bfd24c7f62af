/*
 * Immutable pair of a library name and a version string, exposed through CacheKey as name() and
 * path(). Equality and hashing use only those two strings.
 */
package app.libraries;

import java.util.Objects;

public final class LibraryVersion extends CacheKey {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String str, String str2) {
    // Each null check runs before its assignment, so a null name or version throws
    // NullPointerException with that message and the constructor does not complete.
    Objects.requireNonNull(str, "Null libraryName");
    this.libraryName = str;
    Objects.requireNonNull(str2, "Null version");
    this.version = str2;
  }

  @Override // app.libraries.CacheKey
  public String name() {
    return this.libraryName;
  }

  @Override // app.libraries.CacheKey
  public String path() {
    return this.version;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any CacheKey can compare equal, not only a LibraryVersion: libraryName is compared with
    // name() and version with path().
    if (!(obj instanceof CacheKey)) {
      return false;
    }
    CacheKey cacheKey = (CacheKey) obj;
    return this.libraryName.equals(cacheKey.name()) && this.version.equals(cacheKey.path());
  }

  public int hashCode() {
    // The name hash is mixed with the constant before the version hash is XORed in, so the two
    // strings do not enter symmetrically as in a plain XOR.
    return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
  }

  public String toString() {
    StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
    builder.append(this.libraryName);
    builder.append(", version=");
    builder.append(this.version);
    builder.append("}");
    return builder.toString();
  }
}
