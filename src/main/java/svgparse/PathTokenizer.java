package svgparse;

/**
 * Walks SVG path data for SvgPathParser: command letters, then numbers split by commas or spaces.
 */
public final class PathTokenizer {
    public final String data;
    public int position;
    public char currentCommand;

    public PathTokenizer(String data) {
        this.data = data;
    }

    public void skipSeparators() {
        while (position < data.length()) {
            char c = data.charAt(position);
            if (c != ',' && !Character.isWhitespace(c)) {
                return;
            }
            position++;
        }
    }

    /** Steps past the character at position and returns the one that follows, or 0 at the end. */
    public char findNextCommand() {
        if (position < data.length()) {
            position++;
        }
        return position < data.length() ? data.charAt(position) : '\0';
    }

    /** Reads the next number (sign, digits, fraction, exponent) and the separators after it. */
    public float nextFloat() {
        skipSeparators();
        int start = position;
        int length = data.length();
        if (position < length && (data.charAt(position) == '-' || data.charAt(position) == '+')) {
            position++;
        }
        boolean dot = false;
        while (position < length) {
            char c = data.charAt(position);
            if (Character.isDigit(c)) {
                position++;
            } else if (c == '.' && !dot) {
                dot = true;
                position++;
            } else if ((c == 'e' || c == 'E') && position > start) {
                position++;
                if (position < length && (data.charAt(position) == '-' || data.charAt(position) == '+')) {
                    position++;
                }
            } else {
                break;
            }
        }
        float value = position > start ? Float.parseFloat(data.substring(start, position)) : 0f;
        skipSeparators();
        return value;
    }
}
