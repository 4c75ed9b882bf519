package com.ixtalio.common.bean;

/**
 * The reply of a registration.
 */
public class RegisterResultBean extends LoginData {
}
