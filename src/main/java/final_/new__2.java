package final_;

import java.util.Map;

/**
 * An entry of else_ (insertion-ordered list map): key, value a, next b, previous c.
 */
public class new__2 implements Map.Entry {
    public final Object key;
    public final Object a;
    public new__2 b;
    public new__2 c;

    public new__2(Object key, Object value) {
        this.key = key;
        this.a = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return a;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }
}
