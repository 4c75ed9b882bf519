package app.barcode;

import app.imaging.BitMatrix;

import barcode.BinaryBitmap;
import barcode.DecodeResult;
import barcode.DetectionException;
import barcode.ReaderException;
import barcode.ResultPoint;

import bits.BitArray;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultMetadataType;

import app.decode.ChecksumMismatchException;

import errors.DecodeException;

import java.util.Arrays;
import java.util.EnumMap;

/**
 * The common part of the UPC / EAN readers, as zxing's UPCEANReader over its one-dimensional reader: a row
 * is read from its start guard (with a quiet zone before it); the variant reads the digits and finds the end
 * guard; the quiet zone after it, the length and the check digit are checked. An image is read row by row
 * from the middle out, each row also backwards.
 */
public abstract class ClassAction {
    private static final float MAX_AVG_VARIANCE = 0.48f;
    private static final float MAX_INDIVIDUAL_VARIANCE = 0.7f;

    /** start and end guard: bar, space, bar */
    public static final int[] startEndGuard = {1, 1, 1};
    /** the guard between the two halves: space, bar, space, bar, space */
    public static final int[] middleGuard = {1, 1, 1, 1, 1};
    /** element widths of the ten digits' L codes (the R codes have the same widths) */
    public static final int[][] rPatterns = {
            {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}
    };
    /** the L codes, then at 10 to 19 the G codes: each L code's widths reversed */
    public static final int[][] lPatterns = new int[20][];

