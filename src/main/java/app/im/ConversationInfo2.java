/*
 * Immutable holder for one conversation's participant data: user and conversation ids, a display
 * nick and avatar, an agent's id, name and avatar, a numeric role, a remark, a mch flag with its
 * name, and an enabled flag. All fields are public finals set once in the constructor. Seven of
 * the strings are required to be non-null, while nick and mchName may be null.
 */
package app.im;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationInfo2 {
    public final String agentAvatar;
    public final String agentId;
    public final String agentName;
    public final String avatar;
    public final String cid;
    public final boolean enabled;
    public final boolean mch;
    public final String mchName;
    public final String nick;
    public final int roleType;
    public final String remark;
    public final String uid;

    /**
     * Each Intrinsics check throws a NullPointerException naming the parameter when uid, cid,
     * avatar, agentId, agentName, agentAvatar or remark is null. The nick and mchName arguments
     * are stored without any check.
     */
    public ConversationInfo2(String uid, String cid, String nick, String avatar, String agentId, int roleType, String agentName, String agentAvatar, String remark, boolean mch, String mchName, boolean enabled) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(cid, "cid");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Intrinsics.checkNotNullParameter(agentAvatar, "agentAvatar");
        Intrinsics.checkNotNullParameter(remark, "remark");
        this.uid = uid;
        this.cid = cid;
        this.nick = nick;
        this.avatar = avatar;
        this.agentId = agentId;
        this.roleType = roleType;
        this.agentName = agentName;
        this.agentAvatar = agentAvatar;
        this.remark = remark;
        this.mch = mch;
        this.mchName = mchName;
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        // The text leaves out the agent fields, roleType and enabled. A null nick or mchName
        // prints as "null".
        return "uid: " + this.uid + ", cid: " + this.cid + ", nick:" + this.nick + ", avatar:" + this.avatar
                + ", remark:" + this.remark + ", mch:" + this.mch + ", mchName:" + this.mchName;
    }
}
