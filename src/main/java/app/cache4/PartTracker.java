package app.cache4;

import java.util.ArrayList;

/** The parts of a multipart upload, in order. */
public class PartTracker {
    public final ArrayList parts = new ArrayList();
}
