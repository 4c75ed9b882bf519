package hosts;

import java.util.ArrayList;

/** The regions (their hosts) a region query answered with. */
public class RegionPage {
    public final ArrayList regions;

    public RegionPage(ArrayList regions) {
        this.regions = regions;
    }
}
