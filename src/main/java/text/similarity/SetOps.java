/*
 * Set difference and intersection helpers that copy the first set into a new HashSet and trim the
 * copy, leaving both inputs unchanged.
 */
package text.similarity;

import java.util.HashSet;
import java.util.Set;

final class SetOps {
    static <T> Set<T> difference(Set<T> set, Set<T> set2) {
        HashSet hashSet = new HashSet(set);
        hashSet.removeAll(set2);
        return hashSet;
    }

    static <T> Set<T> intersection(Set<T> set, Set<T> set2) {
        HashSet hashSet = new HashSet(set);
        hashSet.retainAll(set2);
        return hashSet;
    }
}
