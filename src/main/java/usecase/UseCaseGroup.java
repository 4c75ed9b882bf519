package usecase;

import java.util.ArrayList;
import java.util.List;

/**
 * The use cases (preview, analysis ...) bound to one camera (CameraX-like stand-in: there is no
 * camera device here, so attaching only marks them attached).
 */
public final class UseCaseGroup {
    public final CameraIdentifier camera;
    private final List<Object> useCases = new ArrayList<>();
    private List<?> config = new ArrayList<>();
    private boolean attached = true;

    public UseCaseGroup(CameraIdentifier camera) {
        this.camera = camera;
    }

    public synchronized ArrayList<Object> getUseCases() {
        return new ArrayList<>(useCases);
    }

    public synchronized void addUseCases(List<?> cases) throws CameraException {
        for (Object useCase : cases) {
            if (!useCases.contains(useCase)) {
                useCases.add(useCase);
            }
        }
    }

    public synchronized void setConfig(List<?> config) {
        this.config = new ArrayList<>(config);
    }

    public synchronized void attach() {
        attached = true;
    }

    public synchronized void detach() {
        attached = false;
    }

    public synchronized boolean isAttached() {
        return attached;
    }
}
