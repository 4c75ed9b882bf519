/*
 * Builds ZXing decode hint maps once, in the static initializer, and publishes two of them.
 * qrHints covers QR codes only, and productHints covers a retail set of four formats. Every map
 * passes through applyDefaults, so each gets the same three entries: its allowed-format list,
 * TRY_HARDER set to true, and UTF-8 as the character set. Reading either field triggers the whole
 * initializer, so all maps are complete before first use.
 */
package app.scan.hints;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;

public abstract class ScanHints {
    /**
     * Hints that limit decoding to QR_CODE, with try-harder and UTF-8 enabled.
     */
    public static final EnumMap qrHints;

    /**
     * QR_CODE、UPC_A、EAN_13、CODE_128 的解码配置
     */
    public static final EnumMap productHints;

    static {
        // 仅 CODE_128 的配置，结果未被保存
        applyDefaults(new EnumMap(DecodeHintType.class), Collections.singletonList(BarcodeFormat.CODE_128));

        // Filled in a local and then assigned, so the final field is written exactly once and only
        // after its map is complete.
        EnumMap qr = new EnumMap(DecodeHintType.class);
        applyDefaults(qr, Collections.singletonList(BarcodeFormat.QR_CODE));
        qrHints = qr;

        // ===== 1D 配置 =====
        EnumMap oneD = new EnumMap(DecodeHintType.class);

        // ===== 2D 配置 =====
        EnumMap twoD = new EnumMap(DecodeHintType.class);

        // ===== 全格式配置 =====
        EnumMap all = new EnumMap(DecodeHintType.class);

        // ===== productHints =====
        EnumMap product = new EnumMap(DecodeHintType.class);

        // 全格式集合（扫所有）
        List allList = new ArrayList();
        // Seventeen formats: exactly the union of the twelve-entry 1D list and the five-entry 2D
        // list below.
        allList.add(BarcodeFormat.AZTEC);
        allList.add(BarcodeFormat.CODABAR);
        allList.add(BarcodeFormat.CODE_39);
        allList.add(BarcodeFormat.CODE_93);
        allList.add(BarcodeFormat.CODE_128);
        allList.add(BarcodeFormat.DATA_MATRIX);
        allList.add(BarcodeFormat.EAN_8);
        allList.add(BarcodeFormat.EAN_13);
        allList.add(BarcodeFormat.ITF);
        allList.add(BarcodeFormat.MAXICODE);
        allList.add(BarcodeFormat.PDF_417);
        allList.add(BarcodeFormat.QR_CODE);
        allList.add(BarcodeFormat.RSS_14);
        allList.add(BarcodeFormat.RSS_EXPANDED);
        allList.add(BarcodeFormat.UPC_A);
        allList.add(BarcodeFormat.UPC_E);
        allList.add(BarcodeFormat.UPC_EAN_EXTENSION);

        // 一维标准集合
        List oneDList = new ArrayList();
        oneDList.add(BarcodeFormat.CODABAR);
        oneDList.add(BarcodeFormat.CODE_39);
        oneDList.add(BarcodeFormat.CODE_93);
        oneDList.add(BarcodeFormat.CODE_128);
        oneDList.add(BarcodeFormat.EAN_8);
        oneDList.add(BarcodeFormat.EAN_13);
        oneDList.add(BarcodeFormat.ITF);
        oneDList.add(BarcodeFormat.RSS_14);
        oneDList.add(BarcodeFormat.RSS_EXPANDED);
        oneDList.add(BarcodeFormat.UPC_A);
        oneDList.add(BarcodeFormat.UPC_E);
        oneDList.add(BarcodeFormat.UPC_EAN_EXTENSION);

        // 二维集合
        List twoDList = new ArrayList();
        twoDList.add(BarcodeFormat.AZTEC);
        twoDList.add(BarcodeFormat.DATA_MATRIX);
        twoDList.add(BarcodeFormat.MAXICODE);
        twoDList.add(BarcodeFormat.PDF_417);
        twoDList.add(BarcodeFormat.QR_CODE);

        // ===== 不同 mode 设置 =====
        applyDefaults(all, allList);
        applyDefaults(oneD, oneDList);
        applyDefaults(twoD, twoDList);

        // productHints 的格式集合
        List productFormats = new ArrayList();
        // Four formats, all of which also appear in the full list above.
        productFormats.add(BarcodeFormat.QR_CODE);
        productFormats.add(BarcodeFormat.UPC_A);
        productFormats.add(BarcodeFormat.EAN_13);
        productFormats.add(BarcodeFormat.CODE_128);
        applyDefaults(product, productFormats);

        productHints = product;

    }


    /**
     * Puts the three shared hints into the given map and overwrites any earlier values for those
     * keys. formats is stored as given, so an empty or null list is put unchanged. It is public,
     * so other code can build hint maps with the same defaults.
     */
    public static void applyDefaults(EnumMap map, List formats) {
        map.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        map.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // The charset is given as a name string rather than as a Charset object.
        map.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }
}
