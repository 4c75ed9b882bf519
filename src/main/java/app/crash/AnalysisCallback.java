/*
 * A task continuation that passes the stored completion source and the finished task to a static
 * helper, e1_2.a when mode is 0 and e1_2.b otherwise, and returns that helper's result.
 */
package app.crash;

import app.task.Continuation;
import app.task.Task;
import app.task.TaskCompletionSource;

import com.aliyun.emas.apm.crash.e1_2;

public final class AnalysisCallback implements Continuation {

    public AnalysisCallback(TaskCompletionSource analyzer, int mode)
    {
        this.mode = mode;
        this.analyzer = analyzer;
    }

    @Override
    public final Object then(Task task) {
        switch (this.mode) {
            case 0:
                return e1_2.a(this.analyzer,task);
            default:
                return e1_2.b(this.analyzer,task);
        }
    }

    public final TaskCompletionSource analyzer;
    public final int mode;
}
