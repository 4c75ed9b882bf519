/*
 * Turns the segments of a QR code's data bit stream into text, with one static method per mode:
 * numeric, alphanumeric, byte, and two 13-bit double-byte modes. Each method first checks that
 * enough bits remain, then reads fixed-width groups from the bit reader and appends the decoded
 * characters to the shared StringBuilder. It throws DecodeException when the stream is short or a
 * group is out of range. Numeric digits reuse the alphanumeric table, whose first ten entries are
 * the digits. Byte mode also stores the raw bytes in the segment list and picks a charset from the
 * ECI, a caller hint, a byte-order mark or a guess.
 */
package app.scan;

import app.common.ArrayView;

import errors.DecodeException;
import com.google.zxing.DecodeHintType;

import app.imaging.CharacterSetEci;
import app.imaging.ParserSettings;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;

public abstract class DecodedBitStreamParser {

    /**
     * The index is a symbol's value: 0–9 are digits, 10–35 are letters, 36 is space and 44 is ':',
     * 45 entries in all.
     */
    public static final char[] ALPHANUMERIC_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    public static void decodeNumeric(ArrayView bits, StringBuilder builder, int count) throws DecodeException
    {
        int value;
        // Three digits travel in 10 bits, so 0b0001111011 = 123 gives '1', '2', '3', and values of
        // 1000 or more are invalid. A count of 5 takes one triple, then the two-digit branch.
        while (count >= 3) {
            if (bits.available() < 10) {
                throw DecodeException.create();
            }

            value = bits.readBits(10);
            if (value >= 1000) {
                throw DecodeException.create();
            }

            builder.append(toAlphanumericChar(value / 100));
            builder.append(toAlphanumericChar(value / 10 % 10));
            builder.append(toAlphanumericChar(value % 10));
            count -= 3;
        }

        // A remainder of two digits uses 7 bits (at most 99); a single digit uses 4 bits (at most
        // 9).
        if (count == 2) {
            if (bits.available() < 7) {
                throw DecodeException.create();
            }

            value = bits.readBits(7);
            if (value >= 100) {
                throw DecodeException.create();
            }

            builder.append(toAlphanumericChar(value / 10));
            builder.append(toAlphanumericChar(value % 10));
        } else if (count == 1) {
            if (bits.available() < 4) {
                throw DecodeException.create();
            }

            value = bits.readBits(4);
            if (value >= 10) {
                throw DecodeException.create();
            }

            builder.append(toAlphanumericChar(value));
        }

    }

    public static char toAlphanumericChar(int value) throws DecodeException {
        // Only the upper bound is checked; any value of 45 or more throws.
        if (value >= ALPHANUMERIC_CHARS.length) {
            throw DecodeException.create();
        } else {
            return ALPHANUMERIC_CHARS[value];
        }
    }

