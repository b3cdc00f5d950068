/*
 * Reaches a category activity once in the constructor and keeps it with the id of its fragment
 * container. pick selects a spinner entry and returns whatever then sits in that container; type,
 * fill, calculate and clear then act on the picked fragment's fields, and the assert methods read
 * text, colour and toasts back. Methods returning Screen chain, and each click idles the main
 * looper so posted work has run before anything is read.
 */
package com.alvavik.advancecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Drives the app as a person would: LoadActivity opens the main menu, a menu button opens a
 * category screen, its spinner opens a calculator, and fields are typed and buttons clicked.
 */
public class Screen {
    public final FragmentActivity activity;
    /**
     * Id of the view the category activity fills with a calculator fragment; pick and
     * assertRecalculatesTheSame look only inside it.
     */
    private final int container;

    /** Starts the app at LoadActivity; the menu button must open {@code screen}. */
    public Screen(int menuButton, Class<? extends FragmentActivity> screen, int container) {
        Activity load = Robolectric.setupActivity(LoadActivity.class);
        // Six seconds is the splash delay that AppStartTest pins down; a shorter idle would leave
        // no started intent to build the menu from.
        ShadowLooper.idleMainLooper(6000, TimeUnit.MILLISECONDS);
        Activity menu = Robolectric.buildActivity(MainActivity.class,
                shadowOf(load).getNextStartedActivity()).setup().get();
        menu.findViewById(menuButton).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Builds the category activity from the intent the button produced, so whatever that
        // intent carries is kept.
        activity = Robolectric.buildActivity(screen, next).setup().get();
        this.container = container;
    }

    /** Picks spinner entry {@code position} and returns what then fills the container. */
    public Fragment pick(int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // Idling lets posted work, such as the selection callback and a fragment commit, run
        // before the container is read.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * Asserts that the container starts empty, that spinner entries 1, 2, ... open {@code fragments}
     * in order, and that back then finishes this screen and starts MainActivity.
     */
    public void assertSpinnerOpens(int spinner, Class<?>... fragments) {
        assertNull(activity.getSupportFragmentManager().findFragmentById(container));
        for (int entry = 1; entry <= fragments.length; entry++) {
            // Entries are counted from 1, so position 0 is never picked, and the container must be
            // empty before the first pick.
            assertEquals("entry " + entry, fragments[entry - 1], pick(spinner, entry).getClass());
        }
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    public Screen type(int field, String text) {
        // Only sets the text; nothing is computed until a click.
        field(field).setText(text);
        return this;
    }

    public Screen click(int button) {
        activity.findViewById(button).performClick();
        // Idles so that work the listener posts has finished before the caller asserts.
        ShadowLooper.idleMainLooper();
        return this;
    }

    /** Types id/text pairs into the fields. */
    public Screen fill(Object... idsAndTexts) {
        // Even indices hold ids and odd ones texts; an odd-length array fails with an index error
        // on the missing last text.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            type((Integer) idsAndTexts[i], (String) idsAndTexts[i + 1]);
        }
        return this;
    }

    /** Types id/text pairs into the fields and clicks btn_cal. */
    public Screen calculate(Object... idsAndTexts) {
        return fill(idsAndTexts).click(R.id.btn_cal);
    }

    /** Clicks btn_clear and asserts every field emptied and black again. */
    public Screen clear(int... ids) {
        click(R.id.btn_clear).assertCleared(ids);
        return this;
    }

    /** Types the id/text pairs, clicks btn_cal and asserts that just the error toast showed. */
    public void assertCalculateShowsErrorToast(String text, Object... idsAndTexts) {
        // Counting toasts before the click keeps a stale toast from passing and requires exactly
        // one new toast.
        int shown = ShadowToast.shownToastCount();
        calculate(idsAndTexts);
        assertEquals(text, shown + 1, ShadowToast.shownToastCount());
        assertErrorToast(text);
    }

    /**
     * For each row {entry, toast text, id, text, ...}: picks the entry, types the pairs, clicks
     * btn_cal and asserts that just that error toast showed.
     */
    public void assertErrorToasts(int spinner, Object[]... rows) {
        for (Object[] row : rows) {
            pick(spinner, (Integer) row[0]);
            // A row may carry no pairs, which clicks btn_cal on the fields as they stand.
            assertCalculateShowsErrorToast((String) row[1], Arrays.copyOfRange(row, 2, row.length));
        }
    }

    /**
     * For each row {entry, field, its text, id, text, ...}: picks the entry, calculates, asserts
     * the field's text and that a second click of btn_cal reads the results back with no toast.
     */
    public void assertResultsReadBack(int spinner, Object[]... rows) {
        for (Object[] row : rows) {
            pick(spinner, (Integer) row[0]);
            // Index 3 onwards are the inputs; indices 1 and 2 name the field to check and its
            // expected text.
            calculate(Arrays.copyOfRange(row, 3, row.length));
            assertEquals("entry " + row[0], row[2], text((Integer) row[1]));
            int shown = ShadowToast.shownToastCount();
            // The second click re-reads the shown results, which must parse without a new toast;
            // the field values are not checked again after it.
            click(R.id.btn_cal);
            assertEquals("entry " + row[0], shown, ShadowToast.shownToastCount());
        }
    }

    /** Empties {@code ids}, clicks btn_cal again and asserts every field reads as it did. */
    public void assertRecalculatesTheSame(int... ids) {
        List<EditText> fields = new ArrayList<>();
        // Fields are gathered depth-first in layout order, so the before list and the later reads
        // pair up by index.
        collect(activity.findViewById(container), fields);
        List<String> before = new ArrayList<>();
        for (EditText field : fields) before.add(field.getText().toString());
        for (int id : ids) type(id, "");
        click(R.id.btn_cal);
        for (int k = 0; k < fields.size(); k++) {
            // Failures name the field by its resource entry name.
            assertEquals(activity.getResources().getResourceEntryName(fields.get(k).getId()),
                    before.get(k), fields.get(k).getText().toString());
        }
    }

    private static void collect(View view, List<EditText> fields) {
        // EditText is tested first and is not a ViewGroup, so the recursion stops at it.
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                collect(((ViewGroup) view).getChildAt(k), fields);
            }
        }
    }

    public EditText field(int id) {
        // The cast throws ClassCastException when id is not an EditText; an id absent from the
        // activity yields null, and text() then throws NullPointerException.
        return (EditText) activity.findViewById(id);
    }

    public String text(int id) {
        return field(id).getText().toString();
    }

    /** Asserts that each field holds its expected text, in red as a computed result. */
    public void assertResults(Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            int id = (Integer) idsAndTexts[i];
            assertEquals(activity.getResources().getResourceEntryName(id), idsAndTexts[i + 1], text(id));
            // Red marks a computed field; assertCleared expects black after btn_clear.
            assertEquals(Color.RED, field(id).getCurrentTextColor());
        }
    }

    /** Asserts that btn_clear emptied every field and turned it back to black. */
    public void assertCleared(int... ids) {
        for (int id : ids) {
            assertEquals("", text(id));
            assertEquals(Color.BLACK, field(id).getCurrentTextColor());
        }
    }

    /** Asserts that the calculator's error toast showed its text at the top, on R.drawable.toast. */
    public static void assertErrorToast(String text) {
        // Reads only the most recent toast, so callers that need it to be new count toasts first.
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        // The toast must sit at the top and have a custom view whose background was loaded from
        // R.drawable.toast.
        assertEquals(Gravity.TOP, toast.getGravity());
        assertEquals(R.drawable.toast,
                shadowOf(toast.getView().getBackground()).getCreatedFromResId());
    }
}
