package api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The region queries of the upload client in flight (config: their transactions). */
public class Registry {
    public final List config = Collections.synchronizedList(new ArrayList());
}
