/*
 * WCDB's generated TableBinding (WCDB is not served): binds an entity's fields to a statement and reads them
 * back. The Object parameters are the erased forms the generated classes override. l4.EntityMapping and
 * orm.DBEntity are the same thing under the other spellings the bindings use.
 */
package binding;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;

public interface EntityBinding<T> {
    Binding baseBinding();

    void bindField(Object object, EntityField field, int index, PreparedStatement preparedStatement);

    boolean isAutoIncrement(Object object);

    void setLastInsertRowId(Object object, long lastInsertRowId);

    Class<T> bindingType();

    <R extends T> R extractObject(EntityField[] fields, PreparedStatement preparedStatement, Class<R> cls)
            throws IllegalAccessException, InstantiationException;
}
