package com.ixtalio.common.bean;

/**
 * The reply of an SMS code request or check.
 */
public class CaptchaBean extends ResultBean {
}
