package reflect;

import java.lang.reflect.AccessibleObject;

/**
 * Before Java 9 every member can be opened with setAccessible.
 */
final class LegacyAccessHelper extends AccessHelper {
	@Override
	public void makeAccessible(AccessibleObject object) {
		object.setAccessible(true);
	}
}
