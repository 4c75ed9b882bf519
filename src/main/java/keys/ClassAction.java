package keys;

import options.AttributeResultAction;

/**
 * The target-name option of a use-case config (FragmentUtils.getStoredString / getDefaultStored).
 */
public final class ClassAction {
    public static final AttributeResultAction KEY = new AttributeResultAction("camerax.core.target.name");
}
