package codes;

import carousel.CodeBase;

/**
 * The text decoded from a general-purpose field (row), with a digit left over for the next
 * field when flag is set (value), as zxing's DecodedInformation.
 */
public final class Token extends CodeBase {
    public final String row;
    public final int value;
    public final boolean flag;

    public Token(int index, String row) {
        super(index);
        this.row = row;
        this.value = 0;
        this.flag = false;
    }

    public Token(int index, int value, String row) {
        super(index);
        this.row = row;
        this.value = value;
        this.flag = true;
    }
}
