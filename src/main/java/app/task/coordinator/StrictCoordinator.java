package app.task.coordinator;

public final class StrictCoordinator extends BaseCoordinator {
    @Override
    public final boolean equals(Object obj) {
        // Matches only another StrictCoordinator whose BaseCoordinator state also compares equal.
        return obj instanceof StrictCoordinator && super.equals(obj);
    }
}
