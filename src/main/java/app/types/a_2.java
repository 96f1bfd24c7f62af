package app.types;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** Gson's TypeToken under its short name: b is the captured type. */
public abstract class a_2<T> extends TypeToken<T> {
    public final Type b = getType();
}
