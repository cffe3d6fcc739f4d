package adrt;

import android.content.Context;

/**
 * Stand-in for the AIDE IDE's runtime, which forwards an app's log to the IDE's package. That IDE
 * is a host program that is not here, so there is nothing to forward to and this does nothing.
 */
public class ADRTLogCatReader {

	public static void onContext(Context context, String idePackage) {
	}
}
