/*
 * Tells whether a mask pattern covers the module at a given row and column; NetworkMonitor flips
 * every covered module to undo the mask.
 */
package app.scan;

public abstract class MaskPattern{

    public static final int[] ecLevelBits = {2, 1, 4, 3};

    public static boolean isMaskSet(int maskPattern, int row, int col) {
        // Operators bind as (row + col) & 1 and (row/2 + col/3) & 1; pattern 0 and any unlisted
        // number use the default formula.
        switch (maskPattern) {
            case 1:
                return (row + col & 1) == 0;
            case 2:
                return (row & 1) == 0;
            case 3:
                return col % 3 == 0;
            case 4:
                return (row + col) % 3 == 0;
            case 5:
                return (row / 2 + col / 3 & 1) == 0;
            case 6:
                return row * col % 6 == 0;
            case 7:
                return row * col % 6 < 3;
            default:
                return (row * col % 3 + (row + col) & 1) == 0;
        }
    }

}
