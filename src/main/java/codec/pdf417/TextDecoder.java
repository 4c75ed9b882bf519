/*
 * Decodes PDF417 text and numeric compaction codewords into characters that are appended to an
 * ImageBinarizer. decodeBlock splits each text codeword into two sub-mode values and keeps the
 * byte that follows a 913 in a parallel array. It then hands both arrays to decodeText, which maps
 * the values through the sub-mode tables. An ECI codeword (927) flushes the pending values first,
 * so the new encoding applies only to later text. decodeNumeric converts groups of up to 15
 * codewords with base900ToString; both block decoders treat codes[0] as the end index and return
 * where the caller resumes.
 */
package codec.pdf417;

import app.imaging.ImageBinarizer;
import app.text.format.DateFormatter;

import errors.DecodeException;

import java.math.BigInteger;

public abstract class TextDecoder {

  // Punctuation sub-mode table
  public static final char[] PUNCT_CHARS =
      ";<>@[\\]_`~!\r\t,:\n-.$/\"|*()?{}'".toCharArray();

  // Mixed sub-mode table
  public static final char[] MIXED_CHARS =
      "0123456789&\r\t,:#-.$/+%*=^".toCharArray();

  // Table of powers of 900; POWERS_900[k] is 900^k
  public static final BigInteger[] POWERS_900 = new BigInteger[16];
  static {
    // Filled once at class load; exponents 0 to 15 cover the groups of at most 15 codewords in
    // base900ToString, which reads at most index 14.
    POWERS_900[0] = BigInteger.ONE;
    BigInteger v900 = BigInteger.valueOf(900);
    POWERS_900[1] = v900;
    for (int k = 2; k < POWERS_900.length; k++) {
      POWERS_900[k] = POWERS_900[k - 1].multiply(v900);
    }
  }

