/*
 * Combines several fuzzywuzzy scores into one after normalizing both strings, choosing full-string
 * or partial measures by how much the two lengths differ.
 */
package text.similarity;

import me.xdrop.fuzzywuzzy.FuzzySearch;
import me.xdrop.fuzzywuzzy.ToStringFunction;

public class WeightedRatio extends TextSimilarity {
    @Override
    public int compareNormalized(String str, String str2, ToStringFunction<String> transformer) {
        String apply = transformer.apply(str);
        String apply2 = transformer.apply(str2);
        int length = apply.length();
        int length2 = apply2.length();
        // A side that normalizes to empty, such as "!?", scores 0 without calling any measure.
        if (length == 0 || length2 == 0) {
            return 0;
        }
        int c = FuzzySearch.ratio(apply, apply2);
        // Casting before the division keeps the fraction: lengths 4 and 10 give 2.5, so the
        // partial branch applies with d = 0.9, while lengths 3 and 30 give 10, so d = 0.6.
        double max = (double) Math.max(length, length2) / Math.min(length, length2);
        // Strings whose lengths differ by 1.5x or more are scored with the partial measures,
        // weighted down further when the difference exceeds 8x.
        boolean z = max >= 1.5d;
        double d = max > 8.0d ? 0.6d : 0.9d;
        return (int) Math.round(z ? MaxUtil.max(c, FuzzySearch.partialRatio(apply, apply2) * d, FuzzySearch.tokenSortPartialRatio(apply, apply2) * 0.95d * d, FuzzySearch.tokenSetPartialRatio(apply, apply2) * 0.95d * d) : MaxUtil.max(c, FuzzySearch.tokenSortRatio(apply, apply2) * 0.95d, FuzzySearch.tokenSetRatio(apply, apply2) * 0.95d));
    }
}
