/*
 * Base for token-based scorers: compareNormalized passes the default SimpleRatio measure to
 * compareTokens, while compareWith lets the caller choose the measure but keeps the default
 * normalizer.
 */
package text.similarity;

import me.xdrop.fuzzywuzzy.Ratio;
import me.xdrop.fuzzywuzzy.ToStringFunction;
import me.xdrop.fuzzywuzzy.ratios.SimpleRatio;

public abstract class TokenSimilarity extends TextSimilarity {
    private Ratio measure = new SimpleRatio();

    @Override
    public int compareNormalized(String str, String str2, ToStringFunction<String> transformer) {
        return compareTokens(str, str2, getMeasure(), transformer);
    }

    public int compareWith(String str, String str2, Ratio tokenMeasure) {
        return compareTokens(str, str2, tokenMeasure, getNormalizer());
    }

    public Ratio getMeasure() {
        return this.measure;
    }

    public abstract int compareTokens(String str, String str2, Ratio tokenMeasure, ToStringFunction<String> transformer);
}
