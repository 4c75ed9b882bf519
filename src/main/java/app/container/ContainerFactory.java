package app.container;

import app.callback.InstanceFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The default collections the JSON reader fills when a field is declared by its interface: 1 a Set,
 * 2 a List or other Collection, 3 a ConcurrentMap, 4 a Map whose keys are not strings.
 */
public final class ContainerFactory implements InstanceFactory {
    public final int kind;

    public ContainerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 1:
                return new LinkedHashSet();
            case 2:
                return new ArrayList();
            case 3:
                return new ConcurrentHashMap();
            default:
                return new LinkedHashMap();
        }
    }
}
