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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's part: starts a screen as Android does, from its LAUNCHER entry in the manifest, types
 * numbers into its fields and presses its button. Run as
 * mvn -q test -Dtest=Launch -Dscreen=MainActivity2 -Dinput=1,-6,11,-6
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        Activity activity = start(System.getProperty("screen"));
        Map<String, String> before = texts(activity);
        press(activity, System.getProperty("input", "").split(",", -1));
        for (Map.Entry<String, String> result : texts(activity).entrySet()) {
            if (!result.getValue().equals(before.get(result.getKey()))) {
                System.out.println(result.getKey() + ": " + result.getValue());
            }
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Starts the manifest's LAUNCHER entry whose class is named screen. */
    static Activity start(String screen) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(main, 0)) {
            String name = entry.activityInfo.name;
            if (name.endsWith("." + screen)) {
                return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
                        new Intent(main).setClassName(context, name)).setup().get();
            }
        }
        throw new IllegalArgumentException("no LAUNCHER entry named " + screen);
    }

    /** Types each item into the screen's fields in order and presses its button. */
    static void press(Activity activity, String... input) {
        List<View> views = views(activity.findViewById(android.R.id.content), new ArrayList<>());
        int field = 0;
        for (View view : views) {
            if (view instanceof EditText && field < input.length) {
                ((EditText) view).setText(input[field++]);
            }
        }
        for (View view : views) {
            if (view instanceof Button) {
                view.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static Map<String, String> texts(Activity activity) {
        Map<String, String> texts = new LinkedHashMap<>();
        for (View view : views(activity.findViewById(android.R.id.content), new ArrayList<>())) {
            if (view instanceof TextView && !(view instanceof EditText) && view.getId() != View.NO_ID) {
                texts.put(activity.getResources().getResourceEntryName(view.getId()),
                        ((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    private static List<View> views(View view, List<View> all) {
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), all);
            }
        }
        return all;
    }
}
