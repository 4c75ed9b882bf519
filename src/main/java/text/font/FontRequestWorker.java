package text.font;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.context.ContextHolder;
import app.font.request.FontResult;

/**
 * Loads the emoji font from a font provider (emoji2's FontRequestMetadataLoader), as the app's
 * merged runnable drives it: lock guards callback (told the loaded metadata or the failure), config
 * is the font request, fetchResult asks the provider, release lets the callback go; load starts
 * the work on executor (the app's merged runnable, TaskRunner kind 3, does it there).
 */
public class FontRequestWorker implements emoji.MetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest config;
    public ContextHolder callback;
    public java.util.concurrent.Executor executor;
    private java.util.concurrent.ExecutorService ownExecutor;

    public FontRequestWorker(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.config = request;
    }

    public FontResult fetchResult() throws Exception {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, config);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontResult(fonts[0]);
    }

    public void release() {
        synchronized (lock) {
            callback = null;
            if (ownExecutor != null) {
                ownExecutor.shutdown();
                if (executor == ownExecutor) {
                    executor = null;
                }
                ownExecutor = null;
            }
        }
    }

    @Override
    public void load(emojicallback.LoaderCallback loaderCallback) {
        synchronized (lock) {
            callback = (ContextHolder) loaderCallback;
        }
        if (executor == null) {
            ownExecutor = java.util.concurrent.Executors.newSingleThreadExecutor();
            executor = ownExecutor;
        }
        executor.execute(new app.dispatch.TaskRunner(3, (Object) this));
    }
}
