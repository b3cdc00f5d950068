/*
 * With r1 and r2 filled, fills o from d as sqrt(d² − (r1 − r2)²), or fills d from o as sqrt(o² +
 * (r1 − r2)²), the common external tangent of two circles. The calculate button runs hitung and
 * turns a NumberFormatException from parsing into the same warning toast that dataSalah shows for
 * missing or inconsistent input. The clear button empties all four fields and restores black text,
 * removing the red marking of a computed result.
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

public class GarisSinggungLuarFragment extends Fragment {
    private EditText r1;
    private EditText r2;
    private EditText d;
    private EditText o;
    Button cal;
    Button clear;

    public GarisSinggungLuarFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_garis_singgung_luar, container, false);

        r1 = rootView.findViewById(R.id.R);
        r2 = rootView.findViewById(R.id.r);
        d = rootView.findViewById(R.id.d);
        o = rootView.findViewById(R.id.o);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r1.getText().clear();
                r2.getText().clear();
                d.getText().clear();
                o.getText().clear();
                r1.setTextColor(Color.BLACK);
                r2.setTextColor(Color.BLACK);
                d.setTextColor(Color.BLACK);
                o.setTextColor(Color.BLACK);
            }
        });
        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    hitung(rootView);
                } catch (NumberFormatException e) {
                    dataSalah();
                }
            }
        });
        return rootView;

    }
    public void hitung(View view){
        // At most two decimals, no trailing zeros, and a dot separator whatever the device locale;
        // for example 2.236 becomes 2.24.
        DecimalFormat decimalFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));

        // Only empty text counts as missing; non-numeric text fails later in parseDouble, where
        // the onClick handler catches it.
        if(r1.getText().toString().length() <= 0 ||
                r2.getText().toString().length() <= 0) {
            dataSalah();
        } else {
            double nilai_r1 = Double.parseDouble(String.valueOf(r1.getText()));
            double nilai_r2 = Double.parseDouble(String.valueOf(r2.getText()));
            // only warns; the calculation still runs
            if(nilai_r1 < nilai_r2) {
                dataSalah();
            }
            if(d.getText().toString().length() > 0) {
                double nilai_d = Double.parseDouble(String.valueOf(d.getText()));
                // rtot is squared, so swapping r1 and r2 gives the same result. Example: r1 = 5,
                // r2 = 2, d = 5 gives rtot = 3 and o = sqrt(25 − 9) = 4.
                double rtot = nilai_r1 - nilai_r2;
                double temp = Math.sqrt((nilai_d * nilai_d) - (rtot * rtot));
                o.setText(String.valueOf(decimalFormat.format(temp)));
                o.setTextColor(Color.RED);

                // A d below r1 − r2 made the square root's argument negative, so NaN is already in
                // o when this warns.
                if(nilai_d < rtot) {
                    dataSalah();
                }
            } else if(o.getText().toString().length() > 0) {
                double nilai_o = Double.parseDouble(String.valueOf(o.getText()));
                double rtot = nilai_r1 - nilai_r2;
                // This runs only when d is empty, because d is checked first. With o = 4, r1 = 5,
                // r2 = 2 it gives d = sqrt(16 + 9) = 5, undoing the example above.
                double temp = Math.sqrt((nilai_o * nilai_o) + (rtot * rtot));
                d.setText(String.valueOf(decimalFormat.format(temp)));
                d.setTextColor(Color.RED);
            }
            else {
                dataSalah();
            }
        }
    }
    public void dataSalah(){
        // Needs the fragment attached to an activity, which holds for the click handlers that call
        // it. The toast appears at the top, 120 pixels down, with the toast drawable as
        // background.
        Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                "Data salah",Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP,0, 120);
        View view = toast.getView();
        view.setBackgroundResource(R.drawable.toast);
        toast.show();
    }

}
