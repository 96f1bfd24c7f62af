package o4;

/**
 * Parcel helpers of the bundle service; a is the flag for a plain write.
 */
public final class c_2 {
	public static final int a = 0;

	private c_2() {}
}
