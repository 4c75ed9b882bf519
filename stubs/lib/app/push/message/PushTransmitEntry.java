package app.push.message;

/** Stand-in for a phone maker's push SDK (not served, and its push service is not on this machine): the statistics entry of one received message, sent back to the push service. */
public final class PushTransmitEntry {
    public final int type;
    public final String appPackage;
    public final String globalId;
    public final String taskId;
    public final String eventId;
    public final String property;
    public final String statisticsExtra;
    public final String dataExtra;

    public PushTransmitEntry(String appPackage, String eventId) {
        this(0, appPackage, null, null, eventId, null, null, null);
    }

    public PushTransmitEntry(int type, String appPackage, String globalId, String taskId, String eventId, String property,
            String statisticsExtra, String dataExtra) {
        this.type = type;
        this.appPackage = appPackage;
        this.globalId = globalId;
        this.taskId = taskId;
        this.eventId = eventId;
        this.property = property;
        this.statisticsExtra = statisticsExtra;
        this.dataExtra = dataExtra;
    }
}
