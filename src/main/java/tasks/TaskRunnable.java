/*
 * Runs one of several startup and maintenance jobs, picked by the int kind given at construction.
 * Kind 0 does nothing. Kind 1 loads emoji support inside a trace section. Kinds 2 and 3 finish
 * every activity through ActivityStack. Kind 4 reads a cached JSON file of host records into
 * PageRepository and then prefetches one host, and kind 5 refreshes PageRepository. Any other kind
 * checks the cached server and user configs, applying fresh ones and requesting stale or missing
 * ones.
 */
package tasks;

import androidx.emoji2.text.EmojiCompat;

import app.common.DnsResponse;
import app.common.Page;
import app.common.PageRepository;

import app.pages.PageRecord;

import app.cache4.CacheSettings;
import app.cache4.CameraExecutorTask;
import app.cache4.TaskHolder;

import app.log.ConfigManager;
import app.log.PushUtils;
import app.log.ServerConfig;
import app.log.UserConfig;

import app.activity.ActivityStack;

import app.conversation.UpdateHelper;

import app.core3.TaggedHolder;

import app.profile2.TypedCallbacks;

import app.config.ConfigKeys;

import app.config.Config;
import config.JsonProvider;

import app.keys.KeyResolver;

import app.compat.TraceState;

import android.os.Trace;

import adapter.CardBindingOrUploadTransaction;

