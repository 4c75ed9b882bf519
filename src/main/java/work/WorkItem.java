package work;

/** Work whose value completes a future (CallbackTask kind 3 runs it through CompletionTask). */
public interface WorkItem {
    Object run() throws Exception;
}
