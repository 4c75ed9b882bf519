/*
 * Base for service-side implementations of WrapperBinder; it passes null to the BinderStub
 * constructor.
 */
package app.ipc.stubs;

import app.ipc.BinderStub;

public abstract class WrapperStub extends BinderStub implements WrapperBinder {
    protected WrapperStub() {
        super(null);
    }
}
