/*
 * WCDB's generated TableBinding under the spelling some bindings use: it is binding.EntityBinding, with its
 * fields typed as DBField.
 */
package orm;

import com.tencent.wcdb.core.PreparedStatement;

import binding.EntityBinding;
import binding.EntityField;

public interface DBEntity<T> extends EntityBinding<T> {
    void bindField(Object object, DBField field, int index, PreparedStatement preparedStatement);

    <R extends T> R extractObject(DBField[] fields, PreparedStatement preparedStatement, Class<R> cls)
            throws IllegalAccessException, InstantiationException;

    @Override
    default void bindField(Object object, EntityField field, int index, PreparedStatement preparedStatement) {
        bindField(object, (DBField) field, index, preparedStatement);
    }

    // The fields come from the binding's own allFields(), so the array is a DBField[].
    @Override
    default <R extends T> R extractObject(EntityField[] fields, PreparedStatement preparedStatement, Class<R> cls)
            throws IllegalAccessException, InstantiationException {
        return extractObject((DBField[]) fields, preparedStatement, cls);
    }
}
