/*
 * Decodes the UPC/EAN family of one-dimensional barcodes in one class, where the integer variant
 * picks the behaviour: 0 reports EAN-13, 1 UPC-E, 2 EAN-8, and 3 or any other value UPC-A. Each
 * override switches on variant and either runs its own branch or falls back to the ClassAction
 * superclass. Variant 3 holds a variant-0 reader in delegate. It sends decode, decodeRow and
 * decodeRowWithStart through that reader and rewrites the EAN-13 result with convertToUpcA. The
 * other variants keep a four-slot int array in delegate, which decodeDigits zeroes and reuses as
 * run-width counters on every call.
 */
package app.barcode;

import bits.BitArray;

import com.google.zxing.BarcodeFormat;
import barcode.BinaryBitmap;
import errors.DecodeException;
import barcode.DecodeResult;
import barcode.DetectionException;
import barcode.ReaderException;

import java.util.EnumMap;

/**
 * Family of types which implement the UPCs and EAN range of 1D symbologies.
 */
public final class UpcEanVariantReader extends ClassAction {
    /**
     * Six-bit masks for the EAN-13 leading digit. Bit (5 - x) of the mask is set when left-half
     * digit x matched a pattern index of 10 or more. Variant 0 of decodeDigits searches this table
     * for the observed mask and prepends the matching index, so entry order must stay aligned with
     * digits 0 to 9.
     */
    public static final int[] parityTable = {
            0,  //0
            11, //1
            13, //2
            14, //3
            19, //4
            25, //5
            28, //6
            21, //7
            22, //8
            26, //9
    };

    /**
     * End guard that decodeMiddle looks for in variant 1: six runs of equal unit width, passed to
     * decodeGuard with the boolean argument true.
     */
    public static final int[] guardPattern = {1, 1, 1, 1, 1, 1};
    /**
     * Two rows of masks in the same six-bit form as parityTable. In variant 1 of decodeDigits, the
     * row index j that holds the mask becomes the leading digit and the column index i becomes the
     * trailing digit.
     */
    public static final int[][] parityPatterns = new int[][]{
            {0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25},
            {0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A}
    };

    /**
     * Holds the int[4] run-width counters for variants 0, 1 and 2, or for variant 3 a nested
     * variant-0 reader that does the actual decoding.
     */
    public final Object delegate;
    /**
     * Fixed at construction; every override switches on it to choose its branch.
     */
    public final int variant;

    public UpcEanVariantReader(final int variant) {
        super();
        this.variant = variant;
        switch (variant) {
            case 1: {
                delegate = new int[4];
                break;
            }
            case 2: {
                delegate = new int[4];
                break;
            }
            case 3: {
                // UPC-A is read through an EAN-13 reader, and convertToUpcA later removes the
                // leading zero from its text.
                delegate = new UpcEanVariantReader(0);
                break;
            }
            default: {
                delegate = new int[4];
                break;
            }
        }
    }

