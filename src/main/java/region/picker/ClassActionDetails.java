/*
 * Empty interface. The popup's listener is read as this type, then cast to SelectorCallbackHolder.
 */
package region.picker;

public interface ClassActionDetails {}