    public static void decodeByteSegment(ArrayView bits, StringBuilder builder, int len, CharacterSetEci eci,
                                         ArrayList seg, EnumMap hints) throws DecodeException {

        // Each byte needs 8 bits, so the whole segment's length is checked before anything is
        // read.
        if (8 * len > bits.available()) {
            throw DecodeException.create();
        } else {
            byte[] strData = new byte[len];

            for (int i = 0; i < len; ++i) {
                strData[i] = (byte) bits.readBits(8);
            }

            String stringrepresentation;
            Charset encoding;
            // An ECI declared in the stream wins. Without one, a CHARACTER_SET hint decides first,
            // then a UTF-16 byte-order mark (FE FF or FF FE, signed bytes -2 and -1), and only
            // then does guessing start.
            if (eci == null) {
                if (hints != null && hints.containsKey(DecodeHintType.CHARACTER_SET)) {
                    encoding = Charset.forName(hints.get(DecodeHintType.CHARACTER_SET).toString());
                } else if (len > 2 && (strData[0] == -2 && strData[1] == -1 || strData[0] == -1 && strData[1] == -2)) {
                    encoding = StandardCharsets.UTF_16;
                } else {
                    // Guess the charset from the byte patterns; the double-byte charset is the fallback
                    encoding = ParserSettings.gb2312Charset;
                    // The double-byte candidate is ruled out from the start when that charset is
                    // missing, so the null default is always replaced by one of the choices below.
                    boolean canBeDoubleByte = encoding != null;
                    // EF BB BF as signed bytes; the check only runs when there are more than three
                    // bytes.
                    boolean hasUtf8Bom = len > 3 && strData[0] == -17 && strData[1] == -69 && strData[2] == -65;
                    boolean canBeIso = true;
                    boolean canBeUtf8 = true;
                    int utf8BytesLeft = 0;
                    int doubleByteBytesLeft = 0;
                    int utf8TwoByteChars = 0;
                    int utf8ThreeByteChars = 0;
                    int utf8FourByteChars = 0;
                    int maxDoubleByteRun = 0;
                    int halfWidthChars = 0;
                    int isoHighOther = 0;
                    int doubleByteRun = 0;
                    int halfWidthRun = 0;
                    int maxHalfWidthRun = 0;

                    // Three validators run in one pass over the bytes, and the loop stops early
                    // once all three have failed.
                    for (int i = 0; i < len && (canBeIso || canBeDoubleByte || canBeUtf8); i++) {
                        byte b = strData[i];
                        int bt = b & 0xff;

                        // A lead byte of 110xxxxx, 1110xxxx or 11110xxx expects one, two or three
                        // continuation bytes and is counted by kind. A continuation only needs its
                        // high bit set. A 10xxxxxx or 11111xxx lead fails, and so does a byte
                        // without the high bit where a continuation is due. E4 B8 AD passes as one
                        // three-byte character.
                        if (canBeUtf8) {
                            if (utf8BytesLeft > 0) {
                                if ((b & 0x80) != 0) {
                                    utf8BytesLeft--;
                                } else {
                                    canBeUtf8 = false;
                                }
                            } else if ((b & 0x80) != 0) {
                                if ((b & 0x40) == 0) {
                                    canBeUtf8 = false;
                                } else if ((b & 0x20) == 0) {
                                    utf8TwoByteChars++;
                                    utf8BytesLeft++;
                                } else if ((b & 0x10) == 0) {
                                    utf8ThreeByteChars++;
                                    utf8BytesLeft += 2;
                                } else {
                                    utf8BytesLeft += 3;
                                    if ((b & 0x08) == 0) {
                                        utf8FourByteChars++;
                                    } else {
                                        canBeUtf8 = false;
                                    }
                                }
                            }
                        }

                        // Bytes 0x80–0x9F rule out ISO-8859-1; 0xA0–0xBF, 0xD7 and 0xF7 are
                        // counted as less likely high characters.
                        if (canBeIso) {
                            if (bt > 0x7F && bt < 0xA0) {
                                canBeIso = false;
                            } else if (bt > 0x9F && (bt < 0xC0 || bt == 0xD7 || bt == 0xF7)) {
                                isoHighOther++;
                            }
                        }

                        // After a lead byte, the trail must be 0x40–0xFC but not 0x7F. As a lead,
                        // 0x80, 0xA0 and anything above 0xEF fail. Bytes 0xA1–0xDF are single
                        // half-width characters, and other high bytes are leads. Runs of each kind
                        // are tracked, and an ASCII byte resets both.
                        if (canBeDoubleByte) {
                            if (doubleByteBytesLeft > 0) {
                                if (bt < 0x40 || bt == 0x7F || bt > 0xFC) {
                                    canBeDoubleByte = false;
                                } else {
                                    doubleByteBytesLeft--;
                                }
                            } else if (bt == 0x80 || bt == 0xA0 || bt > 0xEF) {
                                canBeDoubleByte = false;
                            } else if (bt > 0xA0 && bt < 0xE0) {
                                halfWidthChars++;
                                halfWidthRun++;
                                if (halfWidthRun > maxHalfWidthRun) {
                                    maxHalfWidthRun = halfWidthRun;
                                }
                                doubleByteRun = 0;
                            } else if (bt > 0x7F) {
                                doubleByteBytesLeft++;
                                doubleByteRun++;
                                if (doubleByteRun > maxDoubleByteRun) {
                                    maxDoubleByteRun = doubleByteRun;
                                }
                                halfWidthRun = 0;
                            } else {
                                doubleByteRun = 0;
                                halfWidthRun = 0;
                            }
                        }
                    }

                    // A sequence cut off by the end of the data disqualifies that candidate.
                    if (canBeUtf8 && utf8BytesLeft > 0) {
                        canBeUtf8 = false;
                    }
                    if (canBeDoubleByte && doubleByteBytesLeft > 0) {
                        canBeDoubleByte = false;
                    }

                    // Valid UTF-8 wins if it had a BOM or at least one multi-byte character.
                    // Otherwise the double-byte charset stays, unless it failed or, without strict
                    // detection, no run of three half-width or three double-byte characters
                    // appeared.
                    if (canBeUtf8 && (hasUtf8Bom || utf8TwoByteChars + utf8ThreeByteChars + utf8FourByteChars > 0)) {
                        encoding = StandardCharsets.UTF_8;
                    } else if (!canBeDoubleByte
                            || !ParserSettings.strictDetection && maxHalfWidthRun < 3 && maxDoubleByteRun < 3) {
                        // When both ISO and double-byte are still possible, ISO is picked only if
                        // high "other" characters stay under a tenth of the length and the data is
                        // not a single run of exactly two half-width characters. For example, 20
                        // bytes with two such characters gives 2×10 < 20, which is false, so
                        // double-byte stays.
                        if (canBeIso && canBeDoubleByte) {
                            if ((maxHalfWidthRun != 2 || halfWidthChars != 2) && isoHighOther * 10 < len) {
                                encoding = StandardCharsets.ISO_8859_1;
                            }
                        } else if (canBeIso) {
                            encoding = StandardCharsets.ISO_8859_1;
                        } else if (!canBeDoubleByte) {
                            // Falls back to UTF-8 if it still validates, otherwise to the
                            // configured default.
                            encoding = canBeUtf8 ? StandardCharsets.UTF_8 : ParserSettings.defaultEncoding;
                        }
                    }
                }
            } else {
                encoding = Charset.forName(eci.name());
            }
            stringrepresentation = new String(strData, encoding);

            builder.append(stringrepresentation);
            // The raw bytes are kept alongside the text, whatever charset was chosen.
            seg.add(strData);
        }
    }