    /**
     * Check checksum; a UPC-E code is expanded to UPC-A first.
     *
     * @param s string of digits to check
     * @return whether the checksum is valid
     * @throws DecodeException if string fails standard validation
     */
    @Override
    public boolean checkChecksum(final String s) throws DecodeException {
        // Variant 1 rebuilds a UPC-A digit string from the UPC-E digits and has the superclass
        // check that string instead. s needs at least seven characters, or getChars throws
        // StringIndexOutOfBoundsException.
        switch (variant) {
            case 1: {
                final char[] zeroArray = new char[6];
                // Copies characters 1 to 6 of s. The last of them, zeroArray[5], decides where the
                // run of zeros goes.
                s.getChars(1, 7, zeroArray, 0);
                final StringBuilder upcaDecryptBuf = new StringBuilder(12);
                upcaDecryptBuf.append(s.charAt(0));
                // Example for s = "0123450": zeroArray is 1,2,3,4,5,0, so case '0' builds 0 + 12 +
                // 0 + 0000 + 345 = "01200000345", eleven digits.
                switch (zeroArray[5]) {
                    case '0':
                    case '1':
                    case '2': {
                        upcaDecryptBuf.append(zeroArray, 0, 2);
                        upcaDecryptBuf.append(zeroArray[5]);
                        upcaDecryptBuf.append("0000");
                        upcaDecryptBuf.append(zeroArray, 2, 3);
                        break;
                    }
                    // With zeroArray 1,2,3,4,5,3, this case appends 123, then 00000, then 45,
                    // giving "1230000045" after the first digit.
                    case '3': {
                        upcaDecryptBuf.append(zeroArray, 0, 3);
                        upcaDecryptBuf.append("00000");
                        upcaDecryptBuf.append(zeroArray, 3, 2);
                        break;
                    }
                    // With zeroArray 1,2,3,4,5,4, this case appends 1234, then 00000, then 5,
                    // giving "1234000005" after the first digit.
                    case '4': {
                        upcaDecryptBuf.append(zeroArray, 0, 4);
                        upcaDecryptBuf.append("00000");
                        upcaDecryptBuf.append(zeroArray[4]);
                        break;
                    }
                    // Last digits 5 to 9 keep five digits, then four zeros, then that digit. For
                    // example, 1,2,3,4,5,6 gives "1234500006" after the first digit.
                    default: {
                        upcaDecryptBuf.append(zeroArray, 0, 5);
                        upcaDecryptBuf.append("0000");
                        upcaDecryptBuf.append(zeroArray[5]);
                        break;
                    }
                }
                // An eighth character, when present, is appended last so the superclass receives
                // twelve digits. Without it, only eleven are passed.
                if (s.length() >= 8) {
                    upcaDecryptBuf.append(s.charAt(7));
                }
                return super.checkChecksum(upcaDecryptBuf.toString());
            }
            // Every other variant passes s to the superclass unchanged.
            default: {
                return super.checkChecksum(s);
            }
        }
    }

    /**
     * Turns an EAN-13 result whose text starts with '0' into a UPC-A result by dropping that
     * digit. For example, "0012345678905" becomes "012345678905". Any other leading digit throws
     * DecodeException. Result points are reused, raw bytes are null, and metadata is copied only
     * when the source has some.
     */
    public static DecodeResult convertToUpcA(final DecodeResult upce) throws
            DecodeException {
        final String upceString = upce.text;
        if (upceString.charAt(0) != '0') {
            throw DecodeException.getInstance();
        }
        final DecodeResult result = new DecodeResult(upceString.substring(1), null,
                upce.resultPoints, BarcodeFormat.UPC_A);

        if (upce.resultMetadata != null) {
            result.putAllMetadata(upce.resultMetadata);
        }
        return result;
    }

    /**
     * @return "found at" pair of coordinates
     */
    @Override
    public int[] decodeMiddle(final BitArray row,
            final int rowOffset)
            throws DetectionException {
        // Variant 1 searches for its own six-run guard after the digits instead of the superclass
        // pattern, and returns that guard's range.
        switch (variant) {
            case 1: {
                return decodeGuard(row, rowOffset, true, guardPattern,
                        new int[6]);
            }
            default: {
                return super.decodeMiddle(row, rowOffset);
            }
        }
    }

