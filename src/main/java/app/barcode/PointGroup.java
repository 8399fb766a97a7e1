/*
 * Pairs a decoded value with the counts it came from and the two ends of its span on one image
 * row, stored as ZXing ResultPoints.
 */
package app.barcode;

import com.google.zxing.ResultPoint;

public final class PointGroup {
    public final int[] counts;
    public final ResultPoint[] points;
    public final int value;

    public PointGroup(int value, int start, int end, int row, int[] counts) {
        this.value = value;
        this.counts = counts;
        // Both points use the row as y and start or end as x, so start 10, end 40, row 7 gives
        // (10,7) and (40,7).
        this.points = new ResultPoint[]{new ResultPoint((float) start, (float) row), new ResultPoint((float) end, (float) row)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PointGroup)) {
            return false;
        }
        // Equality and hash use value alone, so two groups with the same value but different spans
        // or counts are duplicates in a set.
        return this.value == ((PointGroup) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
