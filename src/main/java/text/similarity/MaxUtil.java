/*
 * Returns the largest of the given doubles, or 0.0 when none are passed.
 */
package text.similarity;

final class MaxUtil {
    static double max(double... dArr) {
        if (dArr.length == 0) {
            return 0.0d;
        }
        double d = dArr[0];
        for (double d2 : dArr) {
            if (d2 > d) {
                d = d2;
            }
        }
        return d;
    }
}
