/*
 * A component factory that builds its component by calling a on the stored registrar with the
 * container, casting the registrar according to mode.
 */
package app.crash;

import com.aliyun.emas.apm.components.ComponentContainer;
import com.aliyun.emas.apm.components.ComponentFactory;
import com.aliyun.emas.apm.components.ComponentRegistrar;
import com.aliyun.emas.apm.crash.CrashAnalysisRegistrar;
import com.aliyun.emas.apm.crash.ndk.CrashAnalysisNdkRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory {

    public RegistrarComponentFactory(ComponentRegistrar registrar, int mode)
    {
        this.mode = mode;
        this.registrar = registrar;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs a CrashAnalysisRegistrar and any other mode a
                // CrashAnalysisNdkRegistrar; a mismatch throws ClassCastException.
                return ((CrashAnalysisRegistrar) this.registrar).a(container);
            default:
                return ((CrashAnalysisNdkRegistrar) this.registrar).a(container);
        }
    }

    public final ComponentRegistrar registrar;
    public final int mode;
}
