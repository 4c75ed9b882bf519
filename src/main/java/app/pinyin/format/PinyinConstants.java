package app.pinyin.format;

/**
 * How a pinyin reading is written: tone (number, mark or none), the u-umlaut (u:, v or ü) and the letter case.
 */
public final class PinyinConstants {
    public static final PinyinConstants WITH_TONE_NUMBER = new PinyinConstants("WITH_TONE_NUMBER");
    public static final PinyinConstants WITHOUT_TONE = new PinyinConstants("WITHOUT_TONE");
    public static final PinyinConstants WITH_TONE_MARK = new PinyinConstants("WITH_TONE_MARK");
    public static final PinyinConstants WITH_U_AND_COLON = new PinyinConstants("WITH_U_AND_COLON");
    public static final PinyinConstants WITH_V = new PinyinConstants("WITH_V");
    public static final PinyinConstants WITH_U_UNICODE = new PinyinConstants("WITH_U_UNICODE");
    public static final PinyinConstants LOWERCASE = new PinyinConstants("LOWERCASE");
    public static final PinyinConstants UPPERCASE = new PinyinConstants("UPPERCASE");

    public final String name;

    private PinyinConstants(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
