/*
 * WCDB's generated-binding Field under the spelling some bindings use: it is binding.EntityField.
 */
package orm;

import binding.EntityField;

public class DBField extends EntityField {
    // The bindings of this spelling read the field's number under this name.
    public final int fieldId;

    public DBField(String name, DBEntity binding, int index, boolean isAutoIncrement) {
        super(name, binding, index, isAutoIncrement);
        this.fieldId = index;
    }
}
