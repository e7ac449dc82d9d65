/*
 * Acts as the host for a manual run. It builds mainActivity and the component, lets the app run,
 * and then invokes each -Dcalls entry on the component by reflection, printing any non-void
 * result. It lets the app run again after each call. System prompts are answered from -Danswers,
 * and each activity that starts or closes is printed.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.impl.android.n43.u6709u7c73u5e7fu544a;
import com.e4a.runtime.components.impl.android.n43.u6709u7c73u5e7fu544aImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start (README): plays the host runtime, and the user with -Danswers. */
@RunWith(RobolectricTestRunner.class)
public class Example {
	private final List<ActivityController<?>> running = new ArrayList<>();
	/**
	 * With no property set, the list holds one empty string, which counts as yes; once the list is
	 * used up, every prompt is answered yes.
	 */
	private final List<String> answers = new ArrayList<>(Arrays.asList(System.getProperty("answers", "").split(",")));

	@Test
	public void start() throws Exception {
		ActivityController<mainActivity> main = Robolectric.buildActivity(mainActivity.class).setup();
		u6709u7c73u5e7fu544aImpl component = new u6709u7c73u5e7fu544aImpl(main.get());
		running.add(main);
		runApp();
		// Entries are separated by ';' and words by single spaces: the method name comes first,
		// then one word per parameter. An empty -Dcalls matches no method.
		for (String call : System.getProperty("calls", "").split(";")) {
			String[] words = call.trim().split(" ", -1);
			for (Method method : component.getClass().getMethods()) {
				if (method.getName().equals(words[0])) {
					Class<?>[] types = method.getParameterTypes();
					Object[] args = new Object[types.length];
					for (int i = 0; i < types.length; i++) {
						String word = words[i + 1];
						// int words go through Long.decode, so hex works: 0xff3366cc decodes to
						// 4281558732, and the cast to int gives -13408564.
						args[i] = types[i] == boolean.class ? Boolean.valueOf(word) : types[i] == float.class
								? Float.valueOf(word) : types[i] == int.class ? (int) (long) Long.decode(word) : word;
					}
					Object result = method.invoke(component, args);
					if (method.getReturnType() != void.class) {
						System.out.println(result);
					}
					runApp();
				}
			}
		}
		main.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@SuppressWarnings("unchecked")
	private void runApp() throws Exception {
		// Thirty 1 s steps run every task posted up to 30 s ahead, and finished and started
		// activities are handled after each step.
		for (int second = 0; second < 30; second++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			for (ActivityController<?> controller : new ArrayList<>(running)) {
				if (controller.get().isFinishing()) {
					running.remove(controller);
					System.out.println("closed " + controller.pause().stop().destroy().get().getClass().getSimpleName());
				}
			}
			Intent intent;
			while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				// A started intent with no component is answered as the permission prompt when it
				// carries permission names, and otherwise as the settings screen; the result goes
				// to the front-most activity.
				if (intent.getComponent() != null) {
					System.out.println("start " + intent.getComponent().getShortClassName());
					Class<?> type = Class.forName(intent.getComponent().getClassName());
					running.add(Robolectric.buildActivity((Class<Activity>) type, intent).setup());
					continue;
				}
				String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
				boolean yes = answers.isEmpty() || !answers.remove(0).trim().equals("no");
				System.out.println((names == null ? "settings screen" : "ask " + Arrays.toString(names)) + ": " + yes);
				int[] results = new int[names == null ? 0 : names.length];
				Arrays.fill(results, yes ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
				// A yes grants the whole annotation list, so later checks of the grant state pass.
				if (yes) {
					shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
							u6709u7c73u5e7fu544a.class.getAnnotation(UsesPermissions.class).permissionNames().split(","));
				}
				// the screen in front gets the answer
				shadowOf((Activity) running.get(running.size() - 1).get()).receiveResult(intent, Activity.RESULT_OK,
						new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
								.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
			}
		}
	}
}
