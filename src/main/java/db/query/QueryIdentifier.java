/*
 * Abstract WCDB winq Identifier subtype that adds no members of its own.
 */
package db.query;

import com.tencent.wcdb.winq.Identifier;

public abstract class QueryIdentifier extends Identifier {
}
