package app.state;

import java.util.ArrayList;
import java.util.List;

/** The session configs of a camera's attached use cases, gathered into one. */
public final class AttachStateSet {
    public final List<UseCaseConfig> configs = new ArrayList<>();

    public void add(UseCaseConfig config) {
        configs.add(config);
    }
}
