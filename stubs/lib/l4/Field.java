/*
 * WCDB's generated-binding Field under the spelling some bindings use: it is binding.EntityField.
 */
package l4;

import binding.EntityField;

public class Field extends EntityField {
    public Field(String name, EntityMapping binding, int index, boolean isAutoIncrement) {
        super(name, binding, index, isAutoIncrement);
    }
}
