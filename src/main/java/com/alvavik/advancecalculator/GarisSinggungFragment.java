/*
 * With r1 and r2 filled, fills i from d as sqrt(d² − (r1 + r2)²), or fills d from i as sqrt(i² +
 * (r1 + r2)²), the common internal tangent of two circles. The calculate button runs hitung and
 * turns a NumberFormatException from parsing into the same warning toast that dataSalah shows for
 * missing or inconsistent input. The clear button empties all four fields and resets their
 * colours, removing the red marking of a computed result.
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

public class GarisSinggungFragment extends Fragment {
    private EditText r1;
    private EditText r2;
    private EditText d;
    private EditText i;
    Button cal;
    Button clear;

    public GarisSinggungFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_garis_singgung, container, false);

        r1 = rootView.findViewById(R.id.R);
        r2 = rootView.findViewById(R.id.r);
        d = rootView.findViewById(R.id.d);
        i = rootView.findViewById(R.id.i);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r1.getText().clear();
                r2.getText().clear();
                d.getText().clear();
                i.getText().clear();
                r1.setTextColor(Color.BLACK);
                r2.setTextColor(Color.BLACK);
                d.setTextColor(Color.BLACK);
                i.setTextColor(Color.BLACK);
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
        // for example 1.41421 becomes 1.41.
        DecimalFormat decimalFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));

        // Only empty text counts as missing here; non-numeric text passes and fails later in
        // parseDouble, where the onClick handler catches it.
        if(r1.getText().toString().length() <= 0 ||
                r2.getText().toString().length() <= 0) {
            dataSalah();
        }
        else {
            double nilai_r1 = Double.parseDouble(String.valueOf(r1.getText()));
            double nilai_r2 = Double.parseDouble(String.valueOf(r2.getText()));
            // only warns; the calculation still runs
            if(nilai_r1 < nilai_r2) {
                dataSalah();
            }
            // d takes priority, so if both d and i are filled, i is overwritten from d. Example:
            // r1 = 5, r2 = 3, d = 10 gives rtot = 8 and i = sqrt(100 − 64) = 6.
            if(d.getText().toString().length() > 0) {
                double nilai_d = Double.parseDouble(String.valueOf(d.getText()));
                double rtot = nilai_r1 + nilai_r2;
                double temp = Math.sqrt((nilai_d * nilai_d) - (rtot * rtot));
                i.setText(String.valueOf(decimalFormat.format(temp)));
                i.setTextColor(Color.RED);

                // When d is below r1 + r2, the square root was of a negative number, so NaN is
                // already in i before this warning.
                if(nilai_d < rtot) {
                    dataSalah();
                }
            }
            else if(i.getText().toString().length() > 0) {
                // Inverse of the branch above: i = 6 with r1 = 5 and r2 = 3 gives d = sqrt(36 +
                // 64) = 10.
                double nilai_i = Double.parseDouble(String.valueOf(i.getText()));
                double rtot = nilai_r1 + nilai_r2;
                double temp = Math.sqrt((nilai_i * nilai_i) + (rtot * rtot));
                d.setText(String.valueOf(decimalFormat.format(temp)));
                d.setTextColor(Color.RED);
            }
            else {
                dataSalah();
            }
        }
    }
    public void dataSalah(){
        // Needs the fragment attached to an activity, which holds when the click handlers call it.
        // The toast sits at the top, 120 pixels down, on the toast drawable.
        Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                "Data salah",Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP,0, 120);
        View view = toast.getView();
        view.setBackgroundResource(R.drawable.toast);
        toast.show();
    }

}
