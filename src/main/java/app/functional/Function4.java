/*
 * Generic four-argument callback returning R, extending Kotlin's Function marker interface.
 */
package app.functional;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R> {

    public R invoke(P1 param1, P2 param2, P3 param3, P4 param4);

}
