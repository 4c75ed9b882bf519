package app.event;

/** One entry of the holder's linked queue (MultiRoleHolder.append / poll / takeOrWait). */
public class QueueNode {
    public QueueNode next;
}
