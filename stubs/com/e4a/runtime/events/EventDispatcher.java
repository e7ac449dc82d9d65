// Stand-in for the host runtime: prints each event where the host would hand it to the app's script.
package com.e4a.runtime.events;

import java.util.Arrays;

public class EventDispatcher {
	public static void dispatchEvent(Object component, String eventName, Object... args) {
		System.out.println(eventName + " " + Arrays.toString(args));
	}
}
