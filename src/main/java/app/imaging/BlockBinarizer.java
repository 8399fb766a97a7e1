/*
 * Turns a grayscale LuminanceSource into black and white bits for ZXing decoding. getBlackMatrix
 * builds the whole bitmap once and caches it in matrix. Images at least 40 pixels on both sides
 * get a local threshold per 8x8 block, averaged over a 5x5 block neighbourhood; smaller images get
 * one global threshold from estimateThreshold. getBlackRow thresholds a single row on demand, also
 * through estimateThreshold, with a small sharpening filter. The small-image path and getBlackRow
 * both clear and refill the same buckets histogram and luminances row buffer, so they share
 * scratch state on each instance.
 */
package app.imaging;

import java.lang.reflect.Array;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public final class BlockBinarizer extends Binarizer {
    /**
     * A zero-length starting buffer, so the first row request with a positive width allocates a
     * buffer of that width.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Cached result of getBlackMatrix. It is null until the first successful call, and it stays
     * null when the small-image path throws, so the next call computes it again.
     */
    public BitMatrix matrix;
    /**
     * Row buffer passed to source.getRow. It grows to width when shorter and is never shrunk.
     */
    public byte[] luminances = BlockBinarizer.EMPTY_BYTES;
    /**
     * One counter per 8 luminance levels: a value v lands in bucket v >> 3, so 0..7 count in
     * bucket 0 and 248..255 in bucket 31.
     */
    public final int[] buckets = new int[32];

    public BlockBinarizer(LuminanceSource source) {
        super(source);
    }

    /**
     * Picks a black threshold from a histogram. The tallest bucket is one peak, and the second
     * peak maximises count times squared distance from it. The result is the lowest luminance of
     * the best valley between the two peaks. It throws NotFoundException, unchecked, when the
     * peaks are at most length/16 buckets apart, which includes an empty or all-zero histogram.
     */
    public static int estimateThreshold(int[] histogram) {
        try {
            int length = histogram.length;
            int firstPeakIndex = 0;
            int firstPeakValue = 0;
            int maxBucketCount = 0;
            for (int i = 0; i < length; i++) {
                int value = histogram[i];
                // Strict > keeps the lowest index on ties; firstPeakValue and maxBucketCount
                // follow the same test, so they end equal.
                if (value > firstPeakValue) {
                    firstPeakIndex = i;
                    firstPeakValue = value;
                }
                if (value > maxBucketCount) {
                    maxBucketCount = value;
                }
            }

            // second peak: favours buckets far away from the first one
            int secondPeakIndex = 0;
            int secondPeakScore = 0;
            for (int v = 0; v < length; v++) {
                int distance = v - firstPeakIndex;
                // The first peak itself scores 0, so a histogram with only one non-zero bucket
                // leaves secondPeakIndex at 0.
                int score = histogram[v] * distance * distance;
                if (score > secondPeakScore) {
                    secondPeakIndex = v;
                    secondPeakScore = score;
                }
            }

            int start = firstPeakIndex;
            int end = secondPeakIndex;
            // Orders the peaks so start is the higher bucket index and end the lower one, since
            // the valley loop walks down from start-1.
            if (firstPeakIndex <= secondPeakIndex) {
                int tmp = firstPeakIndex;
                start = secondPeakIndex;
                end = tmp;
            }
            // With 32 buckets the peaks must be more than 2 buckets apart.
            if (start - end <= length / 16) {
                throw NotFoundException.getNotFoundInstance();
            }

            // deepest valley between the two peaks
            int bestValleyScore = -1;
            int bestValleyIndex = start - 1;
            for (int w = start - 1; w > end; w--) {
                int distanceToEnd = w - end;
                // Emptier buckets score higher. The (start - w) * (w - end)^2 weight peaks two
                // thirds of the way up from end, so for equal counts the valley leans toward
                // start. Strict > keeps the index nearest start on ties.
                int score = (maxBucketCount - histogram[w]) * ((start - w) * (distanceToEnd * distanceToEnd));
                if (score > bestValleyScore) {
                    bestValleyIndex = w;
                    bestValleyScore = score;
                }
            }

            // Converts the bucket index back to its lowest luminance: bucket 16 gives 128.
            return bestValleyIndex << 3;
        } catch (Throwable thrown) {
            // Rethrows anything, including the NotFoundException thrown above, unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final BlockBinarizer createBinarizer(LuminanceSource source) {
        // Each source gets a fresh instance, so no cached matrix or buffer carries over.
        return new BlockBinarizer(source);
    }

    @Override
    public final BitMatrix getBlackMatrix() {
        // Every call after the first success returns the same cached BitMatrix.
        BitMatrix matrix = this.matrix;
        if (matrix != null) {
            return matrix;
        }
        LuminanceSource source = getLuminanceSource();
        int width = source.getWidth();
        int height = source.getHeight();

        // At 40 pixels per side there are at least 5 blocks per axis, which the 5x5 window below
        // needs.
        if (width >= 40 && height >= 40) {
            byte[] luminances = source.getMatrix();
            // Block counts round up: width 45 gives 6 blocks.
            int subWidth = width >> 3;
            if ((width & 7) != 0) {
                ++subWidth;
            }

            int subHeight = height >> 3;
            if ((height & 7) != 0) {
                ++subHeight;
            }

            // Offsets are clamped so the last block ends on the image edge and overlaps its
            // neighbour. With width 45 the sixth block starts at 37, not 40.
            int maxYOffset = height - 8;
            int maxXOffset = width - 8;
            int[][] blackPoints = (int[][]) Array.newInstance(Integer.TYPE, new int[]{subHeight, subWidth});

            for (int subY = 0; subY < subHeight; ++subY) {
                int yOffset = subY << 3;
                if (yOffset > maxYOffset) {
                    yOffset = maxYOffset;
                }

                for (int subX = 0; subX < subWidth; ++subX) {
                    int xOffset = subX << 3;
                    if (xOffset > maxXOffset) {
                        xOffset = maxXOffset;
                    }

                    // luminances is row-major, so pixel (x, y) sits at y * width + x, and offset
                    // then advances one image row per block row.
                    int offset = yOffset * width + xOffset;
                    int sum = 0;
                    int min = 255;
                    int max = 0;

                    for (int y = 0; y < 8; y++, offset += width) {
                        for (int x = 0; x < 8; x++) {
                            int pixel = luminances[offset + x] & 0xff;
                            sum += pixel;
                            if (pixel < min) {
                                min = pixel;
                            }
                            if (pixel > max) {
                                max = pixel;
                            }
                        }

                        // enough contrast: only the sum of the remaining rows is needed
                        if (max - min > 24) {
                            // Continues from the next row without min/max tracking; y ends at 8,
                            // so the outer loop exits right after.
                            for (y++, offset += width; y < 8; y++, offset += width) {
                                for (int x = 0; x < 8; x++) {
                                    sum += luminances[offset + x] & 0xff;
                                }
                            }
                        }
                    }

                    // sum covers 64 pixels, so >> 6 gives their mean.
                    int average = sum >> 6;
                    if (max - min <= 24) {
                        // low contrast: half the minimum, or the neighbours' level if that is higher than the minimum
                        average = min / 2;
                        if (subY > 0 && subX > 0) {
                            // The left block counts twice. Neighbours of 100, 100 and 100 give
                            // 100, so a block with min 80 gets 100 and one with min 120 keeps 60.
                            int averageNeighborBlackPoint = (blackPoints[subY - 1][subX] + 2 * blackPoints[subY][subX - 1] + blackPoints[subY - 1][subX - 1]) / 4;
                            if (min < averageNeighborBlackPoint) {
                                average = averageNeighborBlackPoint;
                            }
                        }
                    }

                    blackPoints[subY][subX] = average;
                }
            }

            // All bits start clear; only black pixels are set.
            BitMatrix blackMatrix = new BitMatrix(width, height);

            for (int subY = 0; subY < subHeight; ++subY) {
                int yOffset = subY << 3;
                if (yOffset > maxYOffset) {
                    yOffset = maxYOffset;
                }

                // Clamps the window centre to 2..subHeight-3 so rows top-2..top+2 exist: block row
                // 0 uses rows 0 to 4, and the last block row uses the last five rows.
                int top = subY < 2 ? 2 : Math.min(subY, subHeight - 3);

                for (int subX = 0; subX < subWidth; ++subX) {
                    int xOffset = subX << 3;
                    if (xOffset > maxXOffset) {
                        xOffset = maxXOffset;
                    }

                    // The same clamp applies to columns.
                    int left = subX < 2 ? 2 : Math.min(subX, subWidth - 3);
                    int sum = 0;

                    // average over the surrounding 5x5 blocks
                    for (int z = -2; z <= 2; ++z) {
                        int[] blackRow = blackPoints[top + z];
                        sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2] + sum;
                    }

                    // Mean of the 25 block thresholds, rounded down.
                    int averageBlackPoint = sum / 25;
                    int offset = yOffset * width + xOffset;
                    for (int y = 0; y < 8; y++, offset += width) {
                        for (int x = 0; x < 8; x++) {
                            // Inclusive test. Pixels in an overlapping edge block can be set by
                            // either block and are never cleared again.
                            if ((luminances[offset + x] & 0xff) <= averageBlackPoint) {
                                blackMatrix.set(xOffset + x, yOffset + y);
                            }
                        }
                    }
                }
            }

            this.matrix = blackMatrix;
        } else {
            // small images: one global threshold from the middle of four sample rows
            BitMatrix blackMatrix = new BitMatrix(width, height);
            // Reused as row storage for source.getRow.
            if (this.luminances.length < width) {
                this.luminances = new byte[width];
            }

            int[] buckets = this.buckets;
            // Clears counts left over from an earlier call.
            for (int i = 0; i < buckets.length; ++i) {
                buckets[i] = 0;
            }

            // Samples rows height*1/5 to height*4/5 and only the middle three fifths of each row:
            // for 30x30 these are rows 6, 12, 18 and 24 and columns 6 to 23.
            for (int y = 1; y < 5; ++y) {
                byte[] row = source.getRow(height * y / 5, this.luminances);
                int right = width * 4 / 5;
                for (int x = width / 5; x < right; ++x) {
                    buckets[(row[x] & 0xff) >> 3]++;
                }
            }

            // A NotFoundException here leaves matrix null.
            int blackPoint = estimateThreshold(buckets);
            byte[] luminances = source.getMatrix();

            for (int y = 0; y < height; ++y) {
                int offset = y * width;
                for (int x = 0; x < width; ++x) {
                    // A strict test, unlike the block path's <=; blackPoint is always a multiple
                    // of 8.
                    if ((luminances[offset + x] & 0xff) < blackPoint) {
                        blackMatrix.set(x, y);
                    }
                }
            }

            this.matrix = blackMatrix;
        }

        return this.matrix;
    }

    /**
     * Thresholds one row with its own histogram; it neither reads nor fills the cached matrix.
     */
    @Override
    public final BitArray getBlackRow(int y, BitArray row) {
        LuminanceSource source = getLuminanceSource();
        int width = source.getWidth();
        BitArray result;
        // Reuses the passed row, cleared, only if its size is at least width.
        // Otherwise a new BitArray is built.
        if (row != null && row.getSize() >= width) {
            result = row;
            result.clear();
        } else {
            result = new BitArray(width);
        }

        if (this.luminances.length < width) {
            this.luminances = new byte[width];
        }

        int[] buckets = this.buckets;
        for (int i = 0; i < buckets.length; ++i) {
            buckets[i] = 0;
        }

        // Reads the returned array, which need not be the buffer passed in.
        byte[] localLuminances = source.getRow(y, this.luminances);

        for (int x = 0; x < width; ++x) {
            // The whole row feeds the histogram, unlike the sampled middle fifths in
            // getBlackMatrix.
            buckets[(localLuminances[x] & 0xff) >> 3]++;
        }

        // By this point a reused row has already been cleared, whether or not a threshold is
        // found.
        int blackPoint = estimateThreshold(buckets);
        // Rows under 3 pixels lack neighbours on both sides, so they use the plain threshold.
        if (width < 3) {
            for (int x = 0; x < width; ++x) {
                if ((localLuminances[x] & 0xff) < blackPoint) {
                    result.set(x);
                }
            }
        } else {
            int left = localLuminances[0] & 0xff;
            int center = localLuminances[1] & 0xff;
            // Only x = 1..width-2 are tested, so the first and last pixels always stay white.
            for (int x = 1; x < width - 1; ++x) {
                // With the window (left, center, right), a flat 100,100,100 sharpens to
                // (400-200)/2 = 100, while a dip 100,60,100 sharpens to 20.
                int right = localLuminances[x + 1] & 0xff;
                // sharpened value of the centre pixel
                if ((center * 4 - left - right) / 2 < blackPoint) {
                    result.set(x);
                }
                left = center;
                center = right;
            }
        }

        return result;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable is thrown as it is. T is inferred as
        // RuntimeException at the call, so callers need no throws clause.
        throw (T) thrown;
    }
}
