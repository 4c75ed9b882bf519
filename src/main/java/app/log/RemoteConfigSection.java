/*
 * Optional enable flag with allow and deny lists; null keeps settings.
 */
package app.log;

import app.actions.ClassActionDetails;

public final class RemoteConfigSection {
    public ClassActionDetails allowList;
    public Boolean enabled;
    public ClassActionDetails denyList;
}
