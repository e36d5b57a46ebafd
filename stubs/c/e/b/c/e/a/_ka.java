// Stand-in for the Google Mobile Ads client factory (not served on Maven Central): makes native
// loader builders.
package c.e.b.c.e.a;

import android.content.Context;

public class _ka {
    public static final _ka a = new _ka();

    public final LoaderFactory c_4 = new LoaderFactory();

    public static class LoaderFactory {
        public hla a(Context context, String unitId, lf adapter) {
            return new hla(context, unitId);
        }
    }
}
