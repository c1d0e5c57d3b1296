/*
 * Scores two strings by their sets of distinct normalized tokens, so repeated words and word order
 * do not change the result.
 */
package text.similarity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import me.xdrop.fuzzywuzzy.Ratio;
import me.xdrop.fuzzywuzzy.ToStringFunction;

public class TokenSetSimilarity extends TokenSimilarity {
    @Override
    public int compareTokens(String str, String str2, Ratio tokenMeasure, ToStringFunction<String> transformer) {
        String apply = transformer.apply(str);
        String apply2 = transformer.apply(str2);
        Set<String> tokenSet = Tokens.tokenSet(apply);
        Set<String> tokenSet2 = Tokens.tokenSet(apply2);
        Set intersection = SetOps.intersection(tokenSet, tokenSet2);
        Set difference = SetOps.difference(tokenSet, tokenSet2);
        Set difference2 = SetOps.difference(tokenSet2, tokenSet);
        // Builds the sorted shared tokens and, for each side, the shared tokens plus its own, then
        // returns the best of the three pairwise measures. For example, "new york mets" against
        // "new york yankees" compares "new york", "new york mets" and "new york yankees".
        String trim = Tokens.sortAndJoinSet(intersection, " ").trim();
        String trim2 = (trim + " " + Tokens.sortAndJoinSet(difference, " ")).trim();
        String trim3 = (trim + " " + Tokens.sortAndJoinSet(difference2, " ")).trim();
        List<Integer> scores = new ArrayList<>();
        scores.add(Integer.valueOf(tokenMeasure.apply(trim, trim2)));
        scores.add(Integer.valueOf(tokenMeasure.apply(trim, trim3)));
        scores.add(Integer.valueOf(tokenMeasure.apply(trim2, trim3)));
        return Collections.max(scores);
    }
}
