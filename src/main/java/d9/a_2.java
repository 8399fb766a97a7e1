/*
 * Decodes a Data Matrix symbol from an image and returns its text, raw bytes, corner points and
 * metadata. Without the PURE_BARCODE hint it locates the symbol: four corners from the detector
 * are rotated by comparing detector.f counts along their sides, the fourth corner is replaced by
 * one of two extrapolated candidates, the grid size is estimated and rounded to even, and the
 * image is sampled at module centres. With the hint it samples an axis-aligned grid spanned by the
 * points from bitMatrix.g() and e(). Both paths feed one decoder instance and build the same kind
 * of result.
 */
package d9;

import app.imaging.e;

import com.google.android.gms.internal.measurement.c0_2;

import e9.b_2;

import java.util.List;
import java.util.Map;

import k2.t_2;

import v8.d_2;
import v8.h_2;
import v8.j_2;
import v8.l_2;
import v8.m_2;
import v8.n_2;

import z2.c_2;

public final class a_2 implements j_2 {
    /**
     * Shared empty array returned as the points of every pure decode.
     */
    public static final n_2[] b = new n_2[0];
    /**
     * One decoder per reader, reused by every call; reset leaves it as is.
     */
    public final b_2 a = new b_2(0);

    @Override
    public final l_2 a(c_2 image, Map<v8.c_2, ?> hints) throws v8.b_2, d_2, h_2 {
        b_2 decoder = this.a;
        e result;
        n_2[] points;

        // A null hints map counts as no PURE_BARCODE hint.
        if (hints == null || !hints.containsKey(v8.c_2.PURE_BARCODE)) {
            a9.b_2 bitMatrix = image.g();
            t_2 detector = new t_2(bitMatrix);
            n_2[] corners = ((b9.a_2) detector.r).b();
            n_2 pointA = corners[0];
            n_2 pointB = corners[1];
            n_2 pointC = corners[3];
            n_2 pointD = corners[2];
            // minTransitions starts as the A–B count and carries the running minimum; the rotation
            // chosen below puts the side with the smallest count between cornerPoints[1] and [2],
            // ties keeping the earlier side.
            int minTransitions = detector.f(pointA, pointB);
            int transitionsBC = detector.f(pointB, pointC);
            int transitionsCD = detector.f(pointC, pointD);
            int transitionsDA = detector.f(pointD, pointA);
            n_2[] cornerPoints = {pointD, pointA, pointB, pointC};
            if (minTransitions > transitionsBC) {
                cornerPoints[0] = pointA;
                cornerPoints[1] = pointB;
                cornerPoints[2] = pointC;
                cornerPoints[3] = pointD;
                minTransitions = transitionsBC;
            }
            if (minTransitions > transitionsCD) {
                cornerPoints[0] = pointB;
                cornerPoints[1] = pointC;
                cornerPoints[2] = pointD;
                cornerPoints[3] = pointA;
            } else {
                // When C–D is not smaller, this variable takes the running minimum so the D–A test
                // compares against the smallest so far.
                transitionsCD = minTransitions;
            }
            if (transitionsCD > transitionsDA) {
                cornerPoints[0] = pointC;
                cornerPoints[1] = pointD;
                cornerPoints[2] = pointA;
                cornerPoints[3] = pointB;
            }
            n_2 sortedA = cornerPoints[0];
            n_2 sortedB = cornerPoints[1];
            n_2 sortedC = cornerPoints[2];
            n_2 sortedD = cornerPoints[3];
            // The count along the first-to-last side plus one, times 4, becomes the last argument
            // of the t_2.e calls on B and C.
            int estimatedModule = detector.f(sortedA, sortedD) + 1;
            n_2 shiftedB = t_2.e(sortedB, sortedC, 4 * estimatedModule);
            n_2 shiftedC = t_2.e(sortedC, sortedB, 4 * estimatedModule);
            // When the count from shiftedB to A is at least the one from shiftedC to D, ties
            // included, the order rotates once so B comes first; otherwise it stays.
            if (detector.f(shiftedB, sortedA) >= detector.f(shiftedC, sortedD)) {
                cornerPoints[0] = sortedB;
                cornerPoints[1] = sortedC;
                cornerPoints[2] = sortedD;
                cornerPoints[3] = sortedA;
            } else {
                cornerPoints[0] = sortedA;
                cornerPoints[1] = sortedB;
                cornerPoints[2] = sortedC;
                cornerPoints[3] = sortedD;
            }
            n_2 orientedA = cornerPoints[0];
            n_2 orientedB = cornerPoints[1];
            n_2 orientedC = cornerPoints[2];
            n_2 orientedD = cornerPoints[3];
            int transitionsAD = detector.f(orientedA, orientedD);
            int transitionsBD = detector.f(orientedB, orientedD);
            // Addition binds tighter than <<, so this is (transitionsBD + 1) * 4; a count of 9
            // gives 40.
            n_2 movedA = t_2.e(orientedA, orientedB, transitionsBD + 1 << 2);
            n_2 movedC = t_2.e(orientedC, orientedB, transitionsAD + 1 << 2);
            int transitionsMovedA = detector.f(movedA, orientedD);
            int transitionsMovedC = detector.f(movedC, orientedD);
            float stepA = transitionsMovedA + 1;
            // Both candidates start at D: this one adds (C − B) divided by the movedA count plus
            // one, the next adds (A − B) divided by the movedC count plus one.
            n_2 candidate = new n_2(((orientedC.a - orientedB.a) / stepA) + orientedD.a, ((orientedC.b - orientedB.b) / stepA) + orientedD.b);
            float stepC = transitionsMovedC + 1;
            n_2 fourthCorner = new n_2(((orientedA.a - orientedB.a) / stepC) + orientedD.a, ((orientedA.b - orientedB.b) / stepC) + orientedD.b);
            // Pick the valid candidate; when both are valid, keep the one with fewer transitions
            if (detector.c(candidate)) {
                if (detector.c(fourthCorner)) {
                    // With both candidates passing detector.c, the C − B candidate replaces the
                    // other only when its summed count is strictly larger; a tie keeps the A − B
                    // candidate.
                    if (detector.f(movedA, candidate) + detector.f(movedC, candidate) > detector.f(movedA, fourthCorner) + detector.f(movedC, fourthCorner)) {
                        fourthCorner = candidate;
                    }
                } else {
                    fourthCorner = candidate;
                }
            } else if (!detector.c(fourthCorner)) {
                // Neither candidate passing detector.c leaves no fourth corner, and the throw
                // below ends the decode.
                fourthCorner = null;
            }
            cornerPoints[3] = fourthCorner;
            if (fourthCorner == null) {
                throw h_2.a();
            }
            n_2 cornerA = cornerPoints[0];
            n_2 cornerB = cornerPoints[1];
            n_2 cornerC = cornerPoints[2];
            n_2 cornerD = cornerPoints[3];
            int sideAD = detector.f(cornerA, cornerD) + 1;
            n_2 movedTop = t_2.e(cornerA, cornerB, 4 * (detector.f(cornerC, cornerD) + 1));
            n_2 movedRight = t_2.e(cornerC, cornerB, 4 * sideAD);
            int dimensionA = detector.f(movedTop, cornerD) + 1;
            int dimensionC = detector.f(movedRight, cornerD) + 1;
            // Odd sizes are rounded up to even, so 13 becomes 14.
            if ((dimensionA & 1) == 1) {
                dimensionA = dimensionA + 1;
            }
            if ((dimensionC & 1) == 1) {
                dimensionC++;
            }
            float centerX = (cornerA.a + cornerB.a + cornerC.a + cornerD.a) / 4.0f;
            float centerY = (cornerA.b + cornerB.b + cornerC.b + cornerD.b) / 4.0f;
            n_2 awayA = t_2.d(cornerA, centerX, centerY);
            n_2 awayB = t_2.d(cornerB, centerX, centerY);
            n_2 awayC = t_2.d(cornerC, centerX, centerY);
            n_2 awayD = t_2.d(cornerD, centerX, centerY);
            int shiftX = dimensionC << 2;
            n_2 shiftedAwayA = t_2.e(awayA, awayB, shiftX);
            int shiftY = dimensionA << 2;
            n_2 gridA = t_2.e(shiftedAwayA, awayD, shiftY);
            n_2 gridB = t_2.e(t_2.e(awayB, awayA, shiftX), awayC, shiftY);
            n_2 gridC = t_2.e(t_2.e(awayC, awayD, shiftX), awayB, shiftY);
            n_2 gridD = t_2.e(t_2.e(awayD, awayC, shiftX), awayA, shiftY);
            int dimensionTop = detector.f(gridA, gridD) + 1;
            int dimensionRight = detector.f(gridC, gridD) + 1;
            if ((dimensionTop & 1) == 1) {
                dimensionTop++;
            }
            if ((dimensionRight & 1) == 1) {
                dimensionRight++;
            }
            // Nearly square symbols are sampled as squares
            if (dimensionTop << 2 < dimensionRight * 6 && dimensionRight << 2 < dimensionTop * 6) {
                dimensionTop = Math.max(dimensionTop, dimensionRight);
                dimensionRight = dimensionTop;
            }
            // Sample targets run from 0.5 to dimension − 0.5, the centre of each module; the
            // rectangle corners pair with gridA, gridD, gridC, gridB in that order, while points
            // lists them A, B, C, D.
            float sampleMaxX = dimensionTop - 0.5f;
            float sampleMaxY = dimensionRight - 0.5f;
            a9.b_2 bits = i4.a_2.P(bitMatrix, dimensionTop, dimensionRight, e0.a_2.c(0.5f, 0.5f, sampleMaxX, 0.5f, sampleMaxX, sampleMaxY, 0.5f, sampleMaxY, gridA.a, gridA.b, gridD.a, gridD.b, gridC.a, gridC.b, gridB.a, gridB.b));
            points = new n_2[]{gridA, gridB, gridC, gridD};
            result = decoder.b((a9.b_2) new c0_2(bits, points).q);
        } else {
            a9.b_2 bitMatrix = image.g();
            int[] leftTop = bitMatrix.g();
            int[] rightBottom = bitMatrix.e();
            if (leftTop != null && rightBottom != null) {
                // The walk from leftTop along its row stops at the first pixel where d is false;
                // reaching width means no such pixel and the decode fails.
                int width = bitMatrix.q;
                int x = leftTop[0];
                int y = leftTop[1];
                while (x < width && bitMatrix.d(x, y)) {
                    x++;
                }
                if (x != width) {
                    // The walk length is taken as the module size; zero means the very first pixel
                    // already failed d.
                    int moduleSize = x - leftTop[0];
                    if (moduleSize == 0) {
                        throw h_2.a();
                    }
                    int top = leftTop[1];
                    int bottom = rightBottom[1];
                    int spanX = rightBottom[0] - leftTop[0];
                    // Example: leftTop (10, 20), walk ends at x 14, rightBottom (49, 59): module
                    // 4, a 40 / 4 = 10 by 10 matrix, nudge 2, samples at x = 12 + 4·column and y =
                    // 22 + 4·row.
                    int matrixWidth = (spanX + 1) / moduleSize;
                    int matrixHeight = ((bottom - top) + 1) / moduleSize;
                    // Integer division gives zero for a span narrower than one module, which fails
                    // the decode.
                    if (matrixWidth > 0 && matrixHeight > 0) {
                        int nudge = moduleSize / 2;
                        int startY = top + nudge;
                        int startX = leftTop[0] + nudge;
                        a9.b_2 bits = new a9.b_2(matrixWidth, matrixHeight);
                        for (int row = 0; row < matrixHeight; row++) {
                            int rowY = (row * moduleSize) + startY;
                            for (int column = 0; column < matrixWidth; column++) {
                                if (bitMatrix.d((column * moduleSize) + startX, rowY)) {
                                    bits.h(column, row);
                                }
                            }
                        }
                        result = decoder.b(bits);
                        points = b;
                    } else {
                        throw h_2.a();
                    }
                } else {
                    throw h_2.a();
                }
            } else {
                throw h_2.a();
            }
        }
        // Byte segments and the error-correction level are added only when the decoder set them;
        // the symbology identifier is always added as "]d" followed by result.h, for example "]d1"
        // when h is 1.
        byte[] rawBytes = result.a;
        String text = result.b;
        l_2 barcodeResult = new l_2(text, rawBytes, points, v8.a_2.DATA_MATRIX);
        List byteSegments = result.c;
        if (byteSegments != null) {
            barcodeResult.b(m_2.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = result.d;
        if (ecLevel != null) {
            barcodeResult.b(m_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        barcodeResult.b(m_2.SYMBOLOGY_IDENTIFIER, "]d" + result.h);
        return barcodeResult;
    }

    /**
     * No per-call state is kept, so there is nothing to clear.
     */
    @Override
    public final void reset() {
    }
}
