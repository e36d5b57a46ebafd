// Stand-in for the Google Mobile Ads native loader builder (not served on Maven Central): keeps the
// native listener, the ad listener and the options.
package c.e.b.c.e.a;

import android.content.Context;
import android.os.RemoteException;

public class hla {
    public final Context context;
    public final String unitId;
    public c.e.b.c.a.b.j.a_2 nativeListener;
    public c.e.b.c.a.c_2 adListener;
    public c.e.b.c.a.b.c_2 options;

    public hla(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public void a(kc listener) throws RemoteException {
        this.nativeListener = listener.a;
    }

    public void a(xka listener) throws RemoteException {
        this.adListener = listener.a;
    }

    public void a(Sa options) throws RemoteException {
        this.options = options.a;
    }

    /** Builds the loader; the builder itself serves as the built loader. */
    public hla Va() throws RemoteException {
        return this;
    }
}
