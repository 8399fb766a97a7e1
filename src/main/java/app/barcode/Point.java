/*
 * Immutable integer coordinate pair with value equality on both fields; its hash and string form
 * are derived from x and y alone.
 */
package app.barcode;

public class Point {
    public final int x;
    public final int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Point)) {
            return false;
        }
        Point point = (Point) obj;
        return this.x == point.x && this.y == point.y;
    }

    @Override
    public final int hashCode() {
        // XOR makes mirrored points collide, e.g. (3,5) and (5,3) both hash to 6; equal points
        // still hash equally.
        return this.x ^ this.y;
    }

    @Override
    public final String toString() {
        // Prints x followed by y in parentheses, so (3,5) becomes "3(5)".
        return this.x + "(" + this.y + ')';
    }
}
