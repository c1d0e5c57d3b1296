/*
 * Holds four fixed int constants that callers refer to by field name.
 */
package app.res2;

public final class IdSetOne {

	public static final int firstId=2131099729;
	public static final int secondId=2131099730;
	public static final int thirdId=2131099731;
	public static final int fourthId=2131099732;
}
