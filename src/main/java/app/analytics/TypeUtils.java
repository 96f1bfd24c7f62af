package app.analytics;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * The Gson type helpers that app.types.TypeToken calls, under the names it uses.
 */
public final class TypeUtils {
    private TypeUtils() {}

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
