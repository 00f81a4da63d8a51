/*
 * Checks the two solver screens end to end through Launch and checks EquationClass's solvers
 * directly. Screen tests start an activity by its launcher name, type coefficients in field order,
 * press the button and read result TextViews by id. Solver tests compare the returned string
 * arrays. The ad test counts the "Ads" log lines written by the stub InterstitialAd on each show.
 */
package ilyas.lamb.solverequationcalculatorlamb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SolverTest {

    /**
     * Keeps the order of ids, so each expected array is read against ids in the same order.
     */
    private static String[] results(Activity screen, int... ids) {
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) screen.findViewById(ids[i])).getText().toString();
        }
        return texts;
    }

    @Test
    public void quadraticScreenShowsBothRoots() throws Exception {
        Activity screen = Launch.start("MainActivity3");
        Launch.press(screen, "1", "-3", "2");
        // x²-3x+2 = (x-2)(x-1): the root 2 is expected in textv66 and 1 in textv88.
        assertArrayEquals(new String[]{"2.0", "1.0"}, results(screen, R.id.textv66, R.id.textv88));
    }

    @Test
    public void cubicScreenShowsThreeRoots() throws Exception {
        Activity screen = Launch.start("MainActivity2");
        // x³-6x²+11x-6 = (x-1)(x-2)(x-3), with the roots expected in the order 3, 1, 2.
        Launch.press(screen, "1", "-6", "11", "-6");
        assertArrayEquals(new String[]{"3.0", "1.0", "2.0"}, results(screen, R.id.textv6, R.id.textv8, R.id.textv10));
    }

    @Test
    public void emptyOrUnreadableFieldShowsToastAndKeepsResults() throws Exception {
        Activity quadratic = Launch.start("MainActivity3");
        Launch.press(quadratic, "1", "-3", "2");
        // A blank field and a lone "-" each must give a toast and leave the 2.0 and 1.0 from the
        // first press in place.
        Launch.press(quadratic, "1", "", "2");
        Launch.press(quadratic, "1", "-", "2");
        assertEquals("please enter all coeficient", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[]{"2.0", "1.0"}, results(quadratic, R.id.textv66, R.id.textv88));
        Activity cubic = Launch.start("MainActivity2");
        Launch.press(cubic, "1", "0", "0", "");
        Launch.press(cubic, "1", ".", "0", "0");
        // Four toasts: two from the rejected quadratic presses and two from the rejected cubic
        // presses. The successful solve adds none.
        assertEquals(4, ShadowToast.shownToastCount());
        // The cubic screen is never solved, so its result views keep their empty starting text.
        assertArrayEquals(new String[]{"", "", ""}, results(cubic, R.id.textv6, R.id.textv8, R.id.textv10));
    }

    @Test
    public void eachSolveShowsAnAdAndLoadsTheNext() throws Exception {
        for (String name : new String[]{"MainActivity3", "MainActivity2"}) {
            // Clearing the log keeps each screen's "Ads" count separate.
            ShadowLog.clear();
            Activity screen = Launch.start(name);
            // The quadratic screen has three fields, so it ignores the trailing "0". The cubic
            // screen solves x³+2x²+x.
            Launch.press(screen, "1", "2", "1", "0");
            Launch.press(screen, "1", "2", "1", "0");
            // Two shows mean the second press also found an ad loaded, which in the stub happens
            // only if loadAd ran again after the first show.
            assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
            assertEquals(0, ShadowLog.getLogsForTag("TAG").size());
        }
    }

    @Test
    public void quadraticRepeatedAndComplexRoots() {
        EquationClass equation = new EquationClass();
        assertArrayEquals(new String[]{"-1.0", "-1.0"}, equation.EquationD2(1.0, 2.0, 1.0));
        // x²+2x+5 has roots -1±2i. The expected text pins the format exactly: the real part, "+"
        // or "-", the value -2.0, then "i".
        assertArrayEquals(new String[]{"-1.0+-2.0i", "-1.0--2.0i"}, equation.EquationD2(1.0, 2.0, 5.0));
    }

    @Test
    public void cubicComplexPairAndDoubleRoot() {
        EquationClass equation = new EquationClass();
        // x³-1 has the real root 1 and the pair -0.5±(√3/2)i, shown real root first.
        assertArrayEquals(new String[]{"1.0", "-0.5+0.8660254037844386i", "-0.5-0.8660254037844386i"},
                equation.EquationD3(1.0, 0.0, 0.0, -1.0));
        // x³-3x²+4 = (x+1)(x-2)², so the double root 2 appears twice after -1.
        assertArrayEquals(new String[]{"-1.0", "2.0", "2.0"}, equation.EquationD3(1.0, -3.0, 0.0, 4.0));
    }

    @Test
    public void cubicTripleRootIsMinusBOver3a() {
        EquationClass equation = new EquationClass();
        // (x-1)³ and (x+1)³ give -b/3a = 3/3 = 1 and -3/3 = -1. For x³, b = 0 must print as "0.0".
        assertArrayEquals(new String[]{"1.0", "1.0", "1.0"}, equation.EquationD3(1.0, -3.0, 3.0, -1.0));
        assertArrayEquals(new String[]{"-1.0", "-1.0", "-1.0"}, equation.EquationD3(1.0, 3.0, 3.0, 1.0));
        assertArrayEquals(new String[]{"0.0", "0.0", "0.0"}, equation.EquationD3(1.0, 0.0, 0.0, 0.0));
    }
}
