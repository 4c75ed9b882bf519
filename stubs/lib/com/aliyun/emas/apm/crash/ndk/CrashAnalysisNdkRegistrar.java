package com.aliyun.emas.apm.crash.ndk;

import com.aliyun.emas.apm.components.ComponentContainer;
import com.aliyun.emas.apm.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

/** Crash reporting SDK stand-in (the SDK is not served): the native crash module's registrar; its component is the native crash handler. */
public final class CrashAnalysisNdkRegistrar implements ComponentRegistrar {
    @Override
    public List getComponents() {
        return Collections.emptyList();
    }

    public a_2 a(ComponentContainer container) {
        return new a_2();
    }
}
