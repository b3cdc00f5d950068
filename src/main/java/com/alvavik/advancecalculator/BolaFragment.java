/*
 * Converts between a sphere's radius, surface area and volume, starting from whichever one is
 * filled in. onCreateView binds the three fields and two buttons: calculate runs hitung, and clear
 * empties the fields and resets their colour to black. A parse failure or an empty form ends in
 * the toast from dataSalah. Derived values are written back in red with up to two decimals.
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

import static java.lang.Math.sqrt;

public class BolaFragment extends Fragment {
    /**
     * Each field is both input and output; hitung tries radius, then volume, then area, and solves
     * from the first non-empty one.
     */
    private EditText radius, area, volume;
    Button cal,clear;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView =inflater.inflate(R.layout.fragment_bola, container, false);
        radius = rootView.findViewById(R.id.rb);
        area = rootView.findViewById(R.id.luas);
        volume = rootView.findViewById(R.id.volum);

        cal = rootView.findViewById(R.id.btn_cal);
        clear=rootView.findViewById(R.id.btn_clear);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radius.getText().clear();
                area.getText().clear();
                volume.getText().clear();
                radius.setTextColor(Color.BLACK);
                area.setTextColor(Color.BLACK);
                volume.setTextColor(Color.BLACK);

            }
        });
        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view){
                try {
                    hitung(rootView);
                } catch (NumberFormatException e) {
                    dataSalah();
                }
            }
        });

        return rootView ;
    }

    /**
     * Because radius is tried first, once a run has filled all three fields, a later run
     * recomputes from the radius and ignores edits to area or volume.
     */
    public void hitung(View view) {
        double sa, vol,rad=0;
        // Approximation of pi (22/7) used for all sphere formulas
        double π = 3.14285714285714;

        DecimalFormat format = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        if (radius.getText().toString().length() > 0) {
            rad = Double.parseDouble(String.valueOf(radius.getText()));
            // Example, radius 7: area = 4 × 22/7 × 49 = 616 and volume = 7 × 616 / 3 ≈ 1437.33,
            // which is 4πr³/3 written in terms of the area.
            sa = 4 * π * rad * rad;
            vol = (rad * sa) / 3;
            area.setText("" + format.format(sa));
            area.setTextColor(Color.RED);
            volume.setText("" + format.format(vol));
            volume.setTextColor(Color.RED);
        } else if (volume.getText().toString().length() > 0) {
            vol = Double.parseDouble(String.valueOf(volume.getText()));
            // Inverts V = 4πr³/3, using an exponent just under one third as the cube root: 1437.33
            // × 0.75 / π ≈ 343, and 343 raised to it is about 7. A negative volume gives NaN.
            rad = Math.pow(((vol * 0.75) / π),0.33333333);
            sa = 4 * π * rad * rad;
            area.setText("" + format.format(sa));
            area.setTextColor(Color.RED);
            radius.setText("" + format.format(rad));
            radius.setTextColor(Color.RED);
        } else if (area.getText().toString().length() > 0) {
            sa = Double.parseDouble(String.valueOf(area.getText()));
            // Example: area 616 gives 616 / (88/7) = 49, so radius 7 and volume ≈ 1437.33. A
            // negative area gives NaN from sqrt.
            rad = sqrt(sa / (4 * π));
            vol = 4 * π * rad * rad * rad / 3;
            volume.setText("" + format.format(vol));
            volume.setTextColor(Color.RED);
            radius.setText("" + format.format(rad));
            radius.setTextColor(Color.RED);
        } else {
            dataSalah();
        }

    }
    /**
     * Same top-anchored toast, 120 pixels down, on the toast drawable.
     */
    public void dataSalah(){
        Toast toast = Toast.makeText(getActivity().getApplicationContext(),"Incorect Data",Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP,0,120);
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }
}
