package app.pattern;

import barcode.ResultPoint;

import app.imaging.BitMatrix;

import java.util.Arrays;

/**
 * Run patterns and a scanner that finds a region whose rows match one of them.
 */
public abstract class RunPatterns {
    public static final int[] FIRST_PATTERN = {0, 4, 1, 5};

    public static final int[] SECOND_PATTERN = {6, 2, 7, 3};

    public static final int[] ROTATION_ANGLES = {0, 180, 270, 90};

    public static final int[] DIGIT_PATTERN_A = {8, 1, 1, 1, 1, 1, 1, 3};

    public static final int[] DIGIT_PATTERN_B = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    /**
     * Scans rows from {@code top} downwards for the given pattern between
     * column {@code left} and {@code width}, and returns the corners of the
     * matched region (top left, top right, bottom left, bottom right).
     *
     * @param bitmap the image to scan.
     * @param height the row at which scanning stops.
     * @param width the column at which each row scan stops.
     * @param top the first row to scan.
     * @param left the first column to scan.
     * @param minLengthHitSymbol the minimum number of rows the region must span.
     * @param firstCharacterSeparatorPattern the relative widths of the pattern runs.
     * @return an array of four corners; all entries are {@code null} when the
     *         region spans fewer than {@code minLengthHitSymbol} rows.
     */
    public static ResultPoint[] findFinderPatterns(BitMatrix bitmap, int height, int width, int top, int left,
                                              int minLengthHitSymbol, int[] firstCharacterSeparatorPattern) {
        ResultPoint[] patterns = new ResultPoint[4];
        boolean hitSymbol = false;

        int[] counters = new int[firstCharacterSeparatorPattern.length];
        // Rows are probed five apart until one matches. Then the scan climbs back up one row at a
        // time to the first matching row.
        while (top < height) {
            int[] guard = findGuardRange(bitmap, left, top, width, firstCharacterSeparatorPattern, counters);
            if (guard != null) {
                // move up while the rows above still match
                while (top > 0) {
                    int[] previous = findGuardRange(bitmap, left, top - 1, width, firstCharacterSeparatorPattern, counters);
                    if (previous == null) {
                        break;
                    }
                    guard = previous;
                    top--;
                }
                patterns[0] = new ResultPoint((float) guard[0], (float) top);
                patterns[1] = new ResultPoint((float) guard[1], (float) top);
                hitSymbol = true;
                break;
            }
            top += 5;
        }
        int row = top + 1;
        if (hitSymbol) {
            int[] centers = {(int) patterns[0].x, (int) patterns[1].x};
            int skippedRows = 0;
            for (; row < height; row++) {
                // Each row is scanned from the start column of the last matching row.
                int[] nextGuard = findGuardRange(bitmap, centers[0], row, width, firstCharacterSeparatorPattern, counters);
                // A row continues the region only while both ends stay within 4 columns of the
                // previous match. 26 misses in a row are tolerated, and the 27th ends the scan.
                if (nextGuard != null && Math.abs(centers[0] - nextGuard[0]) < 5 && Math.abs(centers[1] - nextGuard[1]) < 5) {
                    skippedRows = 0;
                    centers = nextGuard;
                } else if (skippedRows > 25) {
                    break;
                } else {
                    skippedRows++;
                }
            }
            // Stepping back over the trailing misses plus one leaves row on the last row that
            // matched.
            row -= skippedRows + 1;
            patterns[2] = new ResultPoint((float) centers[0], (float) row);
            patterns[3] = new ResultPoint((float) centers[1], (float) row);
        }
        // With no hit, row is top + 1, so any minimum above 1 also clears the result.
        if (row - top < minLengthHitSymbol) {
            Arrays.fill(patterns, null);
        }
        return patterns;
    }


    /**
     * Returns the first and last column of a run sequence matching pattern, or null. counters is
     * scratch space and must be as long as pattern.
     */
    public static int[] findGuardRange(BitMatrix bitmap, int from, int row, int length, int[] pattern, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);

        int i = from;
        int backSteps = 0;
        // step back over at most three set pixels to the left
        while (bitmap.get(i, row) && i > 0 && backSteps++ < 3) {
            i--;
        }

        int counterPosition = 0;
        int patternStart = i;
        boolean isWhite = false;
        int patternLength = pattern.length;

        int x = i;
        for (; x < length; x++) {
            if (bitmap.get(x, row) ^ isWhite) {
                counters[counterPosition]++;
            } else {
                // Once every run is filled, a score under 0.42 is accepted. Otherwise the first
                // two runs are dropped, so the sequence still starts on the same colour, and
                // patternStart moves past them.
                if (counterPosition == patternLength - 1) {
                    float score = patternMismatch(counters, pattern);
                    if (score < 0.42f) {
                        return new int[]{patternStart, x};
                    }

                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }

                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }

        // At the end of the row, a match needs every run filled and a score under 0.42.
        if (counterPosition != patternLength - 1 ||
                patternMismatch(counters, pattern) >= 0.42f) {
            return null;
        }

        return new int[]{patternStart, x - 1};
    }

    /**
     * Mean deviation of each run from its expected width, as a fraction of the total width.
     * Counters {2,3,5} against pattern {1,1,3} gives a unit of 2 and deviations 0+1+1, so 2/10 =
     * 0.2. Infinity means a total below one pixel per unit, or one run more than 0.8 units off.
     */
    public static float patternMismatch(int[] counters, int[] pattern) {
        int numSquareCounts = 0;
        int totalWidth = 0;
        int numCounters = counters.length;
        for (int i = 0; i < numCounters; i++) {
            totalWidth += counters[i];
            numSquareCounts += pattern[i];
        }
        if (totalWidth < numSquareCounts) {
            return Float.POSITIVE_INFINITY;
        }

        float square = totalWidth / (float) numSquareCounts;
        float singleCharacterTolerance = 0.8f * square;
        float totalPatternWidth = totalWidth;
        float patternTotal = 0.0F;
        for (int i = 0; i < numCounters; i++) {
            int scanned = counters[i];
            float weightedCount = pattern[i] * square;
            float totalScannedWidth = scanned;
            float difference = weightedCount > totalScannedWidth ? weightedCount - totalScannedWidth : totalScannedWidth - weightedCount;
            if (difference > singleCharacterTolerance) {
                return Float.POSITIVE_INFINITY;
            }
            patternTotal += difference;
        }
        patternTotal /= totalPatternWidth;
        return patternTotal;
    }
}
