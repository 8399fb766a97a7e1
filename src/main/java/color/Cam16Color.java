/*
 * Converts between packed ARGB colors and CAM16 appearance values, and also reuses the same nine
 * float fields as a 3x3 matrix to build perspective transforms between quads. fromInt runs the
 * forward CAM16 model under ViewingConditions.DEFAULT, fromJch derives the other values from
 * lightness, chroma and hue, and toInt inverts the model back to a color through XyzConverter.
 * basisFromQuad builds the matrix that takes the unit square to a quad, and transform multiplies
 * one such matrix by the adjugate of another. Instances are immutable, and what the fields mean
 * depends on whether the constructor received mode 1.
 */
package color;

import android.graphics.Color;

import colorconversion.XyzConverter;
import colorscience.ColorMath;

public final class Cam16Color {
    /**
     * In color mode the fields hold colorfulness (M), CAM16-UCS J*, a*, b*, chroma, hue in
     * degrees, lightness J, brightness Q and saturation (s); in matrix mode they hold entries as
     * the constructor places them.
     */
    public final float M;
    public final float jstar;
    public final float astar;
    public final float chroma;
    public final float hue;
    public final float lightness;
    public final float brightness;
    public final float s;
    public final float bstar;

    // With mode 1 the nine values are a 3x3 matrix given row by row and stored column by column.
    public Cam16Color(float v0, float v1, float v2, float v3, float v4, float v5, float v6, float v7, float v8, int mode) {
        // Any mode other than 1 stores the values in the order hue, chroma, lightness, brightness,
        // M, s, jstar, astar, bstar, which is how fromInt and fromJch pass them.
        if (mode != 1) {
            this.hue = v0;
            this.chroma = v1;
            this.lightness = v2;
            this.brightness = v3;
            this.M = v4;
            this.s = v5;
            this.jstar = v6;
            this.astar = v7;
            this.bstar = v8;
            return;
        }
        // Entry m[r][c] lands as: m00 hue, m01 brightness, m02 jstar, m10 chroma, m11 M, m12
        // astar, m20 lightness, m21 s, m22 bstar; transform reads the entries back with this same
        // mapping.
        this.hue = v0;
        this.chroma = v3;
        this.lightness = v6;
        this.brightness = v1;
        this.M = v4;
        this.s = v7;
        this.jstar = v2;
        this.astar = v5;
        this.bstar = v8;
    }

