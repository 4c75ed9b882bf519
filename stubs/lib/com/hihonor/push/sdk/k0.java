package com.hihonor.push.sdk;

import java.util.concurrent.Executor;

/** Stand-in for a phone maker's push SDK internal (not served): the executor its service binding calls back on. */
public interface k0 extends Executor {
}
