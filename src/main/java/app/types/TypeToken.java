/*
 * Captures a full generic type at runtime, either from an anonymous subclass's type argument or
 * from an explicit Type. It stores the type canonicalized by TypeUtils, its raw class and a cached
 * hash. Equality and string form both delegate to TypeUtils.
 */
package app.types;

import app.analytics.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
  public final Type type;
  public final Class<? super T> rawType;
  /**
   * Computed once from the canonical type, so hashCode never recomputes it.
   */
  public final int hash;
  
  public TypeToken() {
    // For new TypeToken<List<String>>(){}, the generic superclass is a ParameterizedType whose
    // first argument is List<String>. Instantiating without a type argument gives a plain Class
    // and throws "Missing type parameter."
    Type superclass = getClass().getGenericSuperclass();
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    } else {
      ParameterizedType parameterized = (ParameterizedType) superclass;
      this.type = TypeUtils.canonicalize(parameterized.getActualTypeArguments()[0]);
      this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
      this.hash = type.hashCode();
    }
  }
  
  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeToken<?>
        && TypeUtils.typesEqual(this.type, ((TypeToken<?>) o).type);
  }
  
  @Override
  public final int hashCode() {
    return this.hash;
  }
  
  @Override
  public final String toString() {
    return TypeUtils.typeToString(type);
  }
  
  public TypeToken(Type type) {
    // A null type throws NullPointerException here, before canonicalization.
    this.type = TypeUtils.canonicalize(Objects.requireNonNull(type));
    this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
    this.hash = this.type.hashCode();
  }
}
