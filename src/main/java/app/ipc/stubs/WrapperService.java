/*
 * Binder interface read by WrapperProxy: a version number and an object wrapper.
 */
package app.ipc.stubs;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.IObjectWrapper;

public interface WrapperService extends IInterface {
    int getVersion() throws RemoteException;

    IObjectWrapper getWrapper() throws RemoteException;
}
