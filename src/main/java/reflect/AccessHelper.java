/*
 * IMPL is chosen once at class load: LegacyAccessHelper when p_2.a is below 9, otherwise
 * DefaultAccessHelper.
 */
package reflect;

import app.analytics.p_2;

import java.lang.reflect.AccessibleObject;

public abstract class AccessHelper {
	public static final AccessHelper IMPL = p_2.a < 9 ? new LegacyAccessHelper() : new DefaultAccessHelper();

	public abstract void makeAccessible(AccessibleObject object);
}
