package app.pagedata;

import java.util.ArrayList;

/** A region as the region query answers it: its upload hosts (pending), older ones (done), and hosts to hide. */
public class PageData {
    public boolean hidden;
    public final ArrayList hiddenKeys = new ArrayList();
    public final ArrayList pending = new ArrayList();
    public final ArrayList done = new ArrayList();
}
