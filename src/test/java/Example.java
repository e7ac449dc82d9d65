import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.e4a.runtime.android.mainActivity;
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

/**
 * The start: plays the host runtime's part. It starts mainActivity, creates the component in it and
 * runs each call of -Dcalls on it; the user answers each permission prompt and the settings screen
 * with the next word of -Danswers (yes or no, comma separated; yes when none is left).
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
	private final List<String> answers = new ArrayList<>(Arrays.asList(System.getProperty("answers", "").split(",")));

	@Test
	public void start() throws Exception {
		ActivityController<mainActivity> main = Robolectric.buildActivity(mainActivity.class).setup();
		running.add(main);
		u6709u7c73u5e7fu544aImpl component = new u6709u7c73u5e7fu544aImpl(main.get());
		runApp();
		for (String call : System.getProperty("calls", "").split(";")) {
			String[] words = call.trim().split(" ", -1);
			for (Method method : component.getClass().getMethods()) {
				if (method.getName().equals(words[0])) {
					Class<?>[] types = method.getParameterTypes();
					Object[] args = new Object[types.length];
					for (int i = 0; i < types.length; i++) {
						String word = words[i + 1];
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

	/** Lets the app run 30 s, starting the activities it starts and answering what it asks. */
	private void runApp() {
		for (int second = 0; second < 30; second++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			for (ActivityController<? extends Activity> controller : new ArrayList<>(running)) {
				if (controller.get().isFinishing()) {
					running.remove(controller);
					controller.pause().stop().destroy();
					System.out.println("closed " + controller.get().getClass().getSimpleName());
				}
			}
			Intent intent;
			while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				if (intent.getComponent() != null) {
					System.out.println("start " + intent.getComponent().getShortClassName());
					running.add(Robolectric.buildActivity(activity(intent), intent).setup());
					continue;
				}
				// A permission prompt or the settings screen: the user answers, and the screen in front gets the result.
				String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
				boolean yes = answer(names == null ? "settings screen" : "ask " + Arrays.toString(names));
				Intent result = null;
				if (names != null) {
					int[] results = new int[names.length];
					Arrays.fill(results, yes ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
					result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
							.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
				}
				shadowOf(running.get(running.size() - 1).get()).receiveResult(intent, Activity.RESULT_OK, result);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activity(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The user's next answer; a yes grants the app's permissions. */
	private boolean answer(String question) {
		boolean yes = answers.isEmpty() || !answers.remove(0).trim().equals("no");
		System.out.println(question + ": " + (yes ? "yes" : "no"));
		if (yes) {
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
					"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
		}
		return yes;
	}
}
