/* Stand-in for the IDE's log reader, which is not here: it does nothing. */
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

    public static void onContext(Context context, String debuggerPackageName) {
    }
}
