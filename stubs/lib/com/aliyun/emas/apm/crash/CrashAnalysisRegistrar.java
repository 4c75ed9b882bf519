package com.aliyun.emas.apm.crash;

import com.aliyun.emas.apm.components.ComponentContainer;
import com.aliyun.emas.apm.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

/** Crash reporting SDK stand-in (the SDK is not served): the crash module's registrar; its component is the report user holder. */
public final class CrashAnalysisRegistrar implements ComponentRegistrar {
    @Override
    public List getComponents() {
        return Collections.emptyList();
    }

    public l_2 a(ComponentContainer container) {
        return new l_2();
    }
}