    /**
     * Decodes the digits that follow the start guard.
     *
     * @return row offset after the last decoded digit
     */
    @Override
    public final int decodeDigits(final BitArray row,
            final int[] startGuardRange,
            final StringBuilder result) throws
                    DetectionException {
        // Every branch appends digits to result in reading order and returns the pixel offset just
        // past the last digit or guard it read.
        switch (variant) {
            case 0: {
                int[] counters;
                {
                    // Zeroes the shared counters. The same array is reused by every call on this
                    // instance, so calls on one instance must not overlap.
                    counters = (int[]) delegate;
                    counters[0] = 0;
                    counters[1] = 0;
                    counters[2] = 0;
                    counters[3] = 0;
                }
                int bestMatch;
                final int rowSize = row.size;
                int pixelRowOffset = startGuardRange[1];
                int lgPatternFound = 0;
                // Reads up to six left-half digits. The loop also stops early once the offset
                // reaches the end of the row, which leaves fewer digits.
                for (int x = 0; x < 6 && pixelRowOffset < rowSize; x++) {
                    // decodeDigit fills counters with four run widths and returns a pattern index.
                    // The index % 10 is the digit, and an index of 10 or more sets a parity bit.
                    // For example, 13 at x = 0 appends '3' and sets bit 5.
                    bestMatch = decodeDigit(row, counters, pixelRowOffset, lPatterns);
                    result.append(
                            (char) ('0' + (
                                    bestMatch
                                            % 10)));
                    // Moves past the digit by the sum of its four run widths.
                    for (int counter : counters) {
                        pixelRowOffset += counter;
                    }
                    if (bestMatch >= 10) {
                        lgPatternFound |= 1 << (5 - x);
                    }
                }

                // The leading digit is not read from bars. It is recovered as the parityTable
                // index that equals the mask and is inserted at position 0. The i == 9 test comes
                // after the comparison, so entry 9 is still checked before DetectionException is
                // thrown.
                for (int i = 0; i < 10; i++) {
                    if (lgPatternFound == parityTable[i]) {
                        result.insert(0, (char) ('0' + i));
                        break;
                    }
                    if (i == 9) {
                        throw DetectionException.getInstance();
                    }
                }

                // The middle guard is searched for right after the left half, and its end offset
                // becomes the start of the right half.
                final int[] middleRange = decodeGuard(row, pixelRowOffset, true,
                        middleGuard,
                        new int[5]);
                pixelRowOffset = middleRange[1];

                // Reads six right-half digits against rPatterns only, with no parity bits
                // collected.
                for (int x = 0; x < 6 && pixelRowOffset < rowSize; x++) {
                    bestMatch = decodeDigit(row, counters, pixelRowOffset, rPatterns);
                    result.append(
                            (char) ('0' + (
                                    bestMatch
                                            % 10)));
                    for (int counter : counters) {
                        pixelRowOffset += counter;
                    }
                }
                return pixelRowOffset;
            }
            // UPC-E reads six digits with no middle guard. The parity mask alone supplies the
            // first and last digits.
            case 1: {
                int[] counters;
                {
                    counters = (int[]) delegate;
                    counters[0] = 0;
                    counters[1] = 0;
                    counters[2] = 0;
                    counters[3] = 0;
                }
                int bestMatch;
                final int rowSize = row.size;
                int pixelRowOffset = startGuardRange[1];
                int lgPatternFound = 0;
                for (int x = 0; x < 6 && pixelRowOffset < rowSize; x++) {
                    bestMatch = decodeDigit(row, counters, pixelRowOffset, lPatterns);
                    result.append(
                            (char) ('0' + (
                                    bestMatch
                                            % 10)));
                    for (int counter : counters) {
                        pixelRowOffset += counter;
                    }
                    if (bestMatch >= 10) {
                        lgPatternFound |= 1 << (5 - x);
                    }
                }

                // Searches both rows of parityPatterns. On a match, j is prepended and i appended,
                // so a mask equal to parityPatterns[1][4] yields "1" + six digits + "4". If row 1
                // also fails, DetectionException is thrown.
                loop:
                for (int j = 0; j <= 1; j++) {
                    for (int i = 0; i < 10; i++) {
                        if (lgPatternFound == parityPatterns[j][i]) {
                            result.insert(0, (char) ('0' + j));
                            result.append((char) ('0' + i));
                            break loop;
                        }
                    }
                    if (j == 1) {
                        throw DetectionException.getInstance();
                    }
                }

                // Returns the offset after the sixth digit; decodeMiddle locates the end guard
                // separately.
                return pixelRowOffset;
            }
            // EAN-8 reads four digits, the middle guard, then four more digits. It collects no
            // parity mask and inserts no digits.
            case 2: {
                int[] counters;
                {
                    counters = (int[]) delegate;
                    counters[0] = 0;
                    counters[1] = 0;
                    counters[2] = 0;
                    counters[3] = 0;
                }
                int bestMatch;
                final int rowSize = row.size;
                int pixelRowOffset = startGuardRange[1];

                for (int x = 0; x < 4 && pixelRowOffset < rowSize; x++) {
                    bestMatch = decodeDigit(row, counters, pixelRowOffset, rPatterns);
                    result.append(
                            (char) ('0' + (
                                    bestMatch
                                            % 10)));
                    for (int counter : counters) {
                        pixelRowOffset += counter;
                    }
                }

                final int[] middleRange = decodeGuard(row, pixelRowOffset, true,
                        middleGuard,
                        new int[5]);
                pixelRowOffset = middleRange[1];

                for (int x = 0; x < 4 && pixelRowOffset < rowSize; x++) {
                    bestMatch = decodeDigit(row, counters, pixelRowOffset, rPatterns);
                    result.append(
                            (char) ('0' + (
                                    bestMatch
                                            % 10)));
                    for (int counter : counters) {
                        pixelRowOffset += counter;
                    }
                }
                return pixelRowOffset;
            }
            // Variant 3 forwards to the wrapped EAN-13 reader.
            default: {
                return ((UpcEanVariantReader)delegate).decodeDigits(row, startGuardRange, result);
            }
        }
    }