  // Decodes text compaction sub-mode values; returns the latched sub-mode
  public static int decodeText(
      final int[] codes, int[] codes2,
      final int count,
      final ImageBinarizer bits,
      int subMode) {

    // subMode is the latched sub-mode that gets returned, curSubMode may be a one-value shift, and
    // prevSubMode records where a shift goes back to.
    int curSubMode = subMode;
    int prevSubMode = curSubMode;
    for (int i = 0; i < count; i++) {
      final int code = codes[i];
      // '\0' marks a value that produced no character, such as a latch, a shift or a 913 byte that
      // was already appended.
      char c = '\0';

      // The sub-mode numbers stored in curSubMode pass through DateFormatter.modeFor before a case
      // is chosen.
      switch (DateFormatter.modeFor(curSubMode)) {

        case 0:  // From alpha table ('A' to 'Z')
          if (code < 26) {
            // Example: value 3 gives 'D' (3 + 65).
            c = (char) (code + 65);
          } else {
            switch (code) {
              case 26: c = ' '; break;
              case 27: curSubMode = subMode = 2; break;
              case 28: curSubMode = subMode = 3; break;
              // Shift: remember the current sub-mode so the next value can return to it; subMode
              // itself is left unchanged.
              case 29: prevSubMode = curSubMode; curSubMode = 6; break;
              case 900: curSubMode = subMode = 1; break;
              // Appends the byte that decodeBlock stored in codes2 at the same index as this 913
              // marker.
              case 913: bits.appendChar((char) codes2[i]); break;
              default: break;
            }
          }
          break;

        case 1:  // From lower table ('a' to 'z')
          if (code < 26) {
            c = (char) (code + 97);
          } else {
            switch (code) {
              case 26: c = ' '; break;
              case 27: prevSubMode = curSubMode; curSubMode = 5; break;
              case 28: curSubMode = subMode = 3; break;
              case 29: prevSubMode = curSubMode; curSubMode = 6; break;
              case 900: curSubMode = subMode = 1; break;
              case 913: bits.appendChar((char) codes2[i]); break;
              default: break;
            }
          }
          break;

        case 2:  // From mixed table
          if (code < 25) {
            // Values 0 to 24 index the 25-entry MIXED_CHARS; for example, 10 gives '&'.
            c = MIXED_CHARS[code];
          } else {
            switch (code) {
              case 25: curSubMode = subMode = 4; break;
              case 26: c = ' '; break;
              case 27: curSubMode = subMode = 2; break;
              case 28: curSubMode = subMode = 1; break;
              case 29: prevSubMode = curSubMode; curSubMode = 6; break;
              case 900: curSubMode = subMode = 1; break;
              case 913: bits.appendChar((char) codes2[i]); break;
              default: break;
            }
          }
          break;

        case 3:  // From punctuation table
          // PUNCT_CHARS has 29 entries, so 29 is the first value here that is not a character.
          if (code < 29) {
            c = PUNCT_CHARS[code];
          } else if (code == 29 || code == 900) {
            curSubMode = subMode = 1;
          } else if (code == 913) {
            bits.appendChar((char) codes2[i]);
          }
          break;

        case 4:  // One alpha character, then back to the previous sub-mode
          if (code < 26) {
            c = (char) (code + 65);
            // Exactly one value is consumed before curSubMode falls back; subMode is not touched.
            curSubMode = prevSubMode;
          } else if (code == 26) {
            c = ' ';
            curSubMode = prevSubMode;
          } else {
            // Any other value ends the shift without output, including 913, whose byte is not
            // appended here; 900 goes to sub-mode 1 instead of back.
            curSubMode = code == 900 ? 1 : prevSubMode;
          }
          break;

        case 5:  // One punctuation character, then back to the previous sub-mode
          if (code < 29) {
            c = PUNCT_CHARS[code];
            curSubMode = prevSubMode;
          } else if (code == 29 || code == 900) {
            curSubMode = 1;
          } else {
            if (code == 913) {
              bits.appendChar((char) codes2[i]);
            }
            curSubMode = prevSubMode;
          }
          break;

        default:
          break;
      }

      if (c != '\0') {
        bits.appendChar(c);
      }
    }

    // Returning subMode rather than curSubMode drops a shift still pending at the end, so the next
    // call starts in the latched sub-mode.
    return subMode;
  }

  // Converts base-900 codewords to a decimal string, dropping the leading '1'
  public static String base900ToString(final int count, final int[] codes)
      throws DecodeException {

    // Each codeword is weighted by 900 raised to its distance from the end. Example: codes {1,
    // 234} with count 2 gives 900 + 234 = 1134, returned as "134".
    BigInteger value = BigInteger.ZERO;
    for (int i = 0; i < count; i++) {
      value = value.add(
          POWERS_900[count - i - 1].multiply(BigInteger.valueOf(codes[i])));
    }
    String s = value.toString();

    // A leading '1' is required. Count 0 yields "0" and is rejected here as well.
    if (s.charAt(0) != '1') {
      throw DecodeException.create();
    }

    return s.substring(1);
  }

  // Numeric compaction: groups of up to 15 base-900 codewords become decimal digits
  public static int decodeNumeric(
      final int[] codes,
      int oldCodeIndex,
      final ImageBinarizer binarizer)
      throws DecodeException {
    // count is the number of codewords buffered in curcodes; the flush at every multiple of 15
    // keeps it within the array.
    int count = 0;
    final int[] curcodes = new int[15];
    boolean endOfStream = false;

    // codes[0] is the end index, and a value past the array length is rejected before any
    // indexing.
    if (codes[0] > codes.length) {
      throw DecodeException.create();
    }

    while (oldCodeIndex < codes[0] && !endOfStream) {
      int nextCodeIndex = oldCodeIndex + 1;
      int code = codes[oldCodeIndex];

      // Reaching the last codeword forces the partial group to flush below.
      if (nextCodeIndex == codes[0]) {
        endOfStream = true;
      }
      if (code < 900) {
        curcodes[count++] = code;
        oldCodeIndex = nextCodeIndex;
      } else {
        switch (code) {
          case 900:
          case 901:
          case 927:
          case 928:
          case 922:
          case 923:
          case 924:
            // Mode change: the index stays on this codeword
            endOfStream = true;
            break;
          default:
            // Other codewords at 900 or above are skipped without being buffered; 902 still forces
            // a flush below.
            oldCodeIndex = nextCodeIndex;
            break;
        }
      }

      // Example: 17 digit codewords flush at 15, and the remaining 2 flush at the end or at a 902.
      if ((count % 15 == 0 || code == 902 || endOfStream) && count > 0) {
        String s = base900ToString(count, curcodes);
        ((StringBuilder) binarizer.buffer).append(s);
        count = 0;
      }
    }

    // For a mode-change codeword this index still points at it, so the caller decodes it next.
    return oldCodeIndex;
  }

