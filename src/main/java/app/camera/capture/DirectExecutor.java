/*
 * Runs each task at once on the calling thread, with no queue.
 */
package app.camera.capture;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor
{
	@Override
	public final void execute(Runnable r)
	{
		r.run();
	}
}
