package cn.net.shoot.sharetracesdk;

/** Install-attribution SDK stand-in (not served): answers getWakeUpTrace. */
public interface ShareTraceWakeUpListener {
    void onWakeUp(AppData appData);
}