  // Text compaction: decodes codewords starting at oldCodeIndex and
  // returns the index where decoding stopped
  public static int decodeBlock(
      final int[] codes,
      int oldCodeIndex,
      final ImageBinarizer binarizer)
      throws DecodeException {

    // subMode starts at 1 and carries across ECI boundaries through decodeText's return value.
    boolean block = true;
    int count = 0;
    int subMode = 1;

    // oldCodeIndex equal to codes[0] passes this check and gives empty arrays and no output.
    if (codes[0] > codes.length || oldCodeIndex > codes[0]) {
      throw DecodeException.create();
    }

    // Each codeword yields at most two values, so twice the remaining count bounds txt; a 913
    // spends two codewords on one value.
    int resultCount = 2 * (codes[0] - oldCodeIndex);
    int[] txt = new int[resultCount];
    int[] txt2 = new int[resultCount];

    while (oldCodeIndex < codes[0] && block) {
      int nextCodeIndex = oldCodeIndex + 1;
      int code = codes[oldCodeIndex];

      if (code < 900) {
        // Each codeword carries two sub-mode values
        txt[count] = code / 30;
        txt[count + 1] = code % 30;
        count += 2;
        oldCodeIndex = nextCodeIndex;
        continue;
      }

      switch (code) {
        case 900:
          // 900 is kept as its own value so that decodeText can latch within this block.
          txt[count++] = 900;
          oldCodeIndex = nextCodeIndex;
          break;
        case 913:
          // The shifted byte value follows this codeword
          if (nextCodeIndex >= codes[0]) {
            throw DecodeException.create();
          }
          txt[count] = 913;
          // Steps past the byte codeword; txt2 holds that byte at the same index as the 913 marker
          // in txt.
          oldCodeIndex += 2;
          txt2[count] = codes[nextCodeIndex];
          count++;
          break;
        case 927: {
          // ECI Character Set: flush pending text, then switch encoding
          subMode = decodeText(txt, txt2, count, binarizer, subMode);
          oldCodeIndex += 2;
          int last = codes[0];
          // This fails when 927 is the last codeword, because no encoding value follows it.
          if (oldCodeIndex > last) {
            throw DecodeException.create();
          }
          binarizer.setEncoding(codes[nextCodeIndex]);
          // The arrays are reallocated to fit only the codewords left after the ECI pair.
          resultCount = 2 * (last - oldCodeIndex);
          txt = new int[resultCount];
          txt2 = new int[resultCount];
          count = 0;
          break;
        }
        case 901:
        case 902:
        case 922:
        case 923:
        case 924:
        case 928:
          // Mode change ends the block; the index stays on this codeword
          block = false;
          break;
        default:
          // Unrecognised codewords are skipped.
          oldCodeIndex = nextCodeIndex;
          break;
      }
    }

    // Flushes the remaining values; the returned sub-mode is discarded because decoding of the
    // block ends here.
    decodeText(txt, txt2, count, binarizer, subMode);

    return oldCodeIndex;
  }
}
