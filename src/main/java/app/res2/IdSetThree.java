/*
 * Holds four fixed int constants that callers refer to by field name.
 */
package app.res2;

public final class IdSetThree {

	public static final int firstId=2131296864;
	public static final int secondId=2131296866;
	public static final int thirdId=2131296867;
	public static final int fourthId=2131297859;

}
