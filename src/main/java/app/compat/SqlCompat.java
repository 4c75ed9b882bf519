/*
 * Checks once, when the class loads, whether java.sql.Date can be loaded, and only then fills the
 * three fields with Gson's SQL date, time and timestamp adapter factories; otherwise all three
 * stay null.
 */
package app.compat;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.sql.SqlTypesSupport;

public abstract class SqlCompat {

    public static final boolean HAS_SQL_DATE;

    static {
        boolean flag;
        try { // 尝试加载 java.sql.Date 类
            Class.forName("java.sql.Date");
            flag = true;
        } catch (ClassNotFoundException unused) {
            flag = false;
        }
        // The result is assigned once from the local flag, so the final field is set on both the
        // found and not-found paths.
        HAS_SQL_DATE = flag;
    }

    public static TypeAdapterFactory dateAdapter; // 日期适配器
    public static TypeAdapterFactory timeAdapter; // 时间适配器
    public static TypeAdapterFactory timestampAdapter; // 时间戳适配器

    static { // 根据是否支持 SQL 时间类为静态成员赋值
        if (HAS_SQL_DATE) {
            dateAdapter = SqlTypesSupport.DATE_FACTORY;
            timeAdapter = SqlTypesSupport.TIME_FACTORY;
            timestampAdapter = SqlTypesSupport.TIMESTAMP_FACTORY;
        } else {
            dateAdapter = null;
            timeAdapter = null;
            timestampAdapter = null;
        }
    }
}
