// Stand-in for the host runtime: a component that shows a view in its container.
package com.e4a.runtime.components.impl.android;

import android.view.View;

import com.e4a.runtime.components.ComponentContainer;

public abstract class ViewComponent {
	protected ViewComponent(ComponentContainer container) {
		container.addView(createView());
	}

	protected abstract View createView();
}
