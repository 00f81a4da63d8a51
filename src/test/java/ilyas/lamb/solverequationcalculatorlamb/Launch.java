/*
 * Drives one app screen under Robolectric from system properties. start picks the activity from
 * the package's launcher entries by class-name suffix and builds it. press fills EditTexts in
 * order and clicks Buttons. results snapshots the text of every view. run compares a snapshot
 * taken before pressing with one taken after, prints only the changed entries, and then prints the
 * latest toast. Both snapshots come from views, so their positions line up only while pressing
 * adds no views.
 */
package ilyas.lamb.solverequationcalculatorlamb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part: starts a screen from its LAUNCHER entry in the manifest, types numbers into its
 * fields and presses its button. mvn -q test -Dtest=Launch -Dscreen=MainActivity2 -Dinput=1,-6,11,-6
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        Activity activity = start(System.getProperty("screen"));
        List<String> before = results(activity);
        // The -1 limit keeps trailing empty items, so "1,2," gives three items. With no input
        // property, the single item "" blanks the first field.
        press(activity, System.getProperty("input", "").split(",", -1));
        List<String> after = results(activity);
        for (int i = 0; i < after.size(); i++) {
            if (!after.get(i).equals(before.get(i))) {
                System.out.println(after.get(i));
            }
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    static Activity start(String screen) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(main, 0)) {
            // Matching with the leading dot stops "MainActivity2" from matching a class such as
            // XMainActivity2, and the first match in query order wins.
            if (entry.activityInfo.name.endsWith("." + screen)) {
                // setup() runs create through resume, so the layout exists before press. The
                // copied intent names the found class explicitly.
                return Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class),
                        new Intent(main).setClassName(context, entry.activityInfo.name)).setup().get();
            }
        }
        throw new IllegalArgumentException("no LAUNCHER entry named " + screen);
    }

    /** Types the items into the screen's fields in order, then presses its button. */
    static void press(Activity activity, String... input) {
        int field = 0;
        for (View view : views(activity)) {
            // Fields past the input count keep their text, and extra items go unused. A Button is
            // clicked where it falls in tree order, so fields after it are filled only after the
            // click.
            if (view instanceof EditText && field < input.length) {
                ((EditText) view).setText(input[field++]);
            } else if (view instanceof Button) {
                view.performClick();
            }
        }
        // Runs tasks posted to the main thread, so toasts and posted updates land before results
        // reads the views.
        ShadowLooper.idleMainLooper();
    }

    private static List<String> results(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View view : views(activity)) {
            // Button extends TextView, so its label is kept, while EditText is excluded. Other
            // views give "" so indexes stay aligned with views.
            texts.add(view instanceof TextView && !(view instanceof EditText) ? ((TextView) view).getText().toString() : "");
        }
        return texts;
    }

    private static List<View> views(Activity activity) {
        List<View> views = new ArrayList<>();
        views.add(activity.findViewById(android.R.id.content));
        // The list grows while it is read, which gives breadth-first order: each group's children
        // are appended after every view found so far.
        for (int i = 0; i < views.size(); i++) {
            for (int j = 0; views.get(i) instanceof ViewGroup && j < ((ViewGroup) views.get(i)).getChildCount(); j++) {
                views.add(((ViewGroup) views.get(i)).getChildAt(j));
            }
        }
        return views;
    }
}
