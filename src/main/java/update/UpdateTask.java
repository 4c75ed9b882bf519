package update;

import android.content.Context;

import app.toast.ToastUtil;

/**
 * The update's main-thread messages; kind 0: the download of the new version failed.
 */
public final class UpdateTask implements Runnable {
    public final Context context;
    public final int kind;

    public UpdateTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ToastUtil.show(context, "下载失败，请稍后重试");
    }
}
