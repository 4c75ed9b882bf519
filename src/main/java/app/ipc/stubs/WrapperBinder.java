/*
 * Empty marker interface over IInterface, shared by AccountProxy and WrapperStub.
 */
package app.ipc.stubs;

import android.os.IInterface;

public interface WrapperBinder extends IInterface {
}