    public static Cam16Color fromInt(int color) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Each sRGB channel is linearized before the RGB-to-XYZ matrix is applied.
        float red = ColorMath.linearized(Color.red(color));
        float green = ColorMath.linearized(Color.green(color));
        float blue = ColorMath.linearized(Color.blue(color));
        float[][] rgbToXyz = ColorMath.rgbToXyz;
        float[] xRow = rgbToXyz[0];
        float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
        float[] yRow = rgbToXyz[1];
        float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
        float[] zRow = rgbToXyz[2];
        float z = red * zRow[0] + green * zRow[1] + blue * zRow[2];
        // XYZ becomes cone responses, and each response is then scaled by the adaptation factors
        // rgbD.
        float[][] xyzToCone = ColorMath.xyzToCone;
        float[] rRow = xyzToCone[0];
        float rC = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = xyzToCone[1];
        float gC = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = xyzToCone[2];
        float bC = x * bRow[0] + y * bRow[1] + z * bRow[2];
        float[] rgbD = viewingConditions.rgbD;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = viewingConditions.fl;
        // Compression raises the magnitude, scaled by fl, to the power 0.42; the next step
        // restores the sign, so negative responses stay negative.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        // Maps each compressed response into (-400, 400) through 400x/(x+27.13).
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);
        double bADouble = bA;
        // redGreen and yellowBlue are the opponent signals a and b, u feeds the chroma
        // denominator, and p2 is the achromatic signal before nbb scaling.
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0f;
        float yellowBlue = (float) (rA + gA - bADouble * 2.0) / 9.0f;
        float gA20 = gA * 20.0f;
        float u = (21.0f * bA + (rA * 20.0f + gA20)) / 20.0f;
        float p2 = (rA * 40.0f + gA20 + bA) / 20.0f;
        // atan2 gives degrees in (-180, 180]; for example a = -1, b = -1 gives -135, which is
        // wrapped to 225.
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0f / 3.1415927f;
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float hueRadians = 3.1415927f * hue / 180.0f;
        float ac = p2 * viewingConditions.nbb;
        float aw = viewingConditions.aw;
        float zExponent = viewingConditions.z;
        float surround = viewingConditions.surround;
        // J is 100 times (A/aw) raised to surround times z, so an achromatic response equal to aw
        // gives J = 100.
        float lightness = (float) Math.pow(ac / aw, zExponent * surround) * 100.0f;
        float brightnessScale = 4.0f / surround * (float) Math.sqrt(lightness / 100.0f);
        float awPlus4 = aw + 4.0f;
        float flRoot = viewingConditions.flRoot;
        float brightness = brightnessScale * awPlus4 * flRoot;
        // Hues below 20.14 are raised by 360 before the term cos(h + 2) + 3.8; cosine repeats
        // every 360 degrees, so the shift leaves the value unchanged.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0f + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305f);
        // alpha joins the background-ratio factor with t to the power 0.9; chroma scales it by
        // sqrt(J/100), so J = 0 gives zero chroma.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        float colorfulness = chroma * flRoot;
        float saturation = (float) Math.sqrt(alpha * surround / awPlus4) * 50.0f;
        // M* = ln(1 + 0.0228 M) / 0.0228, since 43.85965 is 1/0.0228; a* and b* are its
        // projections on the hue angle.
        float mstar = (float) Math.log(0.0228f * colorfulness + 1.0f) * 43.85965f;
        double d = hueRadians;
        float astar = mstar * (float) Math.cos(d);
        float bstar = mstar * (float) Math.sin(d);
        // J* = 1.7 J / (1 + 0.007 J); for J = 100 this is 170 / 1.7 = 100.
        return new Cam16Color(hue, chroma, lightness, brightness, colorfulness, saturation, 1.7f * lightness / (0.007f * lightness + 1.0f), astar, bstar, 0);
    }

    /**
     * Uses DEFAULT viewing conditions and takes J, C and h as given, with hue in degrees.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float brightnessScale = 4.0f / viewingConditions.surround;
        double lightnessRatio = lightness / 100.0;
        float scaledRoot = brightnessScale * (float) Math.sqrt(lightnessRatio);
        float awPlus4 = viewingConditions.aw + 4.0f;
        float flRoot = viewingConditions.flRoot;
        float colorfulness = chroma * flRoot;
        // Rebuilds alpha as chroma / sqrt(J/100); with lightness 0 this divides by zero, so the
        // float result is infinite or NaN.
        float saturation = (float) Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewingConditions.surround / awPlus4) * 50.0f;
        float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965f;
        double d = 3.1415927f * hue / 180.0f;
        float astar = mstar * (float) Math.cos(d);
        float bstar = mstar * (float) Math.sin(d);
        return new Cam16Color(hue, chroma, lightness, scaledRoot * awPlus4 * flRoot, colorfulness, saturation, 1.7f * lightness / (0.007f * lightness + 1.0f), astar, bstar, 0);
    }

    // Perspective transform that takes the first quad onto the second one.
    public static Cam16Color transform(float srcX0, float srcY0, float srcX1, float srcY1, float srcX2, float srcY2, float srcX3, float srcY3,
            float dstX0, float dstY0, float dstX1, float dstY1, float dstX2, float dstY2, float dstX3, float dstY3) {
        // The source matrix maps the unit square onto the source quad.
        Cam16Color source = basisFromQuad(srcX0, srcY0, srcX1, srcY1, srcX2, srcY2, srcX3, srcY3);
        float s11 = source.M;
        float s22 = source.bstar;
        float s21 = source.s;
        float s12 = source.astar;
        float s02 = source.jstar;
        float s01 = source.brightness;
        float s20 = source.lightness;
        float s10 = source.chroma;
        float s00 = source.hue;
        // Adjugate of the source matrix, given row by row; it equals the inverse times the
        // determinant, and a homogeneous transform ignores overall scale, so no division is
        // needed.
        Cam16Color adjugate = new Cam16Color(s11 * s22 - s21 * s12, s21 * s02 - s01 * s22,
                s01 * s12 - s11 * s02, s20 * s12 - s10 * s22, s22 * s00 - s20 * s02, s02 * s10 - s12 * s00,
                s10 * s21 - s20 * s11, s20 * s01 - s21 * s00, s00 * s11 - s10 * s01, 1);
        Cam16Color target = basisFromQuad(dstX0, dstY0, dstX1, dstY1, dstX2, dstY2, dstX3, dstY3);
        float t00 = target.hue;
        float a00 = adjugate.hue;
        float t01 = target.brightness;
        float a10 = adjugate.chroma;
        float t02 = target.jstar;
        float a20 = adjugate.lightness;
        float a01 = adjugate.brightness;
        float a11 = adjugate.M;
        float a21 = adjugate.s;
        float a02 = adjugate.jstar;
        float a12 = adjugate.astar;
        float a22 = adjugate.bstar;
        float t10 = target.chroma;
        float t11 = target.M;
        float t12 = target.astar;
        float t20 = target.lightness;
        float t21 = target.s;
        float t22 = target.bstar;
        // Entries of target times adjugate, row by row: a source-quad point goes to the unit
        // square, then on to the target quad.
        return new Cam16Color(t01 * a10 + t00 * a00 + t02 * a20, t01 * a11 + t00 * a01 + t02 * a21, t02 * a22 + (t01 * a12 + t00 * a02),
                t12 * a20 + (t11 * a10 + t10 * a00), t12 * a21 + (t11 * a11 + t10 * a01), t11 * a12 + t10 * a02 + t12 * a22,
                a20 * t22 + (a10 * t21 + a00 * t20), a21 * t22 + (a11 * t21 + a01 * t20),
                t22 * a22 + (t21 * a12 + t20 * a02), 1);
    }

    // Maps the unit square onto the quad given by its four corners.
    public static Cam16Color basisFromQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        // sumX and sumY are both zero exactly when x0 + x2 = x1 + x3 and y0 + y2 = y1 + y3, which
        // makes the quad a parallelogram.
        float sumX = x0 - x1 + x2 - x3;
        float sumY = y0 - y1 + y2 - y3;
        if (sumX == 0.0f && sumY == 0.0f) {
            // Affine case: (u, v) maps to x0 + (x1-x0)u + (x2-x1)v; the unit square's corners
            // (0,0), (1,0), (1,1), (0,1) yield the identity matrix.
            return new Cam16Color(x1 - x0, x2 - x1, x0, y1 - y0, y2 - y1, y0, 0.0f, 0.0f, 1.0f, 1);
        }
        float dx1 = x1 - x2;
        float dx2 = x3 - x2;
        float dy1 = y1 - y2;
        float dy2 = y3 - y2;
        // det is the cross product of the edges from corner 2 to corners 1 and 3; it is zero when
        // those three corners are collinear, and the divisions then give infinite or NaN entries.
        float det = dx1 * dy2 - dx2 * dy1;
        float projX = (dy2 * sumX - dx2 * sumY) / det;
        float projY = (dx1 * sumY - sumX * dy1) / det;
        // projX and projY fill the bottom row with the projective terms, and the top rows are set
        // so the corners match after dividing by the third coordinate.
        return new Cam16Color(projX * x1 + (x1 - x0), projY * x3 + (x3 - x0), x0, projX * y1 + (y1 - y0), projY * y3 + (y3 - y0), y0, projX,
                projY, 1.0f, 1);
    }

    /**
     * Inverts the steps of fromInt under the given conditions; it reproduces the original color
     * only when they match the conditions used to build this instance.
     */
    public final int toInt(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // Zero chroma or zero lightness sets alpha to 0, which avoids dividing by sqrt(J/100).
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0f;
        }
        // Undoes alpha = factor times t^0.9 by dividing by the factor and raising the result to
        // 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.backgroundRatio), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927f / 180.0f;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25f;
        // Recovers A from J by inverting J = 100 (A/aw)^(surround times z).
        float ratio = (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surround / viewingConditions.z);
        float ac = viewingConditions.aw * ratio;
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma is the common scale of a and b, solved from t, the hue angle and p2.
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hSin + (11.0f * t * hCos + p1 * 23.0f));
        float redGreen = hCos * gamma;
        float yellowBlue = gamma * hSin;
        float p2Scaled = p2 * 460.0f;
        // Solves the opponent equations for the three compressed responses.
        float rA = (288.0f * yellowBlue + (451.0f * redGreen + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - 891.0f * redGreen - 261.0f * yellowBlue) / 1403.0f;
        float bA = (p2Scaled - redGreen * 220.0f - yellowBlue * 6300.0f) / 1403.0f;
        // Inverts 400x/(x+27.13); max clamps the result at zero once |rA| passes 400 and the
        // denominator turns negative.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float flFactor = 100.0f / viewingConditions.fl;
        // Raising to 1/0.42 and multiplying by 100/fl undoes the compression, and signum restores
        // the sign.
        float rC = signum * flFactor * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flFactor * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flFactor * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD removes the chromatic adaptation before the cone-to-XYZ matrix.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] coneToXyz = ColorMath.coneToXyz;
        float[] xRow = coneToXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = coneToXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = coneToXyz[2];
        float zPartial = rF * zRow[0] + gF * zRow[1];
        return XyzConverter.toColor(x, y, bF * zRow[2] + zPartial);
    }
}