    public static void decodeAlphanumeric(ArrayView bits, StringBuilder builder, int len, boolean fc1) throws DecodeException {
        // Marks where this segment's text starts, so FNC1 rewriting touches only this segment.
        int start = builder.length();
        // Pairs travel in 11 bits as first×45+second: 461 gives 461/45 = 10 ('A') and 461%45 = 11
        // ('B'). An odd final character takes 6 bits.
        for (; len > 1; len -= 2) {
            if (bits.available() < 11) {
                throw DecodeException.create();
            }

            int value = bits.readBits(11);
            builder.append(toAlphanumericChar(value / 45));
            builder.append(toAlphanumericChar(value % 45));
        }

        if (len == 1) {
            if (bits.available() < 6) {
                throw DecodeException.create();
            }

            builder.append(toAlphanumericChar(bits.readBits(6)));
        }

        // In FNC1 mode "%%" stands for '%' and a single '%' for the group separator
        if (fc1) {
            // The bound is re-read on each pass because deletions shorten the text; "%%%" ends as
            // '%' followed by char 29.
            for (int m = start; m < builder.length(); ++m) {

                if (builder.charAt(m) == '%') {
                    if (m < builder.length() - 1 && builder.charAt(m + 1) == '%') {
                        builder.deleteCharAt(m + 1);

                    } else {
                        builder.setCharAt(m, (char) 29);
                    }
                }
            }
        }

    }

    public static void decodeKanji(ArrayView bits, StringBuilder builder, int len) throws DecodeException {
        // Fails when the charset is unavailable, then checks that every 13-bit group is present
        // before reading any.
        if (ParserSettings.kanjiCharset == null) {
            throw DecodeException.create();
        } else if (len * 13 > bits.available()) {
            throw DecodeException.create();
        } else {
            byte[] buffer = new byte[2 * len];
            int offset = 0;

            int twoBytes;
            while (len > 0) {
                twoBytes = bits.readBits(13);
                // Each 13-bit group splits into value/96 and value%96, and one of two offsets is
                // added. For 97 this gives 1 and 1, so 257, plus 41377 makes 41634, which is bytes
                // 162 and 162.
                int assembledTwoBytes = twoBytes / 96 << 8 | twoBytes % 96;
                if (assembledTwoBytes < 2560) {
                    assembledTwoBytes += 41377;
                } else {
                    assembledTwoBytes += 42657;
                }

                buffer[offset] = (byte) (assembledTwoBytes >> 8 & 255);
                buffer[offset + 1] = (byte) (assembledTwoBytes & 255);
                offset += 2;
                --len;
            }

            builder.append(new String(buffer, ParserSettings.kanjiCharset));
        }
    }

    public static void decodeGB2312(ArrayView bits, StringBuilder builder, int len) throws DecodeException {
        if (ParserSettings.gb2312Charset == null) {
            throw DecodeException.create();
        } else if (len * 13 > bits.available()) {
            throw DecodeException.create();
        } else {
            byte[] buffer = new byte[2 * len];
            int offset = 0;

            int twoBytes;
            while (len > 0) {
                twoBytes = bits.readBits(13);
                // Same scheme with base 192 and other offsets: 193 gives 1 and 1, so 257, plus
                // 33088 makes 33345, which is bytes 130 and 65.
                int assembledTwoBytes = twoBytes / 192 << 8 | twoBytes % 192;
                if (assembledTwoBytes < 7936) {
                    assembledTwoBytes += 33088;
                } else {
                    assembledTwoBytes += 49472;
                }

                // The casts to byte keep only the low 8 bits, so no mask is needed here.
                buffer[offset] = (byte) (assembledTwoBytes >> 8);
                buffer[offset + 1] = (byte) assembledTwoBytes;
                offset += 2;
                --len;
            }

            builder.append(new String(buffer, ParserSettings.gb2312Charset));
        }
    }
}
