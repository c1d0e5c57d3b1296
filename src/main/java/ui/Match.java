package ui;

/**
 * One scored voice command sentence: the index of the command it belongs to, the fuzzy match
 * score (0-100) against the spoken text, and the sentence itself.
 */
public class Match {

    public final int index;
    public final int match;
    public final String sentence;

    public Match(int index, int match, String sentence) {
        this.index = index;
        this.match = match;
        this.sentence = sentence;
    }
}
