package app.push.notify;

import app.push.message.PushBaseMessage;

/** Stand-in for a phone maker's push SDK (not served, and its push service is not on this machine): a notification command's result. */
public class PushNotifyMessage extends PushBaseMessage {
    public int command;
    public int code;
    public String content;
    public String appPackage;
    public String miniProgramPkg;

    @Override
    public int getType() {
        return 4105;
    }

    @Override
    public String toString() {
        return "PushNotifyMessage{command=" + command + ", code=" + code + ", content=" + content + ", appPackage=" + appPackage
                + ", miniProgramPkg=" + miniProgramPkg + "}";
    }
}
