/*
 * Generic three-argument callback returning R, extending Kotlin's Function marker interface.
 */
package app.functional;

import kotlin.Function;

public interface Function3<P1, P2, P3, R> extends Function<R> {

    public R invoke(P1 param1, P2 param2, P3 param3);

}
