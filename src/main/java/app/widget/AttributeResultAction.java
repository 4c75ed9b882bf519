/*
 * An empty interface that declares no methods or constants.
 */
package app.widget;

public interface AttributeResultAction {
}
