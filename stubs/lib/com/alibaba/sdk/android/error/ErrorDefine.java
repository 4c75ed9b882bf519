/*
 * Stand-in for the Aliyun SDKs' error definitions (com.alibaba.sdk.android.error; the SDK is not served): starts an
 * error code of one SDK.
 */
package com.alibaba.sdk.android.error;

public class ErrorDefine {
    public ErrorCode.Builder defineSdkError(String code) {
        return new ErrorCode.Builder(code);
    }
}
