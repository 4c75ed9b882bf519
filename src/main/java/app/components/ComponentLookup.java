/*
 * Static shortcuts over a component container; the Class variants wrap the type in an unqualified
 * key before asking for an instance, a set, a provider or a deferred value.
 */
package app.components;

import com.aliyun.emas.apm.components.ComponentContainer;
import com.aliyun.emas.apm.components.Qualified;
import com.aliyun.emas.apm.inject.Deferred;
import com.aliyun.emas.apm.inject.Provider;

import java.util.Set;

public abstract class ComponentLookup {
    /**
     * Resolves the set eagerly by calling get on the set provider, unlike getSetProvider, which
     * returns the provider unresolved.
     */
    public static Set getSetQualified(ComponentContainer container, Qualified qualified) {
        return (Set)container.setOfProvider(qualified).get();
    }

    public static Set getSetOfClass(ComponentContainer container, Class type) {
        return container.setOf(Qualified.unqualified(type));
    }

    public static Object getComponent(ComponentContainer container, Class type) {
        return container.get(Qualified.unqualified(type));
    }

    public static Provider getSetProvider(ComponentContainer container, Class type) {
        return container.setOfProvider(Qualified.unqualified(type));
    }

    /**
     * Gives null when no provider is registered for the key instead of failing; an existing
     * provider that yields null also gives null.
     */
    public static Object getOrNull(ComponentContainer container, Qualified qualified) {
        Provider provider = container.getProvider(qualified);
        if(provider == null) {
            return null;
        }

        return provider.get();
    }

    public static Deferred getDeferredOf(ComponentContainer container, Class type) {
        return container.getDeferred(Qualified.unqualified(type));
    }

    public static Provider getProviderOf(ComponentContainer container, Class type) {
        return container.getProvider(Qualified.unqualified(type));
    }
}