import com.bumptech.glide.CacheKeys;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch that run takes; any value outside 0 to 5 falls through to the config
     * branch, and toString gives a readable name only for 0.
     */
    public final int kind;

    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * Reads the file named by CacheKeys.currentKey() inside the directory held in the holder's
     * primary field and parses it into a DnsResponse. A missing holder, key, file, bytes or
     * required JSON field leaves deserialize null, which skips the merge, but the prefetch at the
     * end still runs.
     */
    private final void loadCachedConfig() {
        TaggedHolder cache;
        DnsResponse deserialize;
        PageRepository repo = PageRepository.instance;
        cache = repo.getTaggedHolder();
        if (cache != null) {
            String key = CacheKeys.currentKey();
            // A null or empty key names no file, so nothing is read.
            if (key == null || key.length() == 0) {
                deserialize = null;
            } else {
                byte[] bytes = null;
                // The file is read while holding the holder's monitor, so other code synchronizing
                // on the same holder cannot run at the same time.
                synchronized (cache) {
                    File file = new File((String) cache.primary, key);
                    boolean exists = file.exists();
                    if (exists) {
                        byte[] array = null;
                        int bytesRead;
                        FileInputStream stream = null;
                        try {
                            // The buffer is sized from the file length, and the count returned by
                            // a single read decides below whether the contents are kept.
                            array = new byte[(int) file.length()];
                            stream = new FileInputStream(file);
                            bytesRead = stream.read(array);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed open or read counts as zero bytes, so the file is treated
                            // as absent.
                            bytesRead = 0;
                        }
                        // The stream is closed whether or not reading threw; a failure to close is
                        // only printed.
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // An empty file reads 0 bytes into a zero-length array, which leaves bytes
                        // null and gives no response.
                        if (bytesRead != 0) {
                            bytes = array;
                        }
                    }
                }
                if (bytes == null) {
                    deserialize = null;
                } else {
                    try {
                        // Bytes are decoded with the platform default charset; malformed JSON
                        // throws into the outer catch and makes the result null.
                        JSONObject json = new JSONObject(new String(bytes));
                        String timestamp = null;
                        ConcurrentHashMap records = new ConcurrentHashMap();
                        try {
                            timestamp = json.getString("currentTime");
                        } catch (Exception e) {}
                        String localIp = null;
                        try {
                            localIp = json.getString("localIp");
                        } catch (Exception e) {}
                        JSONObject info = null;
                        try {
                            info = json.getJSONObject("info");
                        } catch (Exception e) {}
                        // currentTime, localIp and info are all required; if any one is missing,
                        // the whole file is dropped.
                        if (timestamp == null || localIp == null || info == null) {
                            deserialize = null;
                        } else {
                            // Each key of info is a host whose value is an array of record
                            // objects; a host whose array can't be read is skipped by the empty
                            // catch without affecting the others.
                            Iterator HostKeys = info.keys();
                            while (HostKeys.hasNext()) {
                                String host = (String)HostKeys.next();
                                try {
                                    ArrayList records1 = new ArrayList();
                                    JSONArray hostRecords = info.getJSONArray(host);
                                    for (int i = 0; i < hostRecords.length(); ++i) {
                                        JSONObject record = hostRecords.getJSONObject(i);
                                        String ip = null;
                                        String ipValue = null;
                                        Long ttlValue = null;
                                        Long timestampValue = null;
                                        String sourceValue = null;
                                        // Each record field is optional: a missing one stays null
                                        // and the Page is still built with it.
                                        try {
                                            ip = record.getString("hostValue");
                                        } catch (JSONException e) {}
                                        try {
                                            ipValue = record.getString("ipValue");
                                        } catch (JSONException e) {}
                                        try {
                                            ttlValue = record.getLong("ttlValue");
                                        } catch (JSONException e) {}
                                        try {
                                            timestampValue = record.getLong("timestampValue");
                                        } catch (JSONException e) {}
                                        try {
                                            sourceValue = record.getString("sourceValue");
                                        } catch (JSONException e) {}
                                        Page entry = new Page(ip, ipValue, ttlValue, sourceValue, timestampValue);
                                        records1.add(entry);
                                    }
                                    // A host with an empty array is left out of the map.
                                    if (records1.size() > 0) {
                                        records.put(host, records1);
                                    }
                                } catch (Exception e) {}
                            }
                            deserialize = new DnsResponse(timestamp, localIp, records);
                        }
                    } catch (Exception e) {
                        deserialize = null;
                    }
                }
            }
        } else {
            deserialize = null;
        }
        if (deserialize != null) {
            ConcurrentHashMap records2 = deserialize.records;
            // Only a response holding at least one host is applied.
            if (records2 != null && records2.size() != 0) {
                ConcurrentHashMap records3 = deserialize.records;
                // File records are added into pendingMap, replacing entries for the same host, and
                // the response is pointed at pendingMap so applyResult receives the merged map
                // rather than only the file's hosts.
                repo.pendingMap.putAll(records3);
                deserialize.records = repo.pendingMap;
                repo.applyResult(deserialize);
            }
        }
        // This single-host prefetch runs whether or not any cached records were loaded.
        String[] array = new String[1];
        array[0] = "uplog.qbox.me";
        PageRepository.instance.prefetch(array);
    }

    private final void doNothing() {
    }

    @Override
    public final void run() {
        int flags;
        switch (this.kind) {
            // Kind 0 is the no-op instance shared as EMPTY_RUNNABLE in TaskRegistry.
            case 0: {
                break;
            }
            case 1: {
                try {
                    flags = TraceState.level;
                    // load runs only if EmojiCompat is already configured. The section is ended
                    // both in the catch, before rethrowing, and after the block, so begin and end
                    // stay paired.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                } catch (Throwable e) {
                    flags = TraceState.level;
                    Trace.endSection();
                    throw e;
                }
                Trace.endSection();
                break;
            }
            case 2: {
                // Kinds 2 and 3 perform the same action.
                ActivityStack.getInstance().finishAll();
                break;
            }
            case 3: {
                ActivityStack.getInstance().finishAll();
                break;
            }
            case 4: {
                loadCachedConfig();
                break;
            }
            case 5: {
                PageRepository.instance.refresh();
                break;
            }
            default: {
                // Use the cached server configs while they are fresh, otherwise fetch them again
                final ConfigManager manager = ConfigManager.instance;
                // A missing entry, or one that is not a ServerConfig, counts as absent and forces
                // a fetch.
                JsonProvider item = (JsonProvider) ((Config) manager.cache.primary).values.get("ServerConfig");
                ServerConfig cfg1 = (item instanceof ServerConfig) ? (ServerConfig)item : null;
                boolean needFetch = true;
                // Fresh means the current time is before timestamp plus ttl; with timestamp 1000
                // and ttl 300 the config is used through 1299 and refetched from 1300.
                if (cfg1 != null && KeyResolver.currentTime() < cfg1.timestamp + cfg1.ttl) {
                    manager.applyConfig(cfg1);
                    needFetch = false;
                }
                if (needFetch) {
                    final TaskHolder task1 = new TaskHolder(4, manager);
                    CardBindingOrUploadTransaction request = null;
                    // The provider is built at most once, under the PushUtils class lock. request
                    // is non-null only in the call that builds it, so a later stale config sends
                    // no request from this branch.
                    synchronized (PushUtils.class) {
                        if (PushUtils.provider == null) {
                            UpdateHelper updateHelper = UpdateHelper.parseToken(PushUtils.configKey);
                            // A token that can't be parsed falls back to a helper built from empty
                            // strings.
                            if (updateHelper == null) {
                                updateHelper = new UpdateHelper("", "", "", 19, false);
                            }
                            // The three configured keys become the host list of the new provider.
                            final List hosts = Arrays.asList(new String[]{ConfigKeys.primaryKey, ConfigKeys.secondaryKey, ConfigKeys.tertiaryKey});
                            PushUtils.provider = new CardBindingOrUploadTransaction(hosts, updateHelper);
                            request = PushUtils.provider;
                        }
                    }
                    if (request != null) {
                        // task2 wraps task1, which wraps the manager, and reaches the request
                        // through the holder built below.
                        final TaskHolder task2 = new TaskHolder(5, task1);
                        ((PageRecord) request.imageOrRequestRecord).name = "server_config";
                        HashMap headers = new HashMap();
                        // The User-Agent header is taken from the provider itself.
                        headers.put("User-Agent", (String) request.thirdButtonOrUserAgent);
                        TypedCallbacks callback = new TypedCallbacks(25);
                        TaggedHolder holder = new TaggedHolder(request, task2, 15, false);
                        ((CardBindingOrUploadTransaction) request.descriptionOrRegionRequest).request("/v1/sdk/config?sdk_name=" + "Android" + "&sdk_version=" + "8.8.0", true, null, headers, callback, null, holder);
                    }
                }
                // The user config comes from the secondary map and is checked on its own with the
                // same freshness rule, so either config can be refetched without the other.
                JsonProvider item2 = (JsonProvider) ((Config) manager.cache.secondary).values.get("ServerUserConfig");
                UserConfig cfg2 = (item2 instanceof UserConfig) ? (UserConfig)item2 : null;
                needFetch = true;
                if (cfg2 != null && KeyResolver.currentTime() < cfg2.timestamp + cfg2.ttl) {
                    // Only non-null flags overwrite the CacheSettings values; a null flag keeps
                    // the value already set.
                    if (cfg2.enabledFlag != null) {
                        CacheSettings.Flags.primaryFlag = cfg2.enabledFlag;
                    }
                    if (cfg2.secondaryFlag != null) {
                        CacheSettings.Flags.secondaryFlag = cfg2.secondaryFlag;
                    }
                    needFetch = false;
                }
                if (needFetch) {
                    // A stale or missing user config is fetched through PushUtils with a task
                    // bound to the manager.
                    PushUtils.fetchUserConfig(new CameraExecutorTask(2, manager));
                }
                break;
            }
        }
    }

    @Override
    public String toString() {
        String value;
        // Every kind except 0 falls back to Object's default class-name-and-hash form.
        switch (this.kind) {
            case 0: {
                value = "EmptyRunnable";
                break;
            }
            default: {
                value = super.toString();
                break;
            }
        }
        return value;
    }
}
