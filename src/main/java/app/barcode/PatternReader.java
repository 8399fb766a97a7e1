/*
 * Static helpers for a one-dimensional barcode reader built on ZXing's OneDReader: two of them
 * nudge one entry of an integer count array, chosen by a parallel array of float errors, one tests
 * whether four counts have an acceptable shape, and one returns the index of the first reference
 * pattern that fits. The static methods work only on the arrays passed in and keep no state. The
 * instance arrays are fixed-size buffers that belong to each reader object.
 */
package app.barcode;

import com.google.zxing.oned.OneDReader;

import com.google.zxing.NotFoundException;

public abstract class PatternReader extends OneDReader {
    /**
     * counts holds eight entries; maxCounts and minCounts below are sized from it as half its
     * length, so they hold four each.
     */
    public final int[] counts = new int[8];
    public final int[] startCounts = new int[4];
    public final float[] startScores = new float[4];
    public final float[] scores = new float[4];
    public final int[] maxCounts = new int[counts.length / 2];
    public final int[] minCounts = new int[counts.length / 2];

    // Decrements the count whose error is the smallest
    public static void decrementMinIndex(float[] errors, int[] values) {
        // The loop runs over values.length but reads errors, so errors must be at least as long as
        // values; strict less-than keeps the first index on ties, e.g. errors {0.1, 0.1, 0.3}
        // decrements values[0].
        int index = 0;
        float min = errors[0];
        for (int i = 1; i < values.length; i++) {
            float error = errors[i];
            if (error < min) {
                index = i;
                min = error;
            }
        }
        values[index]--;
    }

    // Increments the count whose error is the largest
    public static void incrementMaxIndex(float[] errors, int[] values) {
        // Same scan with greater-than; errors {0.2, 0.5, 0.5} increments values[1], the first of
        // the tied maxima.
        int index = 0;
        float max = errors[0];
        for (int i = 1; i < values.length; i++) {
            float error = errors[i];
            if (error > max) {
                index = i;
                max = error;
            }
        }
        values[index]++;
    }

    // The first two counts must take the expected share of the total, and no count may be ten times another
    public static boolean isValidRatio(int[] values) {
        boolean valid = false;
        // Only the first four entries enter the ratio, while the min/max scan below covers the
        // whole array. Worked: {4, 4, 1, 1} gives 8/10 = 0.8, inside the range, and max 4 < min 1
        // * 10, so the result is true.
        int firstPair = values[0] + values[1];
        // If all four counts are zero this is 0/0, which is NaN in float; both range comparisons
        // are then false and the method returns false.
        float ratio = (float) firstPair / (values[2] + firstPair + values[3]);
        if (ratio >= 0.7916667F && ratio <= 0.89285713F) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int value : values) {
                if (value > max) {
                    max = value;
                }
                if (value < min) {
                    min = value;
                }
            }
            // A zero count makes min * 10 zero, so no array containing a zero passes.
            if (max < min * 10) {
                valid = true;
            }
        }
        return valid;
    }

    public static int findBestMatch(int[] values, int[][] patterns) throws NotFoundException {
        // Patterns are tried in order and the first whose variance stays under 0.2, with no single
        // bar off by more than 0.45, is returned even if a later one fits better; an empty
        // patterns array goes straight to the throw.
        for (int i = 0; i < patterns.length; i++) {
            if (OneDReader.patternMatchVariance(values, patterns[i], 0.45F) < 0.2F) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
