package app.imaging;

import com.google.zxing.FormatException;
import com.google.zxing.common.CharacterSetECI;

/**
 * An ECI character set, as zxing's CharacterSetECI, which it holds and looks up.
 */
public final class CharacterSetEci {
    public final CharacterSetECI eci;

    private CharacterSetEci(CharacterSetECI eci) {
        this.eci = eci;
    }

    /** null for an ECI value that names no character set */
    public static CharacterSetEci fromValue(int value) {
        try {
            CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByValue(value);
            return eci == null ? null : new CharacterSetEci(eci);
        } catch (FormatException e) {
            return null;
        }
    }

    public String name() {
        return eci.name();
    }
}
