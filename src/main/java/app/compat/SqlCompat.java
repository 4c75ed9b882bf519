package app.compat;

import app.flow.ColumnAdapter;

public abstract class SqlCompat {

    public static final boolean HAS_SQL_DATE;

    static {
        boolean flag;
        // Probes whether java.sql.Date exists on this runtime; its absence is a normal outcome,
        // not an error.
        try { // 尝试加载 java.sql.Date 类
            Class.forName("java.sql.Date");
            flag = true;
        } catch (ClassNotFoundException unused) {
            flag = false;
        }
        HAS_SQL_DATE = flag;
    }

    public static ColumnAdapter dateAdapter; // 日期适配器
    public static ColumnAdapter timeAdapter; // 时间适配器
    public static ColumnAdapter timestampAdapter; // 时间戳适配器

    static { // 根据是否支持 SQL 时间类为静态成员赋值
        // Without SQL time classes, all three adapters stay null, so callers must check for null
        // before using them.
        if (HAS_SQL_DATE) {
            dateAdapter = SqlAdapters.dateAdapter;
            timeAdapter = SqlAdapters.timeAdapter;
            timestampAdapter = SqlAdapters.timestampAdapter;
        } else {
            dateAdapter = null;
            timeAdapter = null;
            timestampAdapter = null;
        }
    }
}
