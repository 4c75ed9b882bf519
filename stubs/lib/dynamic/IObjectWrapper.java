package dynamic;

import android.os.IInterface;

/** Stand-in for the Play services object wrapper interface (not served): an object handed across a binder. */
public interface IObjectWrapper extends IInterface {
}
