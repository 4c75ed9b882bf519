/*
 * Holds what one resumable upload needs to send its requests, and tracks the request clients it
 * has open. createClient builds a CardBindingOrUploadTransaction from config, options, hosts and
 * token, stamps it with the upload's key and lists it under the list's lock. remove unlists it
 * under the same lock; a client stays listed until remove gets that same client. result stays null
 * until setResult is called.
 */
package upload;

import adapter.CardBindingOrUploadTransaction;

import app.cache4.PageConfig;
import app.conversation.UpdateHelper;
import app.databinding.CameraRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a resumable upload: its source, the version of the protocol (0 blocks, else parts), the
 * file's name and key, and the request transactions it has open (createClient makes one).
 */
public class UploadRunner {
    public final UploadSource source;
    public final int version;
    public final String fileName;
    public final String key;
    public final UpdateHelper token;
    public final CameraRegistry options;
    public final PageConfig config;
    public final List hosts;
    /**
     * Guarded by its own monitor, so clients can be created and removed from different threads
     * without losing entries.
     */
    public final ArrayList clients = new ArrayList();
    public Boolean result;

    public UploadRunner(UploadSource source, int version, String fileName, String key, UpdateHelper token,
            CameraRegistry options, PageConfig config, List hosts) {
        this.source = source;
        this.version = version;
        this.fileName = fileName;
        this.key = key;
        this.token = token;
        this.options = options;
        this.config = config;
        this.hosts = hosts;
    }

    public CardBindingOrUploadTransaction createClient() {
        CardBindingOrUploadTransaction client = new CardBindingOrUploadTransaction(config, options, hosts, null, token);
        client.titleOrKey = key;
        synchronized (clients) {
            clients.add(client);
        }
        return client;
    }

    public void remove(CardBindingOrUploadTransaction client) {
        synchronized (clients) {
            clients.remove(client);
        }
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}
