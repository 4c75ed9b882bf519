package app.opengl;

import java.util.concurrent.Executor;

import surfacecontrol.ProcessorNode;

/**
 * The OpenGL surface processor (CameraX-like stand-in: nothing is drawn here). Its work runs on
 * its own executor; once released, a posted task's fallback runs instead.
 */
public class GlRenderer extends ProcessorNode {
    public final Executor glExecutor;

    public GlRenderer(SurfaceProcessor processor, Executor glExecutor) {
        super(processor);
        this.glExecutor = glExecutor;
    }

    public void post(Runnable task, Runnable whenReleased) {
        glExecutor.execute(() -> {
            if (released) {
                whenReleased.run();
            } else {
                task.run();
            }
        });
    }
}
