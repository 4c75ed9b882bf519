/*
 * Hands a ResultListener and result class to CommonCallback2, adding nothing.
 */
package com.ixtalio.qzhuli.api;

import net.melsatia.CommonCallback2;

import listener.ResultListener;

public final class ApiBase$post$1 extends CommonCallback2 {
  public ApiBase$post$1(ResultListener $l, Class type) {
    super($l, type);
  }
}
