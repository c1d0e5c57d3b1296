/*
 * Orders items ascending by the Comparable key a selector pulls from each one, calling the
 * selector twice per comparison. The start-time page passes a date-time parser as the selector.
 */
package app.report;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class StartTimeComparator<T> implements Comparator {
    final Function1 selector;

    public StartTimeComparator(Function1 selector) {
        this.selector = selector;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Comparable)this.selector.invoke(first), (Comparable)this.selector.invoke(second));
    }
}
