package app.text.format;

import java.util.HashSet;

/** The capture result matchers still waiting. */
public class ResultListenerSet {
    public final HashSet<ResultMatcher> matchers = new HashSet<>();
}
