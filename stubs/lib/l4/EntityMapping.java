/*
 * WCDB's generated TableBinding under the spelling some bindings use: it is binding.EntityBinding, with its
 * fields typed as Field.
 */
package l4;

import com.tencent.wcdb.core.PreparedStatement;

import binding.EntityBinding;
import binding.EntityField;

public interface EntityMapping<T> extends EntityBinding<T> {
    void bindField(Object object, Field field, int index, PreparedStatement preparedStatement);

    <R extends T> R extractObject(Field[] fields, PreparedStatement preparedStatement, Class<R> cls)
            throws IllegalAccessException, InstantiationException;

    @Override
    default void bindField(Object object, EntityField field, int index, PreparedStatement preparedStatement) {
        bindField(object, (Field) field, index, preparedStatement);
    }

    // The fields come from the binding's own allFields(), so the array is a Field[].
    @Override
    default <R extends T> R extractObject(EntityField[] fields, PreparedStatement preparedStatement, Class<R> cls)
            throws IllegalAccessException, InstantiationException {
        return extractObject((Field[]) fields, preparedStatement, cls);
    }
}
