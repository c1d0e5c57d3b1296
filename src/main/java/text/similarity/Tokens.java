/*
 * Token utilities for the similarity scorers: whitespace splitting, sorted joining, and selection
 * of the largest items up to a limit.
 */
package text.similarity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;

public final class Tokens {
    /**
     * Keeps a min-heap of at most i items and replaces its smallest item only with a strictly
     * larger element, then polls the heap so the i largest come out in ascending order. For
     * example, [5, 1, 9, 3] with i = 2 gives [5, 9]; with fewer than i items, all of them are
     * returned.
     */
    public static <I extends Comparable<I>> List<I> topK(List<I> list, int i) {
        PriorityQueue priorityQueue = new PriorityQueue();
        for (Comparable comparable : list) {
            if (priorityQueue.size() >= i) {
                if (comparable.compareTo((Comparable) priorityQueue.peek()) <= 0) {
                    continue;
                }
                priorityQueue.poll();
            }
            priorityQueue.add(comparable);
        }
        ArrayList arrayList = new ArrayList();
        for (int i2 = i; i2 > 0; i2--) {
            Comparable comparable2 = (Comparable) priorityQueue.poll();
            if (comparable2 != null) {
                arrayList.add(comparable2);
            }
        }
        return arrayList;
    }

    /**
     * Prepends the separator to every element, the first included, then trims, which removes that
     * leading separator when it is whitespace: ["a", "b"] with " " gives "a b".
     */
    static String join(List<String> list, String str) {
        StringBuilder sb = new StringBuilder(list.size() * 16);
        for (int i = 0; i < list.size(); i++) {
            if (i < list.size()) {
                sb.append(str);
            }
            sb.append(list.get(i));
        }
        return sb.toString().trim();
    }

    static String sortAndJoin(List<String> list, String str) {
        Collections.sort(list);
        return join(list, str);
    }

    static String sortAndJoinSet(Set<String> set, String str) {
        return sortAndJoin(new ArrayList(set), str);
    }

    /**
     * Splits on runs of whitespace; an empty string yields a single empty token.
     */
    static List<String> tokenize(String str) {
        return Arrays.asList(str.split("\\s+"));
    }

    static Set<String> tokenSet(String str) {
        return new HashSet(tokenize(str));
    }
}
