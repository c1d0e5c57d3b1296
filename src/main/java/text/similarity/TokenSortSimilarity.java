package text.similarity;

import java.util.Arrays;

import text.core.TokenMeasure;
import text.core.Transformer;

public class TokenSortSimilarity extends TokenSimilarity {
    /**
     * Sorting makes word order irrelevant: "world hello" and "hello world" both become "hello
     * world".
     */
    private static String sortTokens(String str, Transformer<String> transformer) {
        String apply = transformer.apply(str);
        return Tokens.sortAndJoin(Arrays.asList(apply.split("\\s+")), " ").trim();
    }

    @Override
    public int compareTokens(String str, String str2, TokenMeasure tokenMeasure, Transformer<String> transformer) {
        return tokenMeasure.measure(sortTokens(str, transformer), sortTokens(str2, transformer));
    }
}
