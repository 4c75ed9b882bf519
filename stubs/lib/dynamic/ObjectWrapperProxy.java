package dynamic;

import android.os.IBinder;

import app.ipc.BinderProxy;

/** Stand-in for the Play services object wrapper proxy (not served): an IObjectWrapper in another process. */
public final class ObjectWrapperProxy extends BinderProxy implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
