/*
 * Holds two fixed int constants that callers refer to by name.
 */
package app.res2;

public final class IdSetFour {
   public static final int firstId=2131493036;
    public static final int secondId=2131493280;
}
