/*
 * Turns a grayscale luminance image into a black-and-white bit matrix using a local threshold. The
 * first pass gives each 8x8 block a black point. For most blocks this is the block's mean
 * brightness; low-contrast blocks instead derive it from their minimum and from the upper and left
 * neighbours already computed. The second pass marks a pixel black when it is no brighter than the
 * mean black point of the 5x5 blocks around its block. Images under 40 pixels in either dimension
 * use the inherited global histogram method, and either result is kept in cachedMatrix so repeat
 * calls return the same matrix.
 */
package app.imaging;

import app.imaging.core.LuminanceSource;

import java.lang.reflect.Array;

public final class HybridImageBinarizer extends ImageBinarizer {
    /**
     * Null until the first successful buildMatrix; after that buildMatrix returns it unchanged, so
     * later changes to the source are not reflected.
     */
    public BitMatrix cachedMatrix;

    @Override
    public final BitMatrix buildMatrix() {
        BitMatrix existingMatrix = this.cachedMatrix;
        if (existingMatrix != null) {
            return existingMatrix;
        } else {

            // In image mode the parent constructor stores the source in buffer.
            LuminanceSource source = (LuminanceSource) this.buffer;
            int width = source.width;
            // Both sides must be at least 40 pixels, giving at least five blocks each way, so the
            // 5x5 window in the second pass always fits.
            if (width >= 40) {
                int height = source.height;
                if (height >= 40) {
                    byte[] pixels = source.getMatrix();
                    // Block counts round up: a width of 100 gives 12 full blocks plus one partial,
                    // 13 in all.
                    int blocksH = width >> 3;
                    if ((width & 7) != 0) {
                        ++blocksH;
                    }

                    int blocksV = height >> 3;
                    if ((height & 7) != 0) {
                        ++blocksV;
                    }

                    // A last partial block is slid back so it ends at the image edge and every
                    // block reads a full 8x8 area; with width 100 the block at x = 12 would start
                    // at 96 but starts at 92, overlapping its neighbour.
                    int yLimit = height - 8;
                    int xLimit = width - 8;
                    int[][] blackPoints = (int[][]) Array.newInstance(Integer.TYPE, blocksV, blocksH);

                    // Black point of every 8x8 block
                    for (int y = 0; y < blocksV; ++y) {
                        int yOffset = y << 3;
                        if (yOffset > yLimit) {
                            yOffset = yLimit;
                        }

                        for (int x = 0; x < blocksH; ++x) {
                            int xOffset = x << 3;
                            if (xOffset > xLimit) {
                                xOffset = xLimit;
                            }

                            // Offset of the block's top-left pixel; the pixel array is read as
                            // rows of width bytes.
                            int index = yOffset * width + xOffset;
                            int sum = 0;
                            int min = 255;
                            int maxx = 0;

                            for (int row = 0; row < 8; ++row) {
                                for (int column = 0; column < 8; ++column) {
                                    // Masking turns the signed byte into a brightness from 0 to
                                    // 255.
                                    int pixel = pixels[index + column] & 255;
                                    sum += pixel;
                                    if (pixel < min) {
                                        min = pixel;
                                    }

                                    if (pixel > maxx) {
                                        maxx = pixel;
                                    }
                                }

                                // Once the contrast is high enough, only the sum of the remaining rows is needed
                                if (maxx - min > 24) {
                                    // Steps past the row just scanned before summing the rest. Row
                                    // ends at 8, so after the extra step below the outer loop
                                    // stops. min and maxx are no longer updated, but their range
                                    // already exceeds 24, which is all the later test needs.
                                    for (++row, index += width; row < 8; ++row, index += width) {
                                        for (int column = 0; column < 8; ++column) {
                                            sum += pixels[index + column] & 255;
                                        }
                                    }
                                }

                                index += width;
                            }

                            // Dividing by 64 gives the block mean; a sum of 6400 gives 100.
                            int average = sum >> 6;
                            // A range of 24 or less counts as flat, and the black point drops to
                            // half the minimum, below every pixel of the block unless its minimum
                            // is zero.
                            if (maxx - min <= 24) {
                                average = min / 2;
                                // The first row and column skip this because they have no upper or
                                // left block; those neighbours are already filled because blocks
                                // are visited row by row.
                                if (y > 0 && x > 0) {
                                    // Weighted neighbour mean with the left block counted twice.
                                    // With upper 80, left 90 and upper-left 70 it is (80 + 180 +
                                    // 70) / 4 = 82, so a flat block with minimum 50 takes 82,
                                    // while one with minimum 100 keeps 50.
                                    int neighborAverage = (blackPoints[y - 1][x] + 2 * blackPoints[y][x - 1] + blackPoints[y - 1][x - 1]) / 4;
                                    if (min < neighborAverage) {
                                        average = neighborAverage;
                                    }
                                }
                            }

                            blackPoints[y][x] = average;
                        }
                    }

                    BitMatrix bitMatrix = new BitMatrix(width, height);

                    // Threshold each block with the average of the surrounding 5x5 blocks
                    for (int y = 0; y < blocksV; ++y) {
                        int yOffset = y << 3;
                        if (yOffset > yLimit) {
                            yOffset = yLimit;
                        }

                        int top;
                        // Clamps the window centre to block rows 2 through blocksV - 3 so rows top
                        // - 2 to top + 2 stay in range; with 13 block rows, y = 0 uses 2 and y =
                        // 12 uses 10.
                        if (y < 2) {
                            top = 2;
                        } else {
                            top = Math.min(y, blocksV - 3);
                        }

                        for (int x = 0; x < blocksH; ++x) {
                            int xOffset = x << 3;
                            if (xOffset > xLimit) {
                                xOffset = xLimit;
                            }

                            int left;
                            if (x < 2) {
                                left = 2;
                            } else {
                                left = Math.min(x, blocksH - 3);
                            }

                            int sum = 0;

                            for (int z = -2; z <= 2; ++z) {
                                int[] blackRow = blackPoints[top + z];
                                sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2] + sum;
                            }

                            // Mean of the 25 black points in the window.
                            int average = sum / 25;
                            int index = yOffset * width + xOffset;

                            for (int row = 0; row < 8; ++row) {
                                for (int column = 0; column < 8; ++column) {
                                    // Pixels at or below the window mean are set; pixels in
                                    // overlapping edge blocks are tested again against the later
                                    // block's window.
                                    if ((pixels[index + column] & 255) <= average) {
                                        bitMatrix.set(xOffset + column, yOffset + row);
                                    }
                                }

                                index += width;
                            }
                        }
                    }

                    this.cachedMatrix = bitMatrix;
                    return this.cachedMatrix;
                }
            }

            // Images below the size limit use the parent's single histogram threshold; if that
            // throws, cachedMatrix stays null and the next call tries again.
            this.cachedMatrix = super.buildMatrix();
            return this.cachedMatrix;
        }
    }

    /**
     * Gives a fresh binarizer, with an empty cache, for another source.
     */
    @Override
    public final ImageBinarizer newInstance(LuminanceSource source) {
        return new HybridImageBinarizer(source);
    }

    public HybridImageBinarizer(LuminanceSource source) {
        super(source);
    }
}
