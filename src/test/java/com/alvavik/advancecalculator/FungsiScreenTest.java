/*
 * Tests the function, series and set calculators: the linear and two-line forms, the quadratic
 * with its result picture, arithmetic and geometric series, and two set-count forms. The constants
 * are spinner positions, the field arrays list what btn_clear must empty and blacken, at() opens a
 * fresh app and picks an entry, and picture() tells which drawable the quadratic's ImageView was
 * built from.
 */
package com.alvavik.advancecalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class FungsiScreenTest {
    private static final int LINIER = 1, LINIER2 = 2, KUADRAT = 3, ARIT = 4, GEOMETRI = 5,
            HIMPUNAN1 = 6, HIMPUNAN2 = 7;
    private static final int[] LINIER_FIELDS = {R.id.y1, R.id.y2, R.id.a, R.id.b, R.id.x1, R.id.x2};
    private static final int[] KUADRAT_FIELDS = {R.id.a, R.id.b, R.id.c, R.id.y, R.id.x, R.id.x12, R.id.xy};
    private static final int[] DERET_FIELDS = {R.id.i, R.id.n, R.id.m, R.id.d, R.id.U1, R.id.Ui,
            R.id.Si, R.id.Un, R.id.Um, R.id.Sn, R.id.Sm};
    private static final int[] HIMPUNAN1_FIELDS = {R.id.nS, R.id.nA, R.id.nB, R.id.nAnB, R.id.nAuB};

    private static Screen open() {
        return new Screen(R.id.btn_fungsi, FungsiActivity.class, R.id.wadah3);
    }

    private static Screen at(int entry) {
        Screen s = open();
        s.pick(R.id.spiner_deret, entry);
        return s;
    }

    private static int picture(Screen s) {
        ImageView image = (ImageView) s.activity.findViewById(R.id.image);
        // Robolectric records the resource id a drawable was loaded from, so pictures are compared
        // by id.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void spinnerEntriesOpenTheirCalculatorsAndBackOpensMainMenu() {
        open().assertSpinnerOpens(R.id.spiner_deret, LinierFragment.class,
                Linier2Fragment.class, KuadratFragment.class, AritFragment.class,
                GeometriFragment.class, Himpunan1Fragment.class, Himpunan2Fragment.class);
    }

    @Test
    public void linierGivesY1FromX1() {
        Screen s = at(LINIER).calculate(R.id.a, "2", R.id.b, "3", R.id.x1, "4");
        // y = 2x + 3 at x = 4 gives 11; the second point's fields, not given, show "_".
        s.assertResults(R.id.y1, "11", R.id.y2, "_", R.id.x2, "_");
        s.clear(LINIER_FIELDS);
    }

    @Test
    public void linierGivesX1FromY1AndLineFromTwoPoints() {
        Screen s = at(LINIER).calculate(R.id.a, "2", R.id.b, "3", R.id.y1, "11");
        s.assertResults(R.id.x1, "4", R.id.y2, "_", R.id.x2, "_");
        // Points (1, 5) and (3, 9) give slope (9−5)/(3−1) = 2 and intercept 5 − 2·1 = 3.
        s.clear(LINIER_FIELDS).calculate(R.id.y1, "5", R.id.y2, "9", R.id.x1, "1", R.id.x2, "3");
        s.assertResults(R.id.a, "2", R.id.b, "3");
    }

    @Test
    public void linier2GivesCrossingPoint() {
        Screen s = at(LINIER2).calculate(R.id.a1, "2", R.id.b1, "1", R.id.a2, "-1", R.id.b2, "4");
        // 2x + 1 = −x + 4 gives x = 1 and y = 3, written as "(x , y)" with spaces around the
        // comma.
        s.assertResults(R.id.xy, "(1 , 3)");
        s.clear(R.id.a1, R.id.b1, R.id.a2, R.id.b2, R.id.xy);
    }

    @Test
    public void kuadratGivesYRootsVertexAndPicture() {
        Screen s = at(KUADRAT);
        // Before any calculation the ImageView holds the cover drawable, which clear must bring
        // back.
        assertEquals(R.drawable.cov_fungsi_kuadrat, picture(s));
        s.calculate(R.id.a, "1", R.id.b, "-2", R.id.c, "-3", R.id.x, "4");
        // x² − 2x − 3 at x = 4 gives 16 − 8 − 3 = 5, roots −1 and 3 and vertex (1, −4); positive a
        // with two roots shows gra_1.
        s.assertResults(R.id.y, "5", R.id.x12, "(-1 , 3)", R.id.xy, "(1 , -4)");
        assertEquals(R.drawable.gra_1, picture(s));
        s.clear(KUADRAT_FIELDS);
        assertEquals(R.drawable.cov_fungsi_kuadrat, picture(s));
    }

    @Test
    public void kuadratPictureFollowsDiscriminantAndSignOfA() {
        Screen s = at(KUADRAT);
        // Each case pairs the sign of a with b² − 4ac: positive with a < 0 gives gra_4, zero gives
        // gra_2 for a > 0 and gra_5 for a < 0, negative gives gra_3 for a > 0 and gra_6 for a < 0.
        // With gra_1 above, all six pictures are covered; every case retypes the same fields, so
        // none is cleared in between.
        String[][] cases = {{"-1", "0", "4"}, {"1", "2", "1"}, {"-1", "2", "-1"}, {"1", "0", "1"},
                {"-1", "0", "-1"}};
        int[] pictures = {R.drawable.gra_4, R.drawable.gra_2, R.drawable.gra_5, R.drawable.gra_3,
                R.drawable.gra_6};
        for (int k = 0; k < cases.length; k++) {
            s.calculate(R.id.a, cases[k][0], R.id.b, cases[k][1], R.id.c, cases[k][2], R.id.x, "0");
            assertEquals("case " + k, pictures[k], picture(s));
        }
    }

    @Test
    public void kuadratGivesXFromYOrOnlyRootsAndVertex() {
        Screen s = at(KUADRAT).calculate(R.id.a, "1", R.id.b, "-2", R.id.c, "-3", R.id.y, "5");
        // x² − 2x − 3 = 5 holds for x = 4 and x = −2; the test expects 4.
        s.assertResults(R.id.x, "4", R.id.x12, "(-1 , 3)", R.id.xy, "(1 , -4)");
        assertEquals(R.drawable.gra_1, picture(s));
        s.clear(KUADRAT_FIELDS).calculate(R.id.a, "-1", R.id.b, "2", R.id.c, "-1");
        // −x² + 2x − 1 has the double root 1, written (1 , 1), and vertex (1, 0); with neither x
        // nor y given, both stay empty and black.
        s.assertResults(R.id.x12, "(1 , 1)", R.id.xy, "(1 , 0)");
        s.assertCleared(R.id.x, R.id.y);
        assertEquals(R.drawable.gra_5, picture(s));
    }

    @Test
    public void aritGivesDifferenceFirstTermAndSums() {
        Screen s = at(ARIT).calculate(R.id.i, "3", R.id.Ui, "7", R.id.n, "5", R.id.Un, "11");
        // Terms 3 and 5 with values 7 and 11 give d = (11−7)/(5−3) = 2, U1 = 7 − 2·2 = 3, Sn =
        // 5(3+11)/2 = 35 and Si = 3(3+7)/2 = 15; with m blank, Um and Sm show "No Data".
        s.assertResults(R.id.d, "2", R.id.U1, "3", R.id.Sn, "35", R.id.Si, "15",
                R.id.Um, "No Data", R.id.Sm, "No Data");
        s.clear(DERET_FIELDS);
    }

    @Test
    public void aritSolvesFromDifferenceOrFromSum() {
        Screen s = at(ARIT).calculate(R.id.i, "3", R.id.Ui, "7", R.id.n, "5", R.id.d, "2",
                R.id.m, "4");
        // With d given, Un = 7 + 2·2 = 11, and m = 4 gives Um = 3 + 3·2 = 9 and Sm = 4(3+9)/2 =
        // 24.
        s.assertResults(R.id.Un, "11", R.id.U1, "3", R.id.Um, "9", R.id.Sn, "35", R.id.Si, "15",
                R.id.Sm, "24");
        s.clear(DERET_FIELDS).calculate(R.id.i, "2", R.id.Ui, "5", R.id.n, "4", R.id.Sn, "24");
        // From S4 = 24 and U2 = 5: 2U1 + 3d = 12 with U1 = 5 − d gives d = 2, U1 = 3, U4 = 9 and
        // S2 = 8.
        s.assertResults(R.id.d, "2", R.id.U1, "3", R.id.Un, "9", R.id.Si, "8",
                R.id.Um, "No Data", R.id.Sm, "No Data");
    }

    @Test
    public void geometriGivesRatioFirstTermAndSums() {
        Screen s = at(GEOMETRI).calculate(R.id.i, "2", R.id.Ui, "4", R.id.n, "5", R.id.Un, "32",
                R.id.m, "4");
        // U2 = 4 and U5 = 32 give r³ = 8, so the d field shows r = 2, with U1 = 2, U4 = 16, S5 =
        // 2(2⁵−1) = 62, S2 = 6 and S4 = 30.
        s.assertResults(R.id.d, "2", R.id.U1, "2", R.id.Um, "16", R.id.Sn, "62", R.id.Si, "6",
                R.id.Sm, "30");
        s.clear(DERET_FIELDS);
    }

    @Test
    public void geometriWithRatioBelowOneFromTermsOrFromRatio() {
        Screen s = at(GEOMETRI).calculate(R.id.i, "1", R.id.Ui, "16", R.id.n, "3", R.id.Un, "4",
                R.id.m, "2");
        // U1 = 16 and U3 = 4 give r² = 1/4, so r = 0.5, U2 = 8, S3 = 16+8+4 = 28 and S2 = 24.
        s.assertResults(R.id.d, "0.5", R.id.U1, "16", R.id.Um, "8", R.id.Sn, "28", R.id.Si, "16",
                R.id.Sm, "24");
        s.clear(DERET_FIELDS).calculate(R.id.i, "2", R.id.Ui, "8", R.id.n, "4", R.id.d, "0.5");
        // From U2 = 8 and r = 0.5: U1 = 16, U4 = 2, S4 = 30 and S2 = 24.
        s.assertResults(R.id.Un, "2", R.id.U1, "16", R.id.Sn, "30", R.id.Si, "24",
                R.id.Um, "No Data", R.id.Sm, "No Data");
    }

    @Test
    public void geometriWithRatioOneSumsEqualTerms() {
        Screen s = at(GEOMETRI).calculate(R.id.i, "2", R.id.Ui, "4", R.id.n, "5", R.id.Un, "4");
        // Equal terms give r = 1, where the usual sum formula would divide by r − 1 = 0; the sums
        // must still be n·U1 = 20 and 2·4 = 8.
        s.assertResults(R.id.d, "1", R.id.U1, "4", R.id.Sn, "20", R.id.Si, "8");
        s.clear(DERET_FIELDS).calculate(R.id.i, "2", R.id.Ui, "4", R.id.n, "5", R.id.d, "1",
                R.id.m, "3");
        s.assertResults(R.id.Un, "4", R.id.Sn, "20", R.id.Si, "8", R.id.Um, "4", R.id.Sm, "12");
    }

    @Test
    @Config(qualifiers = "in-rID")
    public void commaLocaleResultsAreReadBack() {
        // Under Indonesian, Un = 7 + 3·1.5 = 11.5 and 3·1.5² = 6.75 must still show with a point
        // and parse back on the next click.
        open().assertResultsReadBack(R.id.spiner_deret,
                new Object[] {ARIT, R.id.Un, "11.5", R.id.i, "3", R.id.Ui, "7", R.id.n, "6",
                        R.id.d, "1.5"},
                new Object[] {GEOMETRI, R.id.Un, "6.75", R.id.i, "1", R.id.Ui, "3", R.id.n, "3",
                        R.id.d, "1.5"});
    }

    @Test
    public void loneSignOrPointShowsErrorToast() {
        Screen s = open();
        // Rows put a lone '-' or '.' into one field; ARIT is the entry whose toast reads "Incorect
        // Data", as the empty-input test also expects.
        s.assertErrorToasts(R.id.spiner_deret,
                new Object[] {LINIER, "Data salah", R.id.a, "-", R.id.b, "3", R.id.x1, "4"},
                new Object[] {LINIER2, "Data salah", R.id.a1, ".", R.id.b1, "1", R.id.a2, "-1",
                        R.id.b2, "4"},
                new Object[] {KUADRAT, "Data salah", R.id.a, "-", R.id.b, "-2", R.id.c, "-3",
                        R.id.x, "4"},
                new Object[] {ARIT, "Incorect Data", R.id.i, ".", R.id.Ui, "7", R.id.n, "5",
                        R.id.Un, "11"},
                new Object[] {GEOMETRI, "Data salah", R.id.i, "-", R.id.Ui, "4", R.id.n, "5",
                        R.id.Un, "32"},
                new Object[] {HIMPUNAN1, "Data salah", R.id.nS, ".", R.id.nA, "12", R.id.nB, "10",
                        R.id.nAnB, "4"},
                new Object[] {HIMPUNAN2, "Data salah", R.id.S, "-", R.id.A, "20", R.id.B, "15",
                        R.id.C, "10", R.id.D, "5", R.id.E, "4", R.id.F, "3", R.id.G, "2"});

        // The slope form writes "_" into the second point, which the two-point form then meets.
        s.pick(R.id.spiner_deret, LINIER);
        s.calculate(R.id.a, "2", R.id.b, "3", R.id.x1, "4");
        // The empty a is typed within this call, so the click meets a blank a beside the "_" texts
        // left by the first calculation.
        s.assertCalculateShowsErrorToast("Data salah", R.id.a, "");
    }

    @Test
    public void himpunan1GivesOutsideBothSets() {
        Screen s = at(HIMPUNAN1).calculate(R.id.nS, "30", R.id.nA, "12", R.id.nB, "10",
                R.id.nAnB, "4");
        // 30 − (12 + 10 − 4) = 12 members are in neither set, and that count appears in the nAuB
        // field.
        s.assertResults(R.id.nAuB, "12");
        s.clear(HIMPUNAN1_FIELDS);
    }

    @Test
    public void himpunan1GivesIntersectionOrUniversalSetAndClearBlackensIt() {
        Screen s = at(HIMPUNAN1).calculate(R.id.nS, "30", R.id.nA, "12", R.id.nB, "10",
                R.id.nAuB, "12");
        // In reverse, 12 + 10 − (30 − 12) = 4 members are shared.
        s.assertResults(R.id.nAnB, "4");
        s.clear(HIMPUNAN1_FIELDS).calculate(R.id.nA, "12", R.id.nB, "10", R.id.nAnB, "4",
                R.id.nAuB, "12");
        // 12 + 10 − 4 + 12 = 30.
        s.assertResults(R.id.nS, "30");
        s.clear(HIMPUNAN1_FIELDS);
    }

    @Test
    public void himpunan2GivesOutsideAllSetsOrTripleIntersection() {
        // With G = 2 in the triple overlap, inclusion–exclusion gives 20+15+10−5−4−3+2 = 35 inside
        // the sets, so H = 50 − 35 = 15.
        Object[] known = {R.id.S, "50", R.id.A, "20", R.id.B, "15", R.id.C, "10", R.id.D, "5",
                R.id.E, "4", R.id.F, "3"};
        Screen s = at(HIMPUNAN2).fill(known).calculate(R.id.G, "2");
        s.assertResults(R.id.H, "15");
        s.clear(R.id.A, R.id.B, R.id.C, R.id.D, R.id.E, R.id.F, R.id.G, R.id.H);
        // S is left out of clear's list but must still be emptied; its colour is not checked.
        assertEquals("", s.text(R.id.S));
        // Retyping the same counts with H = 15 must give back G = 2.
        s.fill(known).calculate(R.id.H, "15");
        s.assertResults(R.id.G, "2");
    }

    @Test
    public void emptyInputShowsEachCalculatorsErrorToast() {
        Screen s = open();
        // Toast texts for entries 1 to 7; only ARIT's differs.
        String[] texts = {"Data salah", "Data salah", "Data salah", "Incorect Data", "Data salah",
                "Data salah", "Data salah"};
        for (int entry = 1; entry <= 7; entry++) {
            s.pick(R.id.spiner_deret, entry);
            s.assertCalculateShowsErrorToast(texts[entry - 1]);
        }
    }
}
