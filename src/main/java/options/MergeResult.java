package options;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The options two configs merged into, fixed once made (CameraX-like OptionsBundle).
 */
public final class MergeResult {
    public static final MergeResult EMPTY = new MergeResult(Collections.emptyMap());

    /** key -> {priority, value} */
    public final Map<AttributeResultAction, Object[]> entries;

    private MergeResult(Map<AttributeResultAction, Object[]> entries) {
        this.entries = entries;
    }

    public static MergeResult from(ResultBuilder builder) {
        return new MergeResult(Collections.unmodifiableMap(new LinkedHashMap<>(builder.entries)));
    }
}
