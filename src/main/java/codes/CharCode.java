package codes;

import carousel.CodeBase;

/**
 * Holds a single character.
 */
public final class CharCode extends CodeBase {
    /**
     * The character held by this object.
     */
    public final char symbol;

    public CharCode(
        final char symbol,
        final int barCountTotal
    ) {
        // barCountTotal goes only to CodeBase, and this class stores just the symbol.
        super(barCountTotal);

        this.symbol = symbol;
    }
}
