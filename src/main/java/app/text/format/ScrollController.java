package app.text.format;

/** A fast scroller's controller: the scroller is switched off once its drag (state 2) is over. */
public class ScrollController {
    public final Scroller scroller = new Scroller();

    public static class Scroller {
        public int state;
        public boolean enabled = true;

        public void setEnabledState(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
