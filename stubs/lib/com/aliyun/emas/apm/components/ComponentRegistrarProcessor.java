package com.aliyun.emas.apm.components;

import java.util.List;

/** Crash reporting SDK stand-in (the SDK is not served): turns a registrar into the components it offers. */
public interface ComponentRegistrarProcessor {
    List processRegistrar(ComponentRegistrar registrar);
}
