package app.tls;

import java.lang.reflect.Method;

/**
 * The reflective lookups LambdaDefaults caches: Class.getModule, Module.getDescriptor and
 * ModuleDescriptor.name; all null where the platform has no modules.
 */
public final class TlsOptions {
    public final Method getModuleMethod;
    public final Method getDescriptorMethod;
    public final Method nameMethod;

    public TlsOptions(Method getModuleMethod, Method getDescriptorMethod, Method nameMethod) {
        this.getModuleMethod = getModuleMethod;
        this.getDescriptorMethod = getDescriptorMethod;
        this.nameMethod = nameMethod;
    }
}
