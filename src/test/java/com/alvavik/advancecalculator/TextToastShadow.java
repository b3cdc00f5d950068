/*
 * Robolectric calls this in place of Toast.makeText: ShadowToast builds the toast first, and only
 * apps whose target is below 30 then get the platform text view set on it.
 */
package com.alvavik.advancecalculator;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Below target 30 a device gives a text toast the platform's text view, which every calculator's
 * dataSalah() restyles through getView(); Robolectric's toast has none, so this gives it that view.
 */
@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        // The check reads the target SDK in the app's manifest info, not the SDK level Robolectric
        // runs at, so the view follows the app under test.
        if (context.getApplicationInfo().targetSdkVersion < 30) {
            toast.setView(ToastPresenter.getTextToastView(context, text));
        }
        return toast;
    }
}
