/*
 * Stand-in for WCDB's winq.Identifier (WCDB is not served): the base of its SQL syntax objects.
 */
package com.tencent.wcdb.winq;

public abstract class Identifier {
}
