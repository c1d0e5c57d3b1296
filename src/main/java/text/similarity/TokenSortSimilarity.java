/*
 * Scores two strings after normalizing each, sorting its whitespace-separated tokens and rejoining
 * them, so word order is ignored; for example, "World hello!" becomes "hello world".
 */
package text.similarity;

import java.util.Arrays;

import me.xdrop.fuzzywuzzy.Ratio;
import me.xdrop.fuzzywuzzy.ToStringFunction;

public class TokenSortSimilarity extends TokenSimilarity {
    private static String sortTokens(String str, ToStringFunction<String> transformer) {
        String apply = transformer.apply(str);
        return Tokens.sortAndJoin(Arrays.asList(apply.split("\\s+")), " ").trim();
    }

    @Override
    public int compareTokens(String str, String str2, Ratio tokenMeasure, ToStringFunction<String> transformer) {
        return tokenMeasure.apply(sortTokens(str, transformer), sortTokens(str2, transformer));
    }
}
