package androidx.fragment.app;

/** The end of a fragment view's effect, run once its animation is released (a fragment-internal callback). */
public interface else_ extends Runnable {
}
