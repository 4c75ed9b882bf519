/*
 * Applies a newly received ServerConfig to process-wide settings, comparing it with the previous
 * ServerConfig stored in the providers map of the cache's primary Config. The region and DNS
 * sections can each trigger a one-time cache clear or page reload when their clearId rises and
 * clearCache is set. DNS, its two sub-sections and the connection check then copy their non-null
 * values into ConfigCache statics. ensureServerConfig separately makes sure a periodic
 * ServerConfig task is registered with the TaskScheduler.
 */
package app.log;

import app.actions.ClassActionDetails;
import app.cache4.ConfigCache;
import app.callback.CacheFile;
import app.common.PageRepository;
import app.config.ConfigHolder;
import app.core4.MultiRoleHolder;
import app.databinding.DelayedTaskQueue;
import app.config.Config;
import config.JsonProvider;

import tasks.TaskRunnable;

import timing.ScheduledTask;
import timing.TaskScheduler;

import java.io.File;
import java.util.Random;

public final class ConfigManager {
    public static final ConfigManager instance = new ConfigManager();
    public final MultiRoleHolder cache = new MultiRoleHolder(22);

    /**
     * Registers the task only if no task tagged ServerConfig exists yet; synchronized so two
     * callers cannot both pass the check. The run value is 120 plus 0..239, so it falls in
     * 120..359, e.g. nextInt returning 30 gives 150.
     */
    public static synchronized void ensureServerConfig() {
        TaskScheduler ts = TaskScheduler.INSTANCE;
        if (!ts.hasTag("ServerConfig")) {
            int run = 120 + new Random().nextInt(240);
            ts.schedule2(new ScheduledTask("ServerConfig", 0, run, new TaskRunnable(6)));
        }
    }

    /**
     * With no previous ServerConfig (none stored, or a provider of another type), no clear or
     * reload happens, but flags and lists are still applied. A null field in cfg leaves the
     * matching ConfigCache value unchanged.
     */
    public final void applyConfig(ServerConfig cfg) {
        Config configMap = (Config) this.cache.primary;
        JsonProvider previous = (JsonProvider) configMap.providers.get("ServerConfig");
        ServerConfig previousCfg = previous instanceof ServerConfig ? (ServerConfig) previous : null;

        RegionConfig prevInfo = previousCfg != null ? previousCfg.region : null;
        RegionConfig info = cfg.region;
        // Clears only on a strictly higher clearId: an equal id, e.g. 5 after 5, does nothing, so
        // applying the same config twice clears once at most.
        if (info != null && prevInfo != null && info.clearId > prevInfo.clearId && info.clearCache) {
            // a newer enabled version drops the cached providers and their file
            Config config = ConfigHolder.config;
            config.providers.clear();
            CacheFile cacheFile = config.cacheFile;
            try {
                CacheFile.delete(new File(cacheFile.path));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        DnsConfig main = cfg.dns;
        if (main != null) {
            Boolean active = main.enabled;
            if (active != null) {
                ConfigCache.flags.active = active;
            }
            DnsConfig prevMain = previousCfg != null ? previousCfg.dns : null;
            // Same strictly-higher clearId rule as the region section; reload failures are
            // swallowed so the remaining DNS settings still apply.
            if (prevMain != null && main.clearId > prevMain.clearId && main.clearCache) {
                try {
                    PageRepository.current.reload();
                } catch (Exception e) {
                    // ignore
                }
            }

            RemoteConfigSection first = main.udp;
            if (first != null) {
                Boolean enabled = first.enabled;
                if (enabled != null) {
                    ConfigCache.flags.firstEnabled = enabled;
                }
                ClassActionDetails allow = first.allowList;
                // A list replaces the cached array only when marked present, so an absent list
                // keeps the old entries while a present one, even if empty, overwrites them.
                if (allow != null && allow.present) {
                    ConfigCache.firstAllow = (String[]) allow.items;
                }
                ClassActionDetails deny = first.denyList;
                if (deny != null && deny.present) {
                    ConfigCache.firstDeny = (String[]) deny.items;
                }
            }

            RemoteConfigSection second = main.doh;
            if (second != null) {
                Boolean enabled2 = second.enabled;
                if (enabled2 != null) {
                    ConfigCache.flags.secondEnabled = enabled2;
                }
                ClassActionDetails allow2 = second.allowList;
                if (allow2 != null && allow2.present) {
                    ConfigCache.secondAllow = (String[]) allow2.items;
                }
                ClassActionDetails deny2 = second.denyList;
                if (deny2 != null && deny2.present) {
                    ConfigCache.secondDeny = (String[]) deny2.items;
                }
            }
        }

        DelayedTaskQueue delayCfg = cfg.connectionCheck;
        if (delayCfg != null) {
            Boolean delayEnabled = (Boolean) delayCfg.enabled;
            if (delayEnabled != null) {
                ConfigCache.flags.delayEnabled = delayEnabled;
            }
            Integer delay = (Integer) delayCfg.timeoutMs;
            if (delay != null) {
                ConfigCache.flags.delay = delay;
            }
            Boolean hasFirst = (Boolean) delayCfg.overrideDefault;
            // Names are replaced only when overrideDefault is true and the list has at least one
            // entry; an empty or null list keeps the current names.
            if (hasFirst != null && hasFirst.booleanValue()) {
                String[] items = (String[]) delayCfg.payload;
                if (items != null && items.length > 0) {
                    ConfigCache.names = items;
                }
            }
        }
    }
}
