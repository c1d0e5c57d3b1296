package app.functional;

import app.lang.BaseFunction;

/**
 * A function of four arguments, P1 to P4, returning R.
 */
public interface Function4<P1, P2, P3, P4, R> extends BaseFunction<R> {

    public R invoke(P1 param1, P2 param2, P3 param3, P4 param4);

}
