/*
 * Robolectric tests drive the app's launcher activity and its settings screen through real
 * intents, the "ElreRix" shared preferences, and the shadowed options menu and toasts. Helpers
 * start activities from whatever intent the app fires, seed preferences before a launch, and read
 * back labels, the keep-screen-on flag and the next call intent. Each test saves preferences
 * before launching, because the main screen shows them once it is set up.
 */
package app.elrerix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ElreRixTest {

    static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // The class comes from the intent's component, so this one helper starts both the launcher
        // intent and the intent captured from the menu; setup() runs the activity through resume.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    static ActivityController<? extends Activity> launch() throws Exception {
        // The package manager's launcher intent is used, so the test follows whichever activity
        // the manifest marks as launcher.
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("app.elrerix"));
    }

    static void save(String namep, String callnp, String namem, String callnm, boolean keep) {
        // commit writes synchronously, so the values are in place before the next launch reads
        // them.
        RuntimeEnvironment.getApplication().getSharedPreferences("ElreRix", Context.MODE_PRIVATE).edit().putString("namep", namep)
                .putString("callnp", callnp).putString("namem", namem).putString("callnm", callnm).putBoolean("keep", keep).commit();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean keepsScreenOn(Activity a) {
        return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    static Activity openSettings(Activity main) throws Exception {
        // Settings is expected as the first menu item, checked by its title.
        MenuItem item = shadowOf(main).getOptionsMenu().getItem(0);
        assertEquals("Settings", item.getTitle().toString());
        main.onOptionsItemSelected(item);
        // Robolectric only records started activities, so the captured intent must be started here
        // to get the settings screen.
        return start(shadowOf(main).getNextStartedActivity()).get();
    }

    static String nextCall(Activity main, int button) {
        main.findViewById(button).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        // The queued intent is consumed, and null means the click started nothing; otherwise the
        // result reads like "android.intent.action.CALL tel:0123".
        return call == null ? null : call.getAction() + " " + call.getData();
    }

    @Test
    public void mainScreenStartsFromLauncher() throws Exception {
        Activity main = launch().get();
        // With no saved preferences both labels read "Non" and the screen flag is off.
        assertEquals("Non", text(main, R.id.textp));
        assertEquals("Non", text(main, R.id.textm));
        assertFalse(keepsScreenOn(main));
        save("Opa", "", "Oma", "", true);
        main = launch().get();
        assertEquals("Opa", text(main, R.id.textp));
        assertEquals("Oma", text(main, R.id.textm));
        assertTrue(keepsScreenOn(main));
    }

    @Test
    public void buttonsCallSavedNumberOrSayNoneIsSet() throws Exception {
        save("Opa", "0123", "Oma", "", false);
        Activity main = launch().get();
        assertEquals(Intent.ACTION_CALL + " tel:0123", nextCall(main, R.id.papabtn));
        // An empty saved number starts no intent and shows a toast instead.
        assertNull(nextCall(main, R.id.mamabtn));
        assertEquals("Cannot be Set\n番号が登録されていません", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuOpensSettings() throws Exception {
        assertTrue(openSettings(launch().get()) instanceof Set);
    }

    @Test
    public void okSavesSettingsAndMainScreenUsesThem() throws Exception {
        save("Opa", "0123", "Oma", "0456", true);
        ActivityController<? extends Activity> main = launch();
        Activity set = openSettings(main.get());
        // The settings form is prefilled from the saved preferences.
        assertEquals("0456", text(set, R.id.mamanunber));
        ((EditText) set.findViewById(R.id.papaname)).setText("Papa");
        ((EditText) set.findViewById(R.id.mamanunber)).setText("0789");
        // The click flips the saved keep value from true to false, which the flag check after
        // resume confirms.
        set.findViewById(R.id.keep).performClick();
        set.findViewById(R.id.ok).performClick();
        // The toast lists name and number for p, then for m, so the untouched 0123 still appears.
        assertEquals("SAVE\n\nPapa\n0123\nOma\n0789", ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
        // Pause and resume on the same controller, not a new launch, show that the main screen
        // rereads settings on resume.
        main.pause().resume();
        assertEquals("Papa", text(main.get(), R.id.textp));
        assertFalse(keepsScreenOn(main.get()));
        assertEquals(Intent.ACTION_CALL + " tel:0789", nextCall(main.get(), R.id.mamabtn));
    }

    @Test
    public void cancelLeavesSavedValues() throws Exception {
        save("Opa", "0123", "Oma", "0456", true);
        Activity set = openSettings(launch().get());
        ((EditText) set.findViewById(R.id.papaname)).setText("Papa");
        set.findViewById(R.id.keep).performClick();
        // Cancel finishes without saving, so a fresh launch still sees Opa and keep set to true.
        set.findViewById(R.id.cancel).performClick();
        assertTrue(set.isFinishing());
        Activity main = launch().get();
        assertEquals("Opa", text(main, R.id.textp));
        assertTrue(keepsScreenOn(main));
    }
}
