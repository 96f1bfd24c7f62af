package reflect;

import com.google.gson.JsonIOException;

import java.lang.reflect.AccessibleObject;

/**
 * From Java 9 on a module may refuse setAccessible; the refusal is reported as Gson reports it.
 */
final class DefaultAccessHelper extends AccessHelper {
	@Override
	public void makeAccessible(AccessibleObject object) {
		try {
			object.setAccessible(true);
		} catch (RuntimeException e) {
			throw new JsonIOException("Failed making " + object + " accessible", e);
		}
	}
}
