/*
 * Provider whose get result depends on a type code fixed at construction: 0 and 1 pass the value
 * as a registrar to runtime helpers, any other code treats it as a String for discovery.
 */
package app.components;

import com.aliyun.emas.apm.components.ComponentDiscovery;
import com.aliyun.emas.apm.components.ComponentRegistrar;
import com.aliyun.emas.apm.components.ComponentRuntime;
import com.aliyun.emas.apm.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int type;
    public final Object value;

    public ComponentProvider(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override  // com.aliyun.emas.apm.inject.Provider
    public final Object get() {
        // The value is cast at each get call, so a mismatched type and value fail only then, with
        // a ClassCastException.
        switch(this.type) {
            case 0: {
                return ComponentRuntime.a(((ComponentRegistrar)this.value));
            }
            case 1: {
                return ComponentRuntime.Builder.a(((ComponentRegistrar)this.value));
            }
            default: {
                return ComponentDiscovery.b(((String)this.value));
            }
        }
    }
}
