package app.common;

import android.content.Context;

import app.core3.TaggedHolder;

import com.bumptech.glide.CacheKeys;
import com.ixtalio.qzhuli.App;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The upload client's DNS cache: hosts resolved ahead (prefetch) with the system resolver, their
 * records (Page) by host, kept for the current network in a file (getTaggedHolder is that file's
 * directory) and refreshed when they expire. One repository, under its three names.
 */
public final class PageRepository {
    public static final PageRepository INSTANCE = new PageRepository();
    public static final PageRepository instance = INSTANCE;
    public static final PageRepository current = INSTANCE;

    /** seconds a resolved address is used */
    public static final long TTL = 120L;

    public final ConcurrentHashMap pendingMap = new ConcurrentHashMap();
    private TaggedHolder cacheDir;

    private PageRepository() {
    }

    /** The directory the cache file lives in (its primary is the path); null when it cannot be made. */
    public synchronized TaggedHolder getTaggedHolder() {
        if (cacheDir == null) {
            Context context = App.instance;
            File dir = new File(context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir")), "dnsCache");
            try {
                cacheDir = new TaggedHolder(dir.getPath());
            } catch (Exception e) {
                return null;
            }
        }
        return cacheDir;
    }

    public List getPages(String host) {
        return (List) pendingMap.get(host);
    }

    /** The records read back from the cache file become the current ones, and are written again. */
    public void applyResult(DnsResponse response) {
        if (response.records != pendingMap) {
            pendingMap.putAll(response.records);
        }
        save();
    }

    public void prefetch(String[] hosts) {
        long now = System.currentTimeMillis() / 1000;
        for (String host : hosts) {
            if (host == null || host.length() == 0) {
                continue;
            }
            try {
                ArrayList pages = new ArrayList();
                for (InetAddress address : InetAddress.getAllByName(host)) {
                    pages.add(new Page(host, address.getHostAddress(), TTL, "system", now));
                }
                if (!pages.isEmpty()) {
                    pendingMap.put(host, pages);
                }
            } catch (Exception e) {
                // a host that does not resolve keeps what it had
            }
        }
        save();
    }

    public void process(String[] hosts) {
        prefetch(hosts);
    }

    /** Resolves again the hosts whose records expired. */
    public void refresh() {
        long now = System.currentTimeMillis() / 1000;
        ArrayList expired = new ArrayList();
        for (Object key : pendingMap.keySet()) {
            List pages = (List) pendingMap.get(key);
            Page first = pages.isEmpty() ? null : (Page) pages.get(0);
            if (first == null || first.timestamp == null || first.ttl == null || first.timestamp + first.ttl < now) {
                expired.add(key);
            }
        }
        prefetch((String[]) expired.toArray(new String[0]));
    }

    /** Drops every record (the server ordered the DNS cache cleared). */
    public void reload() {
        pendingMap.clear();
        save();
    }

    private void save() {
        TaggedHolder dir = getTaggedHolder();
        String key = CacheKeys.currentKey();
        if (dir == null || key == null || key.length() == 0) {
            return;
        }
        try {
            JSONObject info = new JSONObject();
            for (Object host : pendingMap.keySet()) {
                JSONArray records = new JSONArray();
                for (Object item : (List) pendingMap.get(host)) {
                    Page page = (Page) item;
                    records.put(new JSONObject().put("hostValue", page.hostValue).put("ipValue", page.host)
                            .put("ttlValue", page.ttl).put("timestampValue", page.timestamp).put("sourceValue", page.path));
                }
                info.put((String) host, records);
            }
            JSONObject json = new JSONObject().put("currentTime", String.valueOf(System.currentTimeMillis() / 1000))
                    .put("localIp", key).put("info", info);
            synchronized (dir) {
                try (FileOutputStream out = new FileOutputStream(new File((String) dir.primary, key))) {
                    out.write(json.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
