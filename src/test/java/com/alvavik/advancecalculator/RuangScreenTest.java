/*
 * Tests the solid-shape category: each of the nine spinner entries with one worked calculation,
 * reverse solving under an Indonesian locale, and the error toast for a lone sign, a lone point or
 * no input. A fresh Screen reached through splash and menu is made before every test; results must
 * be red, and cleared fields empty and black.
 */
package com.alvavik.advancecalculator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RuangScreenTest {
    private Screen screen;

    @Before
    public void setUp() {
        screen = new Screen(R.id.btn_ruang, RuangActivity.class, R.id.wadah2);
    }

    private void pick(int entry) {
        screen.pick(R.id.spiner_ruang, entry);
    }

    @Test
    public void spinnerEntriesOpenTheirCalculatorsAndBackOpensMainMenu() {
        screen.assertSpinnerOpens(R.id.spiner_ruang, BalokFragment.class, KubusFragment.class,
                TabungFragment.class, KerucutFragment.class, LimasFragment.class,
                LimasSegiPanjangFragment.class, LimasSegiTigaFragment.class, PrismaFragment.class,
                BolaFragment.class);
    }

    @Test
    public void balok() {
        pick(1);
        // A 3×4×12 box has face diagonals 5, √153 = 12.37 and √160 = 12.65, space diagonal 13,
        // diagonal planes 3·12.65 = 37.95 and 5·12 = 60, surface 2(12+36+48) = 192 and volume 144.
        screen.calculate(R.id.l, "3", R.id.w, "4", R.id.h, "12").assertResults(
                R.id.af, "12.37", R.id.ac, "5", R.id.ah, "12.65", R.id.ag, "13",
                R.id.d1, "37.95", R.id.d2, "60", R.id.luas, "192", R.id.volum, "144");
        screen.clear(R.id.l, R.id.w, R.id.h, R.id.af, R.id.ac, R.id.ah, R.id.ag, R.id.d1, R.id.d2,
                R.id.luas, R.id.volum);
    }

    @Test
    public void kubus() {
        pick(2);
        // Side 2 gives face diagonals 2√2 = 2.83, space diagonal 2√3 = 3.46, diagonal planes
        // 2·2.83 = 5.66, surface 24 and volume 8.
        screen.calculate(R.id.s, "2").assertResults(
                R.id.af, "2.83", R.id.ac, "2.83", R.id.ah, "2.83", R.id.ag, "3.46",
                R.id.d1, "5.66", R.id.d2, "5.66", R.id.luas, "24", R.id.volum, "8");
        screen.clear(R.id.s, R.id.af, R.id.ac, R.id.ah, R.id.ag, R.id.d1, R.id.d2, R.id.luas,
                R.id.volum);
    }

    @Test
    public void tabung() {
        pick(3);
        // With π as 22/7, r = 7 and h = 3 give surface 2·22/7·7·(7+3) = 440 and volume 22/7·49·3 =
        // 462.
        screen.calculate(R.id.r, "7", R.id.h, "3")
                .assertResults(R.id.d, "14", R.id.luas, "440", R.id.volum, "462");
        screen.clear(R.id.r, R.id.d, R.id.h, R.id.luas, R.id.volum);
    }

    @Test
    public void kerucut() {
        pick(4);
        // Slant √(3²+4²) = 5, surface 22/7·3·(3+5) = 75.43 and volume 22/7·9·4/3 = 37.71; Math.PI
        // would give 75.40 and 37.70.
        screen.calculate(R.id.h, "4", R.id.r, "3")
                .assertResults(R.id.s, "5", R.id.luas, "75.43", R.id.volum, "37.71");
        screen.clear(R.id.r, R.id.s, R.id.h, R.id.luas, R.id.volum);
    }

    @Test
    public void limas() {
        pick(5);
        // Slant √(3²+4²) = 5, so surface is 36 + 4·6·5/2 = 96 and volume 36·4/3 = 48.
        screen.calculate(R.id.s, "6", R.id.h, "4").assertResults(R.id.luas, "96", R.id.volum, "48");
        screen.clear(R.id.s, R.id.h, R.id.luas, R.id.volum);
    }

    @Test
    public void limasSegiPanjang() {
        pick(6);
        // Faces over the 6 side have slant √(4²+4²) = 5.66 and those over the 8 side slant 5, so
        // surface is 48 + 2·16.97 + 2·20 = 121.94 and volume 48·4/3 = 64.
        screen.calculate(R.id.l, "6", R.id.w, "8", R.id.h, "4")
                .assertResults(R.id.luas, "121.94", R.id.volum, "64");
        screen.clear(R.id.l, R.id.w, R.id.h, R.id.luas, R.id.volum);
    }

    @Test
    public void limasSegiTiga() {
        pick(7);
        // Base area √3 = 1.73 gives volume 1.73·3/3 = 1.73; the surface 10.90 is expected with its
        // trailing zero dropped.
        screen.calculate(R.id.s, "2", R.id.h, "3")
                .assertResults(R.id.luas, "10.9", R.id.volum, "1.73");
        screen.clear(R.id.s, R.id.h, R.id.luas, R.id.volum);
    }

    @Test
    public void prisma() {
        pick(8);
        // The 3-4-5 base has area 6, so surface is 2·6 + 12·10 = 132 and volume 60.
        screen.calculate(R.id.s1, "3", R.id.s2, "4", R.id.s3, "5", R.id.h, "10")
                .assertResults(R.id.luas, "132", R.id.volum, "60");
        screen.clear(R.id.s1, R.id.s2, R.id.s3, R.id.h, R.id.luas, R.id.volum);
    }

    @Test
    public void bola() {
        pick(9);
        // r = 7 gives surface 4·22/7·49 = 616 and volume 4/3·22/7·343 = 1437.33.
        screen.calculate(R.id.rb, "7").assertResults(R.id.luas, "616", R.id.volum, "1437.33");
        screen.clear(R.id.rb, R.id.luas, R.id.volum);
    }

    @Test
    @Config(qualifiers = "in-rID")
    public void commaLocaleResultsAreReadBack() {
        // Each row solves backwards, for example l = 100/(3·7) = 4.76 and h = 50/16 = 3.125,
        // expected as 3.12; every result must also parse back under the comma locale.
        screen.assertResultsReadBack(R.id.spiner_ruang,
                new Object[] {1, R.id.l, "4.76", R.id.volum, "100", R.id.w, "3", R.id.h, "7"},
                new Object[] {3, R.id.h, "2.3", R.id.r, "3", R.id.luas, "100"},
                new Object[] {4, R.id.h, "5.3", R.id.r, "3", R.id.volum, "50"},
                new Object[] {5, R.id.h, "4.17", R.id.s, "6", R.id.volum, "50"},
                new Object[] {6, R.id.h, "3.12", R.id.l, "6", R.id.w, "8", R.id.volum, "50"});
    }

    @Test
    public void loneSignOrPointShowsErrorToast() {
        // Entry 2 is tried three times, with the lone character in its side field, then its volume
        // field, then its surface field.
        screen.assertErrorToasts(R.id.spiner_ruang,
                new Object[] {1, "Data salah", R.id.l, "-", R.id.w, "4", R.id.h, "12"},
                new Object[] {2, "Data salah", R.id.s, "."},
                new Object[] {2, "Data salah", R.id.volum, "."},
                new Object[] {2, "Data salah", R.id.luas, "-"},
                new Object[] {3, "Data salah", R.id.r, "-", R.id.h, "3"},
                new Object[] {4, "Data salah", R.id.h, ".", R.id.r, "3"},
                new Object[] {5, "Data salah", R.id.s, "-", R.id.h, "4"},
                new Object[] {6, "Data salah", R.id.l, ".", R.id.w, "8", R.id.h, "4"},
                new Object[] {7, "Data salah", R.id.s, "-", R.id.h, "3"},
                new Object[] {8, "Data salah", R.id.s1, ".", R.id.s2, "4", R.id.s3, "5",
                        R.id.h, "10"},
                new Object[] {9, "Incorect Data", R.id.rb, "-"});
    }

    @Test
    public void emptyInputShowsErrorToast() {
        // Rows carry no id/text pairs, so btn_cal is clicked with nothing typed; entries 5 and 6
        // are not among them.
        Object[][] cases = {{1, "Data salah"}, {2, "Data salah"}, {3, "Data salah"},
                {4, "Data salah"}, {7, "Data salah"}, {8, "Data salah"}, {9, "Incorect Data"}};
        screen.assertErrorToasts(R.id.spiner_ruang, cases);
    }
}
