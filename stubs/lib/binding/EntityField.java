/*
 * WCDB's generated-binding Field (WCDB is not served): one column of an entity, numbered as the binding's
 * switches number it. l4.Field and orm.DBField are the same thing under the other spellings the bindings use.
 */
package binding;

import com.tencent.wcdb.winq.Expression;

import java.util.Collections;

public class EntityField {
    public final String name;
    public final EntityBinding binding;
    public final int index;
    public final boolean isAutoIncrement;

    public EntityField(String name, EntityBinding binding, int index, boolean isAutoIncrement) {
        this.name = name;
        this.binding = binding;
        this.index = index;
        this.isAutoIncrement = isAutoIncrement;
    }

    public String quotedName() {
        return "\"" + name + "\"";
    }

    public Expression eq(int value) {
        return new Expression(quotedName() + " = ?", Collections.singletonList(value));
    }

    public Expression eq(String value) {
        return new Expression(quotedName() + " = ?", Collections.singletonList(value));
    }

    public Expression notNull() {
        return new Expression(quotedName() + " NOTNULL", Collections.emptyList());
    }

    public Expression goto__3(int value) {
        return eq(value);
    }

    public Expression this__3(String value) {
        return eq(value);
    }

    public Expression break__3() {
        return notNull();
    }
}
