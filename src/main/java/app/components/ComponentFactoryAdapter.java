/*
 * Lets one class act as several component factories: the type fixed at construction picks which
 * static Component method builds the result from the stored value and the container.
 */
package app.components;

import com.aliyun.emas.apm.components.Component;
import com.aliyun.emas.apm.components.ComponentContainer;
import com.aliyun.emas.apm.components.ComponentFactory;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int type;
    public final Object value;

    public ComponentFactoryAdapter(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override  // com.aliyun.emas.apm.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        // Mapping is 0→d, 1→a, 2→b, 3→c, and any other value, negatives included, →e; check it
        // before renumbering a type.
        switch(this.type) {
            case 0: {
                return Component.d(this.value, container);
            }
            case 1: {
                return Component.a(this.value, container);
            }
            case 2: {
                return Component.b(this.value, container);
            }
            case 3: {
                return Component.c(this.value, container);
            }
            default: {
                return Component.e(this.value, container);
            }
        }
    }
}
