package text.similarity;

import text.core.TextMetric;
import text.core.Transformer;

/**
 * score passes both strings and the shared StringNormalizer to compareNormalized.
 */
public abstract class TextSimilarity implements TextMetric {
    private Transformer<String> normalizer = new StringNormalizer();

    public abstract int compareNormalized(String str, String str2, Transformer<String> transformer);

    public Transformer<String> getNormalizer() {
        return this.normalizer;
    }

    @Override
    public int score(String str, String str2) {
        return compareNormalized(str, str2, this.normalizer);
    }
}
