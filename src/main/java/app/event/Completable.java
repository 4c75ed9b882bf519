package app.event;

/** Work that is finished by a call to complete (TaskRunner kind 24). */
public interface Completable {
    void complete();
}
