/*
 * Normalizes text for fuzzy comparison: apply replaces each non-alphanumeric character with one
 * space, lowercases the result and trims it, so "Hi, Bob!" becomes "hi  bob", keeping the inner
 * double space.
 */
package text.similarity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.xdrop.fuzzywuzzy.ToStringFunction;

public class StringNormalizer implements ToStringFunction<String> {
    private static final Pattern NON_ALNUMERIC = compilePattern();

    /**
     * Tries the Unicode-aware \p{Alnum} so accented letters count as alphanumeric; if that flag is
     * rejected, it falls back to the ASCII-only class.
     */
    private static Pattern compilePattern()
    {
        try
        {

            return Pattern.compile("[^\\p{Alnum}]", Pattern.UNICODE_CHARACTER_CLASS);
        }catch(IllegalArgumentException e){
            return Pattern.compile("[^\\p{Alnum}]");
        }
    }

    public static String replaceNonAlnum(String str, String str2) {
        Matcher matcher = NON_ALNUMERIC.matcher(str);
        return matcher.find() ? matcher.replaceAll(str2) : str;
    }

    @Override
    public String apply(String str) {
        return replaceNonAlnum(str, " ").toLowerCase().trim();
    }
}
