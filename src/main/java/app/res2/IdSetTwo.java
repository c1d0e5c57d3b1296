/*
 * Holds one fixed int constant that callers refer to by name.
 */
package app.res2;

public final class IdSetTwo {

public static final int onlyId=2131230871;

}
