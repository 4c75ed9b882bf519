package app.databinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArrayList;

import app.conversation.UpdateHelper;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import threads.MainThread;

/**
 * The new version's download, two roles: with a kind, the request's builder (setUrl, build); with no
 * argument, the call's callback, which writes the body to savePath/fileName, takes the url off the
 * manager's pending list and tells the listener (UpdateHelper's download role) on the main thread.
 */
public final class DownloadRequest implements Callback {
    public int kind;
    public String url;

    public UpdateHelper manager;
    public UpdateHelper listener;
    public String savePath;
    public String fileName;

    public DownloadRequest(int kind) {
        this.kind = kind;
    }

    public DownloadRequest() {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Request build() {
        return new Request.Builder().url(url).build();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ((CopyOnWriteArrayList) manager.first).remove(url);
        MainThread.handler().post(listener::onDownloadFailed);
    }

    @Override
    public void onResponse(Call call, Response response) {
        File file = new File(savePath, fileName);
        File part = new File(savePath, fileName + ".part");
        try (Response body = response; InputStream in = body.body().byteStream(); FileOutputStream out = new FileOutputStream(part)) {
            if (!body.isSuccessful()) {
                throw new IOException("HTTP " + body.code());
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            part.delete();
            onFailure(call, e);
            return;
        }
        if (!part.renameTo(file)) {
            part.delete();
            onFailure(call, new IOException("Cannot move " + part + " to " + file));
            return;
        }
        ((CopyOnWriteArrayList) manager.first).remove(url);
        MainThread.handler().post(() -> listener.onDownloadComplete(file));
    }
}
