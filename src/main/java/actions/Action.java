package actions;

/** A piece of work to run; AppHelper kind 13 is the empty one ("EmptyAction"). */
public interface Action {
    void perform();
}
