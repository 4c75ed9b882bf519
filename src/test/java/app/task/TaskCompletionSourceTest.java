/*
 * Tests that a continuation added before any result runs once, on the first result, with later
 * results ignored, and that WhenAllListener waits for all three reports before failing the
 * combined task.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Background crash reporting (AnalysisCallback, the APM crash tasks): work handed on through a task (crash reports, installs) goes on only once the task's result is set. */
public class TaskCompletionSourceTest {

    @Test
    public void continuationRunsOnceAfterTheResultIsSet() {
        TaskCompletionSource source = new TaskCompletionSource();
        List<Object> seen = new ArrayList<>();
        ActivateAssistantState next = source.task.continueWith(TaskExecutors.directExecutor, task -> {
            seen.add(task.getResult());
            return "then " + task.getResult();
        });
        // The continuation hasn't run, since no result is set yet.
        assertTrue(seen.isEmpty());

        source.setResult("done");
        // The second result is ignored: seen keeps a single entry.
        source.setResult("again");

        assertEquals(List.of("done"), seen);
        assertEquals("then done", next.getResult());
    }

    @Test
    public void allTasksReportOnceAndAFailureWins() {
        ActivateAssistantState all = new ActivateAssistantState();
        WhenAllListener listener = new WhenAllListener(3, all);
        listener.onSuccess("a");
        listener.onCanceled();
        // Two of three reports, a success and a cancel, leave the combined task open.
        assertTrue(!all.complete);
        listener.onFailure(new IllegalStateException("b"));
        // The failure fails it despite the success; the message counts only the one failure, not
        // the cancel.
        assertEquals("1 out of 3 underlying tasks failed", all.getException().getMessage());
    }
}
