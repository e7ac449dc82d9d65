// Stand-in for the host runtime.
package com.e4a.runtime;

import android.content.Context;

import com.e4a.runtime.android.mainActivity;

public class u7cfbu7edfu76f8u5173u7c7b {
	public static int 取资源索引(String name, String type) {
		Context context = mainActivity.getContext();
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
