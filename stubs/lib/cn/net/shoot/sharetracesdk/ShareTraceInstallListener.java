package cn.net.shoot.sharetracesdk;

/** Install-attribution SDK stand-in (not served): answers getInstallTrace. */
public interface ShareTraceInstallListener {
    void onInstall(AppData appData);

    void onError(int code, String message);
}
