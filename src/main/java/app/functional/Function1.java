/*
 * Generic one-argument callback returning R, extending Kotlin's Function marker interface.
 */
package app.functional;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {

    public R invoke(P1 param1);

}
