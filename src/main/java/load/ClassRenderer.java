package load;

import java.io.File;

/** Writes a decoded resource to a file of the disk cache (provider.ClassRenderer). */
public interface ClassRenderer extends provider.ClassRenderer {
    /** How the resource is cached: 1 keeps its source data. */
    int getPriority(Frame frame);

    boolean writeData(Object resource, File file, Frame frame);
}
