package bar;

/**
 * How one system bar is drawn: its background, the background used where light icons can't be had, whether the
 * content stays clear of the bar, and whether the bar's icons are dark (light bar).
 */
public final class BarConfig {
    public BarBackground background = BarBackground.newInstance();
    public BarBackground secondaryBackground = BarBackground.newInstance();
    public boolean fitWindow;
    public boolean light;
}
