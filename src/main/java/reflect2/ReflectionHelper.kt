/*
 * Reflection lookups that return null instead of throwing. Each method first returns null when
 * CrashReporter marks this helper as ignored. Expected reflection exceptions are swallowed, and
 * any other Throwable is reported to CrashReporter before returning null.
 */
package reflect2

import app.crash.CrashReporter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionHelper {

    @JvmStatic
    @Suppress("TooGenericExceptionCaught")
    fun findClass(className: String?): Class<*>? {
        if (CrashReporter.isIgnored(ReflectionHelper::class.java)) return null
        var clazz: Class<*>? = null

        try {
            // A null className makes Class.forName throw NullPointerException, which falls to the
            // Throwable branch and is reported.
            clazz = Class.forName(className)
        } catch (e: ClassNotFoundException) {
            // Fail silently if class not found
        } catch (e: Throwable) {
            CrashReporter.reportCrash(e, ReflectionHelper::class.java)
        }
        return clazz
    }

    @JvmStatic
    @Suppress("TooGenericExceptionCaught")
    fun findMethod(
        clazz: Class<*>,
        methodName: String?,
        vararg parameterTypes: Class<*>?
    ): Method? {
        if (CrashReporter.isIgnored(ReflectionHelper::class.java)) return null
        var method: Method? = null
        try {
            // getMethod finds only public methods, inherited ones included; a null methodName
            // throws NullPointerException and is reported.
            method = clazz.getMethod(methodName, *parameterTypes)
        } catch (ignored: NoSuchMethodException) {
        } catch (e: Throwable) {
            CrashReporter.reportCrash(e, ReflectionHelper::class.java)
        }
        return method
    }

    @JvmStatic
    @Suppress("TooGenericExceptionCaught")
    fun invokeMethod(clazz: Class<*>, method: Method, obj: Any?, vararg args: Any?): Any? {
        if (CrashReporter.isIgnored(ReflectionHelper::class.java)) return null
        try {
            // A non-null receiver is cast to clazz first, so a mismatched object throws
            // ClassCastException, which is reported. A null receiver suits static methods.
            // Exceptions thrown inside the invoked method arrive as InvocationTargetException and
            // yield null without a report.
            return method.invoke(
                if (obj != null) clazz.cast(obj) else null, *((args)))
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        } catch (e: Throwable) {
            CrashReporter.reportCrash(e, ReflectionHelper::class.java)
        }
        return null
    }
}
