package symbols;

import com.google.zxing.FormatException;
import com.google.zxing.datamatrix.decoder.Version;

import java.util.ArrayList;
import java.util.List;

/**
 * A Data Matrix symbol size: rows and columns of the whole symbol and of one data region, as
 * zxing's Version, whose table it is taken from.
 */
public final class SymbolVersion {
    /** every size zxing knows, square, rectangular and extended rectangular (48) */
    public static final SymbolVersion[] versions;

    static {
        List<SymbolVersion> found = new ArrayList<>();
        for (int rows = 8; rows <= 144; rows += 2) {
            for (int columns = 8; columns <= 144; columns += 2) {
                try {
                    Version version = Version.getVersionForDimensions(rows, columns);
                    found.add(new SymbolVersion(version));
                } catch (FormatException notASize) {
                    // no symbol has these dimensions
                }
            }
        }
        versions = found.toArray(new SymbolVersion[0]);
    }

    public final int rows;
    public final int columns;
    public final int regionRows;
    public final int regionColumns;

    private SymbolVersion(Version version) {
        this.rows = version.getSymbolSizeRows();
        this.columns = version.getSymbolSizeColumns();
        this.regionRows = version.getDataRegionSizeRows();
        this.regionColumns = version.getDataRegionSizeColumns();
    }
}
