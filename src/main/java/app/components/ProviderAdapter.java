/*
 * Stateless provider selected by a type code: 0 gives an empty immutable set, 1 defers to a static
 * helper, and 2, 3, 4 and any other value each return a different executor registrar result.
 */
package app.components;

import com.aliyun.emas.apm.components.d_2;
import com.aliyun.emas.apm.concurrent.ExecutorsRegistrar;
import com.aliyun.emas.apm.inject.Provider;

import java.util.Collections;

public final class ProviderAdapter implements Provider {
    public final int type;

    public ProviderAdapter(int type) {
        this.type = type;
    }

    @Override  // com.aliyun.emas.apm.inject.Provider
    public final Object get() {
        // Each call re-runs the selected factory; nothing is cached here.
        switch(this.type) {
            case 0: {
                return Collections.emptySet();
            }
            case 1: {
                return d_2.b();
            }
            case 2: {
                return ExecutorsRegistrar.b();
            }
            case 3: {
                return ExecutorsRegistrar.c();
            }
            case 4: {
                return ExecutorsRegistrar.d();
            }
            default: {
                return ExecutorsRegistrar.e();
            }
        }
    }
}