    @Override
    public DecodeResult decodeRowWithStart(final int row,
            final BitArray bitRow,
            final int[] guardRange,
            final EnumMap hints) throws
            DetectionException, DecodeException, ReaderException {
        // Variant 3 decodes with the wrapped EAN-13 reader and then applies convertToUpcA, so text
        // not starting with '0' fails with DecodeException.
        switch (variant) {
            case 3: {
                return convertToUpcA(((UpcEanVariantReader)delegate).decodeRowWithStart(row, bitRow, guardRange, hints));
            }
            default: {
                return super.decodeRowWithStart(row, bitRow, guardRange, hints);
            }
        }
    }

    /**
     * Attempts to decode a one-dimensional barcode format given a single row of
     * an image.
     *
     * @param rowNumber number of the row
     * @param row the black/white pixel data of the row
     * @param hints decode hints
     * @return the decoded {@link DecodeResult}
     */
    @Override
    public DecodeResult decodeRow(final int rowNumber,
            final BitArray row,
            final EnumMap hints) throws
            DetectionException, DecodeException, ReaderException {
        // Same path as decodeRowWithStart: the wrapped reader decodes, then convertToUpcA rewrites
        // or rejects the result.
        switch (variant) {
            case 3: {
                return convertToUpcA(((UpcEanVariantReader)delegate).decodeRow(rowNumber, row, hints));
            }
            default: {
                return super.decodeRow(rowNumber, row, hints);
            }
        }
    }

    @Override
    public final BarcodeFormat getBarcodeFormat() {
        // Variant 3 and any unlisted value report UPC-A.
        switch (variant) {
            case 0: {
                return BarcodeFormat.EAN_13;
            }
            case 1: {
                return BarcodeFormat.UPC_E;
            }
            case 2: {
                return BarcodeFormat.EAN_8;
            }
            default: {
                return BarcodeFormat.UPC_A;
            }
        }
    }

    /**
     * Attempts to decode a barcode from a single provided binary image.
     *
     * @param image The binary image to decode as a barcode
     * @param hints Any configured hints for the decoding process
     * @return The decoded result
     * @throws DecodeException if the barcode cannot be decoded
     */
    @Override
    public DecodeResult decode(final BinaryBitmap image,
            final EnumMap hints) throws DetectionException, DecodeException {
        // For variant 3, a full-image decode also goes through the EAN-13 reader and
        // convertToUpcA.
        switch (variant) {
            case 3: {
                return convertToUpcA(((UpcEanVariantReader) delegate).decode(image, hints));
            }
            default: {
                return super.decode(image, hints);
            }
        }
    }
}