    static {
        for (int i = 0; i < 10; i++) {
            int[] widths = rPatterns[i];
            int[] reversed = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                reversed[j] = widths[widths.length - 1 - j];
            }
            lPatterns[i] = widths;
            lPatterns[i + 10] = reversed;
        }
    }

    public abstract BarcodeFormat getBarcodeFormat();

    /** Reads the digits after the start guard into result; returns the offset after the last one. */
    public abstract int decodeDigits(BitArray row, int[] startGuardRange, StringBuilder result) throws DetectionException;

    /** Finds the end guard from rowOffset: its start and end. */
    public int[] decodeMiddle(BitArray row, int rowOffset) throws DetectionException {
        return decodeGuard(row, rowOffset, false, startEndGuard, new int[startEndGuard.length]);
    }

    /** Whether the last digit is the check digit of the others (weights 3 and 1 from the right). */
    public boolean checkChecksum(String s) throws DecodeException {
        int length = s.length();
        if (length == 0) {
            return false;
        }
        int sum = 0;
        for (int i = length - 2; i >= 0; i -= 2) {
            sum += digitAt(s, i);
        }
        sum *= 3;
        for (int i = length - 3; i >= 0; i -= 2) {
            sum += digitAt(s, i);
        }
        return (1000 - sum) % 10 == digitAt(s, length - 1);
    }

    private static int digitAt(String s, int i) throws DecodeException {
        int digit = s.charAt(i) - '0';
        if (digit < 0 || digit > 9) {
            throw DecodeException.getInstance();
        }
        return digit;
    }

    public DecodeResult decode(BinaryBitmap image, EnumMap hints) throws DetectionException, DecodeException {
        BitMatrix matrix = image.getBlackMatrix();
        int width = matrix.width;
        int height = matrix.height;
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        int maxLines = tryHarder ? height : 15;
        int middle = height / 2;
        for (int x = 0; x < maxLines; x++) {
            int steps = (x + 1) / 2;
            int rowNumber = middle + rowStep * ((x & 1) == 0 ? steps : -steps);
            if (rowNumber < 0 || rowNumber >= height) {
                break;
            }
            BitArray row = new BitArray(width);
            System.arraycopy(matrix.bits, rowNumber * matrix.rowSize, row.bits, 0, matrix.rowSize);
            for (int attempt = 0; attempt < 2; attempt++) {
                if (attempt == 1) {
                    BitArray reversed = new BitArray(width);
                    for (int i = 0; i < width; i++) {
                        if (row.get(i)) {
                            int j = width - 1 - i;
                            reversed.bits[j / 32] |= 1 << (j & 0x1f);
                        }
                    }
                    row = reversed;
                }
                try {
                    DecodeResult result = decodeRow(rowNumber, row, hints);
                    if (attempt == 1) {
                        // read backwards: the points are mirrored back onto the image
                        result.putMetadata(ResultMetadataType.ORIENTATION, 180);
                        ResultPoint[] points = result.resultPoints;
                        for (int i = 0; i < points.length; i++) {
                            points[i] = new ResultPoint(width - points[i].x - 1, points[i].y);
                        }
                    }
                    return result;
                } catch (ReaderException e) {
                    // try the next row
                }
            }
        }
        throw DetectionException.getInstance();
    }

    public DecodeResult decodeRow(int rowNumber, BitArray row, EnumMap hints)
            throws DetectionException, DecodeException, ReaderException {
        return decodeRowWithStart(rowNumber, row, findStartGuard(row), hints);
    }

    public DecodeResult decodeRowWithStart(int rowNumber, BitArray row, int[] startGuardRange, EnumMap hints)
            throws DetectionException, DecodeException, ReaderException {
        StringBuilder text = new StringBuilder(20);
        int endStart = decodeDigits(row, startGuardRange, text);
        int[] endRange = decodeMiddle(row, endStart);
        int end = endRange[1];
        int quietEnd = end + (end - endRange[0]);
        if (quietEnd >= row.size || !isClear(row, end, quietEnd)) {
            throw DetectionException.getInstance();
        }
        String digits = text.toString();
        if (digits.length() < 8) {
            throw DecodeException.getInstance();
        }
        if (!checkChecksum(digits)) {
            throw ChecksumMismatchException.getInstance();
        }
        float left = (startGuardRange[1] + startGuardRange[0]) / 2.0f;
        float right = (endRange[1] + endRange[0]) / 2.0f;
        BarcodeFormat format = getBarcodeFormat();
        DecodeResult result = new DecodeResult(digits, null,
                new ResultPoint[]{new ResultPoint(left, rowNumber), new ResultPoint(right, rowNumber)}, format);
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, format == BarcodeFormat.EAN_8 ? "]E4" : "]E0");
        return result;
    }

    /** The first start guard with a quiet zone before it as wide as the guard. */
    public static int[] findStartGuard(BitArray row) throws DetectionException {
        int nextStart = 0;
        while (true) {
            int[] range = decodeGuard(row, nextStart, false, startEndGuard, new int[startEndGuard.length]);
            int start = range[0];
            nextStart = range[1];
            int quietStart = start - (nextStart - start);
            if (quietStart >= 0 && isClear(row, quietStart, start)) {
                return range;
            }
        }
    }

    private static boolean isClear(BitArray row, int from, int to) {
        for (int i = from; i < to; i++) {
            if (row.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Finds pattern from rowOffset (starting on a space when whiteFirst, else on a bar), counting run
     * widths into counters: the pattern's start and end.
     */
    public static int[] decodeGuard(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern, int[] counters)
            throws DetectionException {
        int width = row.size;
        while (rowOffset < width && row.get(rowOffset) == whiteFirst) {
            rowOffset++;
        }
        int counterPosition = 0;
        int patternStart = rowOffset;
        int patternLength = pattern.length;
        boolean isWhite = whiteFirst;
        for (int x = rowOffset; x < width; x++) {
            if (row.get(x) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (patternMatchVariance(counters, pattern) < MAX_AVG_VARIANCE) {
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
        throw DetectionException.getInstance();
    }

    /** Reads the runs of one digit from rowOffset into counters: the index of the closest pattern. */
    public static int decodeDigit(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws DetectionException {
        recordPattern(row, rowOffset, counters);
        float bestVariance = MAX_AVG_VARIANCE;
        int bestMatch = -1;
        for (int i = 0; i < patterns.length; i++) {
            float variance = patternMatchVariance(counters, patterns[i]);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch < 0) {
            throw DetectionException.getInstance();
        }
        return bestMatch;
    }

    private static void recordPattern(BitArray row, int start, int[] counters) throws DetectionException {
        int numCounters = counters.length;
        Arrays.fill(counters, 0);
        int end = row.size;
        if (start >= end) {
            throw DetectionException.getInstance();
        }
        boolean isWhite = !row.get(start);
        int counterPosition = 0;
        int i = start;
        while (i < end) {
            if (row.get(i) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (++counterPosition == numCounters) {
                    break;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            i++;
        }
        // the last run may end at the row's end
        if (!(counterPosition == numCounters || (counterPosition == numCounters - 1 && i == end))) {
            throw DetectionException.getInstance();
        }
    }

    /** How far the run widths are from the pattern's, per module; infinite when one run is too far off. */
    private static float patternMatchVariance(int[] counters, int[] pattern) {
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < counters.length; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        float maxIndividualVariance = MAX_INDIVIDUAL_VARIANCE * unitBarWidth;
        float totalVariance = 0.0f;
        for (int x = 0; x < counters.length; x++) {
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = Math.abs(counters[x] - scaledPattern);
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / total;
    }
}
