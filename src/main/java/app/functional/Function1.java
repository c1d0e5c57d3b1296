package app.functional;

import app.lang.BaseFunction;

/**
 * A function of one P1 argument returning R.
 */
public interface Function1<P1, R> extends BaseFunction<R> {

    public R invoke(P1 param1);

}
