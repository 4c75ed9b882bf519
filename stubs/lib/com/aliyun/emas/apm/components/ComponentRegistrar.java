package com.aliyun.emas.apm.components;

import java.util.List;

/** Crash reporting SDK stand-in (the SDK is not served): one module's components. */
public interface ComponentRegistrar {
    List getComponents();
}
