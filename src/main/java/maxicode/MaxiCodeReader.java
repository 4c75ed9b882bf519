/*
 * Decodes a MaxiCode symbol from a binary image, assuming the set pixels bound the symbol. It
 * takes the bounding box of all black pixels, samples a 33-row by 30-column module grid inside it
 * with odd rows shifted half a module, and scatters the modules into 144 six-bit codewords by a
 * position table. Error correction runs on the primary block first, then on two secondary blocks
 * whose layout depends on the mode in codeword 0. Modes 2 and 3 put a postcode, a country and a
 * service class field before the decoded text, modes 4 and 5 give plain text, and any other mode
 * is rejected.
 */
package maxicode;

import decoder.Decoder;
import app.imaging.BitMatrix;
import tables.MaxiCodeTables;
import com.google.zxing.BarcodeFormat;
import barcode.BinaryBitmap;
import app.decode.ChecksumMismatchException;
import errors.DecodeException;
import barcode.DetectionException;
import barcode.BarcodeReader;
import barcode.DecodeResult;
import com.google.zxing.ResultMetadataType;
import barcode.ResultPoint;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.EnumMap;

public final class MaxiCodeReader
        implements BarcodeReader {
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder(1);

    @Override
    public final DecodeResult decode(BinaryBitmap image, EnumMap hints)
            throws DetectionException, DecodeException, ChecksumMismatchException {
        BitMatrix bits = image.getBlackMatrix();
        // Bounding box of all set bits
        int left = bits.width;
        int top = bits.height;
        int right = -1;
        int bottom = -1;
        // Each int holds 32 pixels of a row. left starts at the width and right at -1, so the
        // first set bit found updates both.
        for (int y = 0; y < bits.height; y++) {
            for (int x32 = 0; x32 < bits.rowSize; x32++) {
                int word = bits.bits[bits.rowSize * y + x32];
                if (word != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    int x = x32 * 32;
                    if (x < left) {
                        int bit;
                        // Finds the lowest set bit: the shift stays zero while bits 0 to bit are
                        // all clear. For word 0b1000 it stops at 3. This only runs when the word
                        // starts left of the current left edge, since no other word can move that
                        // edge further left.
                        for (bit = 0; word << 31 - bit == 0; bit++) {}
                        int candidate = bit + x;
                        if (candidate < left) {
                            left = candidate;
                        }
                    }
                    if (x + 31 > right) {
                        int bit;
                        // Finds the highest set bit with an unsigned shift, so 0b1000 stops at 3.
                        // The loop ends because the word is non-zero.
                        for (bit = 31; word >>> bit == 0; bit--) {}
                        int candidate = x + bit;
                        if (candidate > right) {
                            right = candidate;
                        }
                    }
                }
            }
        }
        int[] rectangle;
        // With no set pixel, right stays -1 below left, so the rectangle is null and detection
        // fails.
        if (right >= left && bottom >= top) {
            // Widths are inclusive, so left 10 and right 19 give a width of 10.
            rectangle = new int[]{left, top, right - left + 1, bottom - top + 1};
        } else {
            rectangle = null;
        }
        if (rectangle == null) {
            throw DetectionException.getInstance();
        }
        int rectLeft = rectangle[0];
        int rectTop = rectangle[1];
        int rectWidth = rectangle[2];
        int rectHeight = rectangle[3];
        // Sample the 30 x 33 module grid; odd rows are shifted by half a module
        int[] rows = new int[33];
        for (int y = 0; y < 33; y++) {
            // Samples at the centre of row y and clamps to the last pixel: with a height of 66,
            // row 0 samples (33 + 0) / 33 = 1, and row 32 samples (33 + 2112) / 33 = 65.
            int sampleY = Math.min((rectHeight / 2 + y * rectHeight) / 33, rectHeight - 1) + rectTop;
            for (int x = 0; x < 30; x++) {
                int sampleX = rectWidth / 2 + x * rectWidth;
                // Odd rows add half the width before the division by 30, which moves the sample
                // half a module right: with a width of 60 and x 0, an even row samples 30 / 30 = 1
                // and an odd row samples 60 / 30 = 2.
                if (bits.get(Math.min(((y & 1) * rectWidth / 2 + sampleX) / 30, rectWidth - 1) + rectLeft, sampleY)) {
                    // Because x is below 30, x / 32 is always 0, so row y keeps its modules in
                    // rows[y] with bit x set for column x.
                    rows[x / 32 + y] |= 1 << (x & 0x1f);
                }
            }
        }
        byte[] codewords = new byte[144];
        for (int y = 0; y < 33; y++) {
            int[] positions = MaxiCodeTables.POSITION_MAP[y];
            for (int x = 0; x < 30; x++) {
                int position = positions[x];
                // Negative positions mark modules that carry no codeword bit.
                if (position >= 0 && (rows[x / 32 + y] >>> (x & 0x1f) & 1) != 0) {
                    // Position p goes to codeword p / 6, most significant bit first: p = 13 sets
                    // bit 4 (value 16) of codeword 2.
                    codewords[position / 6] |= (byte) (1 << 5 - position % 6);
                }
            }
        }
        // The primary block is corrected before the mode is read from the low four bits of
        // codeword 0. Each correct call returns a count, and the counts are summed.
        int errorsCorrected = decoder.correct(0, 10, 10, 0, codewords);
        int mode = codewords[0] & 0xf;
        byte[] bytes;
        if (mode != 2 && mode != 3 && mode != 4) {
            if (mode != 5) {
                throw DecodeException.getInstance();
            }
            // Mode 5 splits the secondary codewords with 56 rather than 40, and its output is 78
            // bytes instead of 94.
            errorsCorrected = errorsCorrected + decoder.correct(20, 68, 56, 1, codewords) + decoder.correct(20, 68, 56, 2, codewords);
            bytes = new byte[78];
        } else {
            errorsCorrected = errorsCorrected + decoder.correct(20, 84, 40, 1, codewords) + decoder.correct(20, 84, 40, 2, codewords);
            bytes = new byte[94];
        }
        // The output holds codewords 0 to 9 and then the codewords from 20 onward, leaving out 10
        // to 19.
        System.arraycopy(codewords, 0, bytes, 0, 10);
        System.arraycopy(codewords, 20, bytes, 10, bytes.length - 10);
        StringBuilder builder = new StringBuilder(144);
        if (mode != 2 && mode != 3) {
            if (mode != 4) {
                if (mode == 5) {
                    builder.append(MaxiCodeTables.decodeText(1, 77, bytes));
                }
            } else {
                builder.append(MaxiCodeTables.decodeText(1, 93, bytes));
            }
        } else {
            String postcode;
            if (mode == 2) {
                int postcodeValue = MaxiCodeTables.readField(bytes, MaxiCodeTables.POSTAL_CODE_FIELD);
                int postcodeLength = MaxiCodeTables.readField(bytes, MaxiCodeTables.POSTAL_CODE_LENGTH_FIELD);
                // Lengths above 10 are rejected because the zero pattern below has only ten
                // characters. The pattern has that many zeros, so value 1234 with length 6 formats
                // as 001234.
                if (postcodeLength > 10) {
                    throw DecodeException.getInstance();
                }
                postcode = new DecimalFormat("0000000000".substring(0, postcodeLength)).format(postcodeValue);
            } else {
                // Mode 3 builds a six-character postcode, taking each character from the first
                // character set at the index read from its field.
                StringBuilder postcodeBuilder = new StringBuilder(6);
                byte[][] charFields = MaxiCodeTables.CHARSET_TABLES;
                for (int i = 0; i < 6; i++) {
                    byte[] charField = charFields[i];
                    postcodeBuilder.append(MaxiCodeTables.CHARSETS[0].charAt(MaxiCodeTables.readField(bytes, charField)));
                }
                postcode = postcodeBuilder.toString();
            }
            // The format pads to three digits, so 7 becomes 007.
            NumberFormat format = new DecimalFormat("000");
            String country = format.format(MaxiCodeTables.readField(bytes, MaxiCodeTables.COUNTRY_FIELD));
            String serviceClass = format.format(MaxiCodeTables.readField(bytes, MaxiCodeTables.SERVICE_CLASS_FIELD));
            builder.append(MaxiCodeTables.decodeText(10, 84, bytes));
            // When the text starts with the seven-character header, the fields go in at offset 9,
            // after the header and the two characters that follow it; otherwise they go in front
            // of the text.
            if (builder.toString().startsWith("[)>\u001e01\u001d")) {
                builder.insert(9, postcode + "\u001d" + country + "\u001d" + serviceClass + "\u001d");
            } else {
                builder.insert(0, postcode + "\u001d" + country + "\u001d" + serviceClass + "\u001d");
            }
        }
        String text = builder.toString();
        String ecLevel = String.valueOf(mode);
        Integer errors = errorsCorrected;
        // No result points are reported; the shared empty array is used.
        DecodeResult result = new DecodeResult(text, bytes, NO_POINTS, BarcodeFormat.MAXICODE);
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, errors);
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public final void reset() {
    }
}
