package labels;

import app.layout.TextSource;

/** The view tags an activity's own status and navigation bar views are found by (the fragment's are FragmentBarAdapter's). */
public final class LabelCatalog implements TextSource {
    @Override
    public String getLabel() {
        return "com.zackratos.ultimatebarx.ultimatebarx_activity_navigation_bar";
    }

    @Override
    public String getShortLabel() {
        return "com.zackratos.ultimatebarx.ultimatebarx_activity_status_bar";
    }
}
