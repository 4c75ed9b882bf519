package app.push.message;

/** Stand-in for a phone maker's push SDK (not served, and its push service is not on this machine): a message the push service handed to the app. */
public class PushTransmitMessage extends PushBaseMessage {
    public int type;
    public String messageId;
    public String taskId;
    public String globalId;
    public String appPackage;
    public String title;
    public String content;
    public String description;
    public int notifyId;
    public String eventId;
    public String statisticsExtra;
    public String dataExtra;
    public int msgCommand;
    public String balanceTime;
    public String startDate;
    public String endDate;
    public String timeRanges;
    public String rule;
    public String forcedDelivery;
    public String distinctByContent;
    public String appId;

    @Override
    public int getType() {
        return type;
    }
}
