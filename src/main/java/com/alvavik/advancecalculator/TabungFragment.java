/*
 * Cylinder screen that wires five number fields (radius, diameter, height, surface area, volume)
 * and two buttons inside a fragment. onCreateView inflates the layout, binds the fields and
 * installs both click handlers, so hitung and dataSalah rely on it having run first. The calculate
 * handler calls hitung, which takes the first complete input pair in a fixed order, writes every
 * other field in red and leaves the entered pair untouched. A parse failure or a missing pair ends
 * in the dataSalah toast. The clear handler empties all fields and sets their text back to black.
 */
package com.alvavik.advancecalculator;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Cylinder calculator screen. hitung derives the remaining fields from one entered pair, using 22/7
 * for pi and 44/7 for 2*pi.
 */
public class TabungFragment extends Fragment {
    /**
     * Bound once in onCreateView. hitung both reads them as inputs and overwrites them as outputs,
     * so a value computed in one run can serve as an input to the next.
     */
    private EditText r, d, h, luas, volum;
    Button clear, cal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView;
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_tabung, container, false);

        r     = rootView.findViewById(R.id.r);
        d     = rootView.findViewById(R.id.d);
        h     = rootView.findViewById(R.id.h);
        luas  = rootView.findViewById(R.id.luas);
        volum = rootView.findViewById(R.id.volum);

        cal   = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every field is emptied because hitung picks its input pair by which fields are
                // non-empty, so leftover results would change the branch taken next time.
                r.getText().clear();
                d.getText().clear();
                h.getText().clear();
                luas.getText().clear();
                volum.getText().clear();

                // Reset to black so that red again marks only what the next run derives.
                r.setTextColor(Color.BLACK);
                d.setTextColor(Color.BLACK);
                h.setTextColor(Color.BLACK);
                luas.setTextColor(Color.BLACK);
                volum.setTextColor(Color.BLACK);
            }
        });

        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Double.parseDouble throws NumberFormatException on text such as "." or "-". Each
                // branch of hitung parses all its inputs before writing, so a failed parse leaves
                // every field as it was and only shows the toast.
                try {
                    hitung(rootView);
                } catch (NumberFormatException e) {
                    dataSalah();
                }
            }
        });

        return rootView;
    }

    /**
     * Pairs are tested in this order: height with radius, height with diameter, area with radius,
     * area with diameter, area with height, volume with radius, volume with diameter, volume with
     * height. The first pair whose two fields are both non-empty wins, and any other filled field
     * is overwritten; e.g. radius, height and volume all filled makes the volume be recomputed
     * from radius and height. With no complete pair, dataSalah runs.
     */
    public void hitung(View view) {
        // "#.##" prints at most two decimals and drops trailing zeros, e.g. 14.0 -> "14" and 2.926
        // -> "2.93", using Locale.US's symbols so that parseDouble reads the results back.
        final DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        double tinggi = 0, jarijari = 0;

        // Example: r = 7, h = 10 gives d = 14, area 44/7 * 7 * 17 = 748 and volume 22/7 * 49 * 10
        // = 1540. The products come out a hair under these in double arithmetic, and the
        // two-decimal rounding shows the whole numbers.
        if (h.getText().toString().length() > 0 && r.getText().toString().length() > 0) {
            tinggi = Double.parseDouble(String.valueOf(h.getText()));
            jarijari = Double.parseDouble(String.valueOf(r.getText()));

            d.setText(String.valueOf(df.format(2 * jarijari)));
            d.setTextColor(Color.RED);

            luas.setText(String.valueOf(df.format(6.28571428571428 * jarijari * (jarijari + tinggi))));
            luas.setTextColor(Color.RED);

            volum.setText(String.valueOf(df.format(3.14285714285714 * jarijari * jarijari * tinggi)));
            volum.setTextColor(Color.RED);
        } else if (h.getText().toString().length() > 0 && d.getText().toString().length() > 0) {
            tinggi = Double.parseDouble(String.valueOf(h.getText()));
            // Radius is half the entered diameter, e.g. d = 14 gives 7, after which the formulas
            // match the radius branch.
            jarijari = 0.5 * Double.parseDouble(String.valueOf(d.getText()));

            r.setText(String.valueOf(df.format(jarijari)));
            r.setTextColor(Color.RED);

            luas.setText(String.valueOf(df.format(6.28571428571428 * jarijari * (jarijari + tinggi))));
            luas.setTextColor(Color.RED);

            volum.setText(String.valueOf(df.format(3.14285714285714 * jarijari * jarijari * tinggi)));
            volum.setTextColor(Color.RED);
        } else if (luas.getText().toString().length() > 0 && r.getText().toString().length() > 0) {
            double luasS = Double.parseDouble(String.valueOf(luas.getText()));
            jarijari = Double.parseDouble(String.valueOf(r.getText()));
            // tinggi first holds 2*pi*r so that L = 2*pi*r*(r + h) can be solved as h = (L -
            // 2*pi*r^2) / (2*pi*r); e.g. L = 748, r = 7 gives (748 - 308) / 44 = 10. An area below
            // 2*pi*r^2 yields a negative height, and r = 0 divides by zero in double arithmetic,
            // giving an infinite or NaN value rather than an exception.
            tinggi = 6.28571428571428 * jarijari;
            tinggi = (luasS - (tinggi * jarijari)) / tinggi;

            d.setText(String.valueOf(df.format(2 * jarijari)));
            d.setTextColor(Color.RED);

            h.setText(String.valueOf(df.format(tinggi)));
            h.setTextColor(Color.RED);

            volum.setText(String.valueOf(df.format(3.14285714285714 * jarijari * jarijari * tinggi)));
            volum.setTextColor(Color.RED);
        } else if (luas.getText().toString().length() > 0 && d.getText().toString().length() > 0) {
            double luasS = Double.parseDouble(String.valueOf(luas.getText()));
            jarijari = 0.5 * Double.parseDouble(String.valueOf(d.getText()));
            // Same solve as the area-and-radius branch, with the radius taken as half the
            // diameter.
            tinggi = 6.28571428571428 * jarijari;
            tinggi = (luasS - (tinggi * jarijari)) / tinggi;

            r.setText(String.valueOf(df.format(jarijari)));
            r.setTextColor(Color.RED);

            h.setText(String.valueOf(df.format(tinggi)));
            h.setTextColor(Color.RED);

            volum.setText(String.valueOf(df.format(3.14285714285714 * jarijari * jarijari * tinggi)));
            volum.setTextColor(Color.RED);
        } else if (luas.getText().toString().length() > 0 && h.getText().toString().length() > 0) {
            double luasS = Double.parseDouble(String.valueOf(luas.getText()));
            tinggi = Double.parseDouble(String.valueOf(h.getText()));
            // jarijari first holds the linear coefficient 2*pi*h. Example: L = 748, h = 10 gives
            // 440/7, the square root evaluates to 1056/7, and r = (1056/7 - 440/7) / (88/7) = 7.
            jarijari = 6.28571428571428 * tinggi;

            // Positive root of 2*pi*r^2 + 2*pi*h*r - L = 0
            jarijari = (-1 * jarijari + Math.sqrt(jarijari * jarijari - 4 * 6.28571428571428 * (luasS * (-1)))) / (2 * 6.28571428571428);

            r.setText(String.valueOf(df.format(jarijari)));
            r.setTextColor(Color.RED);

            d.setText(String.valueOf(df.format(2 * jarijari)));
            d.setTextColor(Color.RED);

            volum.setText(String.valueOf(df.format(3.14285714285714 * jarijari * jarijari * tinggi)));
            volum.setTextColor(Color.RED);
        } else if (volum.getText().toString().length() > 0 && r.getText().toString().length() > 0) {
            double volumes = Double.parseDouble(String.valueOf(volum.getText()));
            jarijari = Double.parseDouble(String.valueOf(r.getText()));
            // From V = pi*r^2*h, e.g. V = 1540, r = 7 gives 1540 / 154 = 10.
            tinggi = volumes / (3.14285714285714 * jarijari * jarijari);

            d.setText(String.valueOf(df.format(2 * jarijari)));
            d.setTextColor(Color.RED);

            luas.setText(String.valueOf(df.format(6.28571428571428 * jarijari * (jarijari + tinggi))));
            luas.setTextColor(Color.RED);

            h.setText(String.valueOf(df.format(tinggi)));
            h.setTextColor(Color.RED);
        } else if (volum.getText().toString().length() > 0 && d.getText().toString().length() > 0) {
            double volumes = Double.parseDouble(String.valueOf(volum.getText()));
            jarijari = 0.5 * Double.parseDouble(String.valueOf(d.getText()));
            tinggi = volumes / (3.14285714285714 * jarijari * jarijari);

            r.setText(String.valueOf(df.format(jarijari)));
            r.setTextColor(Color.RED);

            luas.setText(String.valueOf(df.format(6.28571428571428 * jarijari * (jarijari + tinggi))));
            luas.setTextColor(Color.RED);

            h.setText(String.valueOf(df.format(tinggi)));
            h.setTextColor(Color.RED);
        } else if (volum.getText().toString().length() > 0 && h.getText().toString().length() > 0) {
            double volumes = Double.parseDouble(String.valueOf(volum.getText()));
            tinggi = Double.parseDouble(String.valueOf(h.getText()));
            // Inverts V = pi*r^2*h: 1540 / 10 / (22/7) = 49, so r = 7. A negative quotient makes
            // Math.sqrt return NaN.
            jarijari = Math.sqrt(volumes / tinggi / 3.14285714285714);

            r.setText(String.valueOf(df.format(jarijari)));
            r.setTextColor(Color.RED);

            luas.setText(String.valueOf(df.format(6.28571428571428 * jarijari * (tinggi + jarijari))));
            luas.setTextColor(Color.RED);

            d.setText(String.valueOf(df.format(2 * jarijari)));
            d.setTextColor(Color.RED);
        } else
            dataSalah();
    }

    /**
     * Shows a short toast near the top, 120 pixels below the edge, on the app's toast background.
     * It calls getActivity(), so it needs the fragment to be attached.
     */
    public void dataSalah() {
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), "Data salah", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 120);
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }
}
