package com.aliyun.emas.apm;

/** Crash reporting SDK stand-in (the SDK is not served): the kind of module ApmOptions turns on (crash analysis, ...). */
public abstract class BaseComponent {
}
