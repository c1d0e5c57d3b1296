package text.similarity;

import text.core.TokenMeasure;
import text.core.Transformer;
import text.measures.DefaultMeasure;

/**
 * score uses the DefaultMeasure with the normalizer; compareWith swaps in another measure but
 * keeps the normalizer.
 */
public abstract class TokenSimilarity extends TextSimilarity {
    private TokenMeasure measure = new DefaultMeasure();

    @Override
    public int compareNormalized(String str, String str2, Transformer<String> transformer) {
        return compareTokens(str, str2, getMeasure(), transformer);
    }

    public int compareWith(String str, String str2, TokenMeasure tokenMeasure) {
        return compareTokens(str, str2, tokenMeasure, getNormalizer());
    }

    public TokenMeasure getMeasure() {
        return this.measure;
    }

    public abstract int compareTokens(String str, String str2, TokenMeasure tokenMeasure, Transformer<String> transformer);
}
