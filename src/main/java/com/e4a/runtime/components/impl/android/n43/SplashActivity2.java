/*
 * Finishes the stored splash activity if there is one, then finishes itself without showing
 * content.
 */
package com.e4a.runtime.components.impl.android.n43;

import android.app.Activity;
import android.os.Bundle;

public class SplashActivity2 extends Activity {
	/**
	 * Null until SplashActivity.onCreate sets it.
	 */
	static Activity ymActivity = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (ymActivity != null){
			try {
				ymActivity.finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}


		finish();

	}
}
