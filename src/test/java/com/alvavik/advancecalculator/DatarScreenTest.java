/*
 * Tests the flat-shape category: the spinner's thirteen entries, one known-answer calculation per
 * shape, reverse calculations from other inputs, re-reading of degree-signed and comma-locale
 * results, and the error toast each calculator shows for bad or empty input. A fresh Screen is
 * opened before every test, an entry is picked by spinner position, computed fields must be red,
 * and btn_clear must leave them empty and black.
 */
package com.alvavik.advancecalculator;

import static org.junit.Assert.assertArrayEquals;

import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DatarScreenTest {
    /**
     * Expected suffix of angle results is a space and then the degree sign; the equilateral
     * triangle's 60° is expected without the space.
     */
    private static final String DEG = " \u00b0";
    private Screen screen;

    @Before
    public void openScreen() {
        screen = new Screen(R.id.btn_datar, DatarActivity.class, R.id.wadah1);
    }

    private void pick(int entry) {
        screen.pick(R.id.spiner_datar, entry);
    }

    @Test
    public void spinnerOpensEachCalculatorAndBackOpensMainMenu() {
        Spinner spinner = (Spinner) screen.activity.findViewById(R.id.spiner_datar);
        String[] entries = screen.activity.getResources().getStringArray(R.array.datar);
        String[] shown = new String[spinner.getAdapter().getCount()];
        // Reads the labels the adapter actually shows, so they must match R.array.datar entry for
        // entry.
        for (int i = 0; i < shown.length; i++) shown[i] = (String) spinner.getAdapter().getItem(i);
        assertArrayEquals(entries, shown);

        screen.assertSpinnerOpens(R.id.spiner_datar, PersegiFragment.class,
                PersegiPanjangFragment.class, GenjangFragment.class, KetupatFragment.class,
                LayangFragment.class, LingkaranFragment.class, SegitigaSamaKakiFragment.class,
                SegitigaSamaSisiFragment.class, SegiTigaSembarangFragment.class,
                SegitigaSikuFragment.class, TrapesiumSamaKakiFragment.class,
                TrapesiumSikuFragment.class, TrapesiumSembarangFragment.class);
    }

    @Test
    public void persegi() {
        pick(1);
        screen.calculate(R.id.s, "3");
        // Side 3 gives diagonal 3√2 = 4.2426, shown rounded to two places, perimeter 12 and area
        // 9.
        screen.assertResults(R.id.d, "4.24", R.id.kel, "12", R.id.luas, "9");
        screen.clear(R.id.s, R.id.d, R.id.kel, R.id.luas);
    }

    @Test
    public void persegiPanjang() {
        pick(2);
        screen.calculate(R.id.p, "4", R.id.l, "3");
        // A 4 by 3 rectangle has diagonal 5, perimeter 2(4+3) = 14 and area 12.
        screen.assertResults(R.id.d, "5", R.id.kel, "14", R.id.luas, "12");
        screen.clear(R.id.p, R.id.l, R.id.d, R.id.kel, R.id.luas);
    }

    @Test
    public void genjang() {
        pick(3);
        screen.calculate(R.id.als, "6", R.id.tg, "4", R.id.ae, "3");
        // Base 6, height 4 and offset 3 give side √(3²+4²) = 5, long diagonal √(9²+4²) = 9.85,
        // short diagonal 5, angle atan(4/3) = 53.13° and its supplement 126.87°, perimeter 2(6+5)
        // = 22 and area 6·4 = 24.
        screen.assertResults(R.id.ad, "5", R.id.ac, "9.85", R.id.bd, "5",
                R.id.sdt1, "53.13" + DEG, R.id.sdt2, "126.87" + DEG, R.id.kel, "22", R.id.luas, "24");
        screen.clear(R.id.als, R.id.tg, R.id.ae, R.id.ad, R.id.ac, R.id.bd, R.id.sdt1, R.id.sdt2,
                R.id.kel, R.id.luas);
    }

    @Test
    public void ketupat() {
        pick(4);
        screen.calculate(R.id.s, "5", R.id.d1, "8");
        // Side 5 and diagonal 8 leave half the other diagonal √(25−16) = 3, so d2 = 6, angle
        // 2·atan(3/4) = 73.74° with supplement 106.26°, perimeter 20 and area 8·6/2 = 24.
        screen.assertResults(R.id.d2, "6", R.id.O1, "73.74" + DEG, R.id.O2, "106.26" + DEG,
                R.id.kel, "20", R.id.luas, "24");
        screen.clear(R.id.s, R.id.d1, R.id.d2, R.id.O1, R.id.O2, R.id.kel, R.id.luas);
    }

    @Test
    public void layang() {
        pick(5);
        screen.calculate(R.id.d1, "8", R.id.d2, "6", R.id.s1, "5", R.id.s2, "4");
        // Perimeter is 2(5+4) = 18 and area 8·6/2 = 24; O3 = 2·asin(3/5) = 73.74° is where the two
        // sides of 5 meet over diagonal 6.
        screen.assertResults(R.id.O1, "97.18" + DEG, R.id.O2, "94.54" + DEG, R.id.O3, "73.74" + DEG,
                R.id.kel, "18", R.id.luas, "24");
        screen.clear(R.id.s1, R.id.s2, R.id.d1, R.id.d2, R.id.O1, R.id.O2, R.id.O3, R.id.kel,
                R.id.luas);
    }

    @Test
    public void lingkaran() {
        pick(6);
        screen.calculate(R.id.r, "7");
        // Radius 7: the expected 44 and 154 match π taken as 22/7 (2·22/7·7 and 22/7·49), where
        // Math.PI would give 43.98 and 153.94.
        screen.assertResults(R.id.d, "14", R.id.kel, "44", R.id.luas, "154");
        screen.clear(R.id.r, R.id.d, R.id.kel, R.id.luas);
    }

    @Test
    public void segitigaSamaKaki() {
        pick(7);
        screen.calculate(R.id.als, "6", R.id.t, "4");
        // Base 6 and height 4 give leg √(3²+4²) = 5, base angle atan(4/3) = 53.13°, apex 180 −
        // 2·53.13 = 73.74°, perimeter 16 and area 12.
        screen.assertResults(R.id.s, "5", R.id.O, "53.13" + DEG, R.id.O2, "73.74" + DEG,
                R.id.kel, "16", R.id.luas, "12");
        screen.clear(R.id.als, R.id.t, R.id.s, R.id.O, R.id.O2, R.id.kel, R.id.luas);
    }

    @Test
    public void segitigaSamaSisi() {
        pick(8);
        screen.calculate(R.id.s, "2");
        // Side 2 makes height and area both √3 ≈ 1.73.
        screen.assertResults(R.id.h, "1.73", R.id.O, "60\u00b0", R.id.kel, "6", R.id.luas, "1.73");
        screen.clear(R.id.s, R.id.h, R.id.O, R.id.kel, R.id.luas);
    }

    @Test
    public void segiTigaSembarang() {
        pick(9);
        screen.calculate(R.id.a, "3", R.id.b, "4", R.id.c, "5");
        // The 3-4-5 triangle has area 6, so heights are 2·6/5 = 2.4 and 2·6/3 = 4, and its angles
        // are 36.87°, 53.13° and 90°.
        screen.assertResults(R.id.h1, "2.4", R.id.h2, "4", R.id.O1, "36.87" + DEG,
                R.id.O2, "53.13" + DEG, R.id.O3, "90" + DEG, R.id.kel, "12", R.id.luas, "6");
        screen.clear(R.id.a, R.id.b, R.id.c, R.id.h1, R.id.h2, R.id.O1, R.id.O2, R.id.O3,
                R.id.kel, R.id.luas);
    }

    @Test
    public void segitigaSiku() {
        pick(10);
        screen.calculate(R.id.a, "3", R.id.b, "4");
        // Legs 3 and 4 give hypotenuse 5, O1 = atan(4/3) and O2 = atan(3/4).
        screen.assertResults(R.id.c, "5", R.id.O1, "53.13" + DEG, R.id.O2, "36.87" + DEG,
                R.id.kel, "12", R.id.luas, "6");
        screen.clear(R.id.a, R.id.b, R.id.c, R.id.O1, R.id.O2, R.id.kel, R.id.luas);
    }

    @Test
    public void trapesiumSamaKaki() {
        pick(11);
        screen.calculate(R.id.ab, "10", R.id.cd, "4", R.id.h, "4");
        // Bases 10 and 4 leave an overhang of 3 on each side, so with height 4 the leg is 5, the
        // base angle 53.13°, perimeter 10+4+5+5 = 24 and area (10+4)/2·4 = 28.
        screen.assertResults(R.id.s, "5", R.id.O1, "53.13" + DEG, R.id.O2, "126.87" + DEG,
                R.id.kel, "24", R.id.luas, "28");
        screen.clear(R.id.ab, R.id.s, R.id.cd, R.id.h, R.id.O1, R.id.O2, R.id.kel, R.id.luas);
    }

    @Test
    public void trapesiumSiku() {
        pick(12);
        screen.calculate(R.id.ab, "10", R.id.cd, "6", R.id.h, "3");
        // Overhang 10 − 6 = 4 and height 3 give slanted side 5, angle atan(3/4) = 36.87°,
        // perimeter 10+6+5+3 = 24 and area (10+6)/2·3 = 24.
        screen.assertResults(R.id.bc, "5", R.id.O1, "36.87" + DEG, R.id.O2, "143.13" + DEG,
                R.id.kel, "24", R.id.luas, "24");
        screen.clear(R.id.ab, R.id.bc, R.id.cd, R.id.h, R.id.O1, R.id.O2, R.id.kel, R.id.luas);
    }

    @Test
    public void trapesiumSembarang() {
        pick(13);
        screen.calculate(R.id.ab, "12", R.id.cd, "4", R.id.ae, "7", R.id.h, "4");
        // With ae = 7 the left overhang is 7 − 4 = 3 and the right one 12 − 7 = 5, so ad = 5, bc =
        // √41 = 6.4, angles atan(4/3) and atan(4/5), perimeter 27.4 and area (12+4)/2·4 = 32.
        screen.assertResults(R.id.ad, "5", R.id.bc, "6.4", R.id.O1, "53.13" + DEG,
                R.id.O2, "38.66" + DEG, R.id.O3, "141.34" + DEG, R.id.O4, "126.87" + DEG,
                R.id.kel, "27.4", R.id.luas, "32");
        screen.clear(R.id.ab, R.id.bc, R.id.ad, R.id.ae, R.id.cd, R.id.h, R.id.O1, R.id.O2, R.id.O3,
                R.id.O4, R.id.kel, R.id.luas);
    }

    @Test
    public void segiTigaSembarangAnglesAndKetupatFromAreaAndD2() {
        pick(9);
        // Sides 3 and 4 with O1 = 36.87° rebuild the 3-4-5 triangle: b = 5, O3 = 53.13°, area 6.
        screen.calculate(R.id.a, "3", R.id.c, "4", R.id.O1, "36.87");
        screen.assertResults(R.id.b, "5", R.id.O3, "53.13" + DEG, R.id.luas, "6");

        pick(4);
        // Working backwards, area 24 and d2 = 6 give d1 = 2·24/6 = 8, side √(4²+3²) = 5 and
        // perimeter 20.
        screen.calculate(R.id.luas, "24", R.id.d2, "6");
        screen.assertResults(R.id.s, "5", R.id.d1, "8", R.id.kel, "20");

        pick(9);
        screen.calculate(R.id.a, "7", R.id.b, "3", R.id.c, "5");
        // For sides 7, 3 and 5, cos O1 = (9+25−49)/(2·3·5) = −0.5, so O1 is the obtuse 120°.
        screen.assertResults(R.id.O1, "120" + DEG, R.id.O2, "21.79" + DEG, R.id.O3, "38.21" + DEG);
    }

    @Test
    public void angleWrittenWithDegreeSignIsReadBack() {
        // Each row is {spinner entry, fields to blank, id/text pairs}. After the first calculation
        // the angle fields hold text ending in the degree sign; blanking the listed fields and
        // clicking again makes the calculator recompute them from fields that include those texts,
        // so every field must come back unchanged.
        Object[][] cases = {
            {3, new int[] {R.id.tg}, R.id.als, "6", R.id.tg, "4", R.id.ae, "3"},
            {7, new int[] {R.id.t}, R.id.als, "6", R.id.t, "4"},
            {9, new int[] {R.id.c}, R.id.a, "3", R.id.b, "4", R.id.c, "5"},
            {10, new int[] {R.id.b, R.id.c}, R.id.a, "3", R.id.b, "4"},
            {11, new int[] {R.id.h, R.id.luas}, R.id.ab, "10", R.id.cd, "4", R.id.h, "4"},
            {12, new int[] {R.id.ab, R.id.cd}, R.id.ab, "10", R.id.cd, "6", R.id.h, "3"},
        };
        for (Object[] c : cases) {
            pick((Integer) c[0]);
            // Drops the entry and the blank list so only the id/text pairs are typed.
            screen.calculate(Arrays.copyOfRange(c, 2, c.length));
            screen.assertRecalculatesTheSame((int[]) c[1]);
        }
    }

    /**
     * The in-rID qualifier runs under Indonesian, whose decimal separator is a comma; the expected
     * texts still use a point, and the second click in assertResultsReadBack must parse them
     * without a toast. First row: diagonal 5 gives side 5/√2 = 3.54.
     */
    @Test
    @Config(qualifiers = "in-rID")
    public void commaLocaleResultsAreReadBack() {
        screen.assertResultsReadBack(R.id.spiner_datar,
                new Object[] {1, R.id.s, "3.54", R.id.d, "5"},
                new Object[] {3, R.id.tg, "3.83", R.id.als, "6", R.id.ad, "5", R.id.sdt1, "50"},
                new Object[] {4, R.id.s, "4.3", R.id.d1, "7", R.id.d2, "5"},
                new Object[] {5, R.id.d2, "6.25", R.id.d1, "8", R.id.luas, "25", R.id.s1, "5",
                        R.id.s2, "4"},
                new Object[] {7, R.id.t, "3.58", R.id.als, "6", R.id.O, "50"},
                new Object[] {8, R.id.s, "4.81", R.id.luas, "10"},
                new Object[] {10, R.id.b, "5.2", R.id.a, "3", R.id.c, "6"},
                new Object[] {11, R.id.h, "3.58", R.id.ab, "10", R.id.cd, "4", R.id.O1, "50"});
    }

    @Test
    public void loneSignOrPointShowsErrorToast() {
        // Each row types a lone '.' or '-' into one field; the toast text differs by calculator
        // and is matched exactly as written, spelling and case included.
        screen.assertErrorToasts(R.id.spiner_datar,
                new Object[] {1, "Data salah", R.id.s, "."},
                new Object[] {2, "Salah data", R.id.p, "-", R.id.l, "3"},
                new Object[] {3, "Data salah", R.id.als, ".", R.id.tg, "4", R.id.ae, "3"},
                new Object[] {4, "Data salah", R.id.s, "-", R.id.d1, "8"},
                new Object[] {5, "Data Salah", R.id.d1, ".", R.id.d2, "6", R.id.s1, "5",
                        R.id.s2, "4"},
                new Object[] {6, "Data salah", R.id.r, "-"},
                new Object[] {7, "Data salah", R.id.als, ".", R.id.t, "4"},
                new Object[] {8, "Incorect Data", R.id.s, "-"},
                new Object[] {9, "Data salah", R.id.a, ".", R.id.b, "4", R.id.c, "5"},
                new Object[] {10, "Data salah", R.id.a, "-", R.id.b, "4"},
                new Object[] {11, "Data salah", R.id.ab, ".", R.id.cd, "4", R.id.h, "4"},
                new Object[] {12, "Incorect Data", R.id.ab, "-", R.id.cd, "6", R.id.h, "3"},
                new Object[] {13, "Data salah", R.id.ab, ".", R.id.cd, "4", R.id.ae, "7",
                        R.id.h, "4"});
    }

    @Test
    public void emptyInputShowsErrorToastWhereCodeCallsDataSalah() {
        // Toast texts for entries 1 to 12 in spinner order; no field is typed before each click.
        String[] texts = {"Data salah", "Salah data", "Data salah", "Data salah", "Data Salah",
                "Data salah", "Data salah", "Incorect Data", "Data salah", "Data salah",
                "Data salah", "Incorect Data"};
        for (int i = 0; i < texts.length; i++) {
            screen.pick(R.id.spiner_datar, i + 1);
            screen.assertCalculateShowsErrorToast(texts[i]);
        }
    }
}
