package com.ixtalio.common.bean;

/**
 * The reply of the check whether a phone number is registered.
 */
public class RegisterDetectBean extends ResultBean {
}
