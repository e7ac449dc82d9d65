// Stand-in for the host runtime: the app's main activity, the container its components are placed in.
package com.e4a.runtime.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.e4a.runtime.components.ComponentContainer;

import java.util.ArrayList;
import java.util.List;

public class mainActivity extends Activity implements ComponentContainer {
	public interface OnPauseListener {
		void onPause();
	}

	public interface OnDestroyListener {
		void onDestroy();
	}

	private static mainActivity context;
	private final List<OnPauseListener> pauseListeners = new ArrayList<>();
	private final List<OnDestroyListener> destroyListeners = new ArrayList<>();
	private LinearLayout layout;

	public static mainActivity getContext() {
		return context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
	}

	@Override
	public void addView(View view) {
		layout.addView(view);
	}

	public void addOnPauseListener(OnPauseListener listener) {
		pauseListeners.add(listener);
	}

	public void addOnDestroyListener(OnDestroyListener listener) {
		destroyListeners.add(listener);
	}

	@Override
	protected void onPause() {
		super.onPause();
		for (OnPauseListener listener : pauseListeners) {
			listener.onPause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		for (OnDestroyListener listener : destroyListeners) {
			listener.onDestroy();
		}
	}
}
