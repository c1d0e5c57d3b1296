/*
 * Base scorer implementing fuzzywuzzy's Applicable: apply passes both strings and the shared
 * StringNormalizer to compareNormalized, which subclasses implement to normalize and score them.
 */
package text.similarity;

import me.xdrop.fuzzywuzzy.Applicable;
import me.xdrop.fuzzywuzzy.ToStringFunction;

public abstract class TextSimilarity implements Applicable {
    private ToStringFunction<String> normalizer = new StringNormalizer();

    public abstract int compareNormalized(String str, String str2, ToStringFunction<String> transformer);

    public ToStringFunction<String> getNormalizer() {
        return this.normalizer;
    }

    @Override
    public int apply(String str, String str2) {
        return compareNormalized(str, str2, this.normalizer);
    }
}
