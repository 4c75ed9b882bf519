package app.pinyin;

import app.text.format.HanyuPinyinTable;

/**
 * The one pinyin table, read when first needed.
 */
public final class PinyinHolder {
    public static final HanyuPinyinTable pinyinTable = new HanyuPinyinTable();
}
