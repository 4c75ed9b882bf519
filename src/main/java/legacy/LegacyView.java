/*
 * Adds nothing to BaseIterator; all behaviour comes from that parent class.
 */
package legacy;

import compat.BaseIterator;

public final class LegacyView extends BaseIterator {
}
