/*
 * Tests the trigonometry screen through the Screen helper: opened with btn_trigono into
 * TrigonoActivity, with the container wadah4. Each test picks a spinner entry for one calculator,
 * enters inputs, checks the formatted results and clears them, or checks the error toast for bad
 * input. The expected numbers match π taken as 22/7, not Math.PI.
 */
package com.alvavik.advancecalculator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrigonoScreenTest {
    private Screen s;

    /**
     * A fresh Screen before each test, so entries picked and fields filled in one test don't carry
     * into the next.
     */
    @Before
    public void openScreen() {
        s = new Screen(R.id.btn_trigono, TrigonoActivity.class, R.id.wadah4);
    }

    /**
     * Entry 1 is the first calculator listed in the spinner test below, so the numbering starts at
     * 1.
     */
    private void pick(int entry) {
        s.pick(R.id.spiner_trigono, entry);
    }

    @Test
    public void spinnerEntriesOpenCalculatorsAndBackOpensMainMenu() {
        s.assertSpinnerOpens(R.id.spiner_trigono, LingkaranDalamFragment.class,
                LingkaranLuarSegitigaFragment.class, TemberengFragment.class,
                GarisSinggungFragment.class, GarisSinggungLuarFragment.class);
    }

    @Test
    public void lingkaranDalam() {
        // Right triangle 3-4-5: inradius (3+4-5)/2 = 1, circle area 22/7 gives 3.14, triangle area
        // 3·4/2 = 6.
        pick(1);
        s.calculate(R.id.a, "3", R.id.b, "4", R.id.c, "5");
        s.assertResults(R.id.r, "1", R.id.Lr, "3.14", R.id.Lt, "6");
        s.clear(R.id.a, R.id.b, R.id.c, R.id.r, R.id.Lr, R.id.Lt);
    }

    @Test
    public void lingkaranLuarSegitiga() {
        pick(2);
        // Circumradius is hypotenuse/2 = 2.5, and 6.25·22/7 = 19.642 gives 19.64.
        s.calculate(R.id.a, "3", R.id.b, "4", R.id.c, "5");
        s.assertResults(R.id.r, "2.5", R.id.Lr, "19.64", R.id.Lt, "6");
        s.clear(R.id.a, R.id.b, R.id.c, R.id.r, R.id.Lr, R.id.Lt);
    }

    @Test
    public void tembereng() {
        pick(3);
        // r 10 and 60°: sector 100·22/7/6 = 52.38, triangle ½·100·sin 60° = 43.3, segment
        // 52.38−43.3 = 9.08, chord 2·10·sin 30° = 10, arc 10.48.
        s.calculate(R.id.rl, "10", R.id.O, "60");
        s.assertResults(R.id.Labc, "43.3", R.id.Lj, "52.38", R.id.Lt, "9.08",
                R.id.tb, "10", R.id.pb, "10.48");
        s.clear(R.id.rl, R.id.O, R.id.tb, R.id.pb, R.id.Labc, R.id.Lj, R.id.Lt);
    }

    @Test
    public void temberengFillsTheRestFromEveryOtherInputPair() {
        pick(3);
        // Each case is input pairs, then expected outputs. A computed angle shows as "60 °" with a
        // degree sign. Example: r 7 and sector 38.5 give 38.5/(22/7·49) = ¼, so 90°.
        Object[][][] cases = {
            {{R.id.rl, "10", R.id.tb, "10"},
             {R.id.O, "60 °", R.id.Labc, "43.3", R.id.Lj, "52.38", R.id.Lt, "9.08", R.id.pb, "10.48"}},
            {{R.id.rl, "7", R.id.Lj, "38.5"},
             {R.id.O, "90 °", R.id.Labc, "24.5", R.id.Lt, "14", R.id.tb, "9.9", R.id.pb, "11"}},
            {{R.id.rl, "10", R.id.Labc, "50"},
             {R.id.O, "90 °", R.id.Lj, "78.57", R.id.Lt, "28.57", R.id.tb, "14.14", R.id.pb, "15.71"}},
            {{R.id.rl, "7", R.id.pb, "11"},
             {R.id.O, "90 °", R.id.Labc, "24.5", R.id.Lj, "38.5", R.id.Lt, "14", R.id.tb, "9.9"}},
            {{R.id.O, "90", R.id.Lj, "38.5"},
             {R.id.rl, "7", R.id.Labc, "24.5", R.id.Lt, "14", R.id.tb, "9.9", R.id.pb, "11"}},
            {{R.id.O, "90", R.id.pb, "11"},
             {R.id.rl, "7", R.id.Labc, "24.5", R.id.Lj, "38.5", R.id.Lt, "14", R.id.tb, "9.9"}},
            {{R.id.O, "60", R.id.tb, "10"},
             {R.id.rl, "10", R.id.Labc, "43.3", R.id.Lj, "52.38", R.id.Lt, "9.08", R.id.pb, "10.48"}},
        };
        for (Object[][] c : cases) {
            // Cleared first so outputs left by the previous case are not taken as inputs to this
            // one.
            s.click(R.id.btn_clear);
            s.calculate(c[0]);
            s.assertResults(c[1]);
        }
    }

    @Test
    public void temberengReadsBackTheAngleItWrote() {
        pick(3);
        s.calculate(R.id.rl, "10", R.id.tb, "10");
        // The angle field now holds "60 °" with its sign, so recalculating must parse that text
        // back to the same results.
        s.assertRecalculatesTheSame();
    }

    @Test
    public void loneSignOrPointShowsErrorToast() {
        // Each array is the spinner entry, the expected toast text and field/value pairs; a lone
        // "." or "-" is no number.
        s.assertErrorToasts(R.id.spiner_trigono,
                new Object[] {1, "Data salah", R.id.a, ".", R.id.b, "4", R.id.c, "5"},
                new Object[] {2, "Data salah", R.id.a, "-", R.id.b, "4", R.id.c, "5"},
                new Object[] {3, "Incorect Data", R.id.rl, ".", R.id.O, "60"},
                new Object[] {4, "Data salah", R.id.R, "-", R.id.r, "3", R.id.d, "10"},
                new Object[] {5, "Data salah", R.id.R, ".", R.id.r, "3", R.id.d, "10"});
    }

    @Test
    public void garisSinggung() {
        pick(4);
        s.calculate(R.id.R, "5", R.id.r, "3", R.id.d, "10");
        // Inner tangent √(10² − (5+3)²) = √36 = 6.
        s.assertResults(R.id.i, "6");
        s.clear(R.id.R, R.id.r, R.id.d, R.id.i);
    }

    @Test
    public void garisSinggungLuar() {
        pick(5);
        s.calculate(R.id.R, "5", R.id.r, "3", R.id.d, "10");
        // Outer tangent √(10² − (5−3)²) = √96 = 9.798, shown as 9.8.
        s.assertResults(R.id.o, "9.8");
        s.clear(R.id.R, R.id.r, R.id.d, R.id.o);
    }

    @Test
    public void tangentLengthGivesCentreDistance() {
        pick(4);
        // The inverse: √(6² + 8²) = 10 for the inner tangent, then √(6² + 2²) = √40 = 6.32 for the
        // outer.
        s.calculate(R.id.R, "5", R.id.r, "3", R.id.i, "6");
        s.assertResults(R.id.d, "10");
        pick(5);
        s.calculate(R.id.R, "5", R.id.r, "3", R.id.o, "6");
        s.assertResults(R.id.d, "6.32");
    }

    @Test
    public void missingInputShowsErrorToast() {
        // These cases give no inputs, only the entry and the message.
        Object[][] cases = {{3, "Incorect Data"}, {4, "Data salah"}, {5, "Data salah"}};
        s.assertErrorToasts(R.id.spiner_trigono, cases);
    }
}
