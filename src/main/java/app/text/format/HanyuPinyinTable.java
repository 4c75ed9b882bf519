package app.text.format;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Hanyu pinyin readings by character: keys are upper-case hex code points, values "(ling2)" or "(ding1,zheng1)";
 * the table is the one pinyin4j ships.
 */
public final class HanyuPinyinTable {
    public final Properties properties = new Properties();

    public HanyuPinyinTable() {
        try (InputStream in = HanyuPinyinTable.class.getResourceAsStream("/pinyindb/unicode_to_hanyu_pinyin.txt")) {
            properties.load(in);
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}
