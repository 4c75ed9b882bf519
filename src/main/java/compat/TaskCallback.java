package compat;

import app.cache4.PageConfig;
import app.common.PageRepository;
import app.config.ConfigKeys;

/**
 * Kind 2: resolves ahead the hosts an upload with this token will ask (the upload client's config
 * and region hosts), when the settings ask for it.
 */
public class TaskCallback implements Runnable {
    public final PageConfig config;
    public final Object halt;
    public final Object token;
    public final int kind;

    public TaskCallback(PageConfig config, Object halt, Object token, int kind, boolean unused) {
        this.config = config;
        this.halt = halt;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (config != null && !config.enabled) {
            return;
        }
        PageRepository.instance.prefetch(new String[] {ConfigKeys.primaryKey, ConfigKeys.secondaryKey, ConfigKeys.tertiaryKey});
    }
}
