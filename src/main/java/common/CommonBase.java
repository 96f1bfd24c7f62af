/*
 * Instantiable, empty subclass of ElementBinding.BaseConstants.
 */
package common;

public class CommonBase extends ElementBinding.BaseConstants {
    public static final int DEFAULT = 0;

    public CommonBase() {}
}
