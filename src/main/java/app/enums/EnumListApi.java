/*
 * Marker interface that adds nothing to the raw List type; EnumList implements it.
 */
package app.enums;

import java.util.List;

public interface EnumListApi
        extends List {
}
