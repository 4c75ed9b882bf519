package app.web;

/** What the web screen's chrome client last heard from the page: its title and load progress. */
public final class WebChromeState {
    public String title;
    public int progress;
}
