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
 * Cone calculator: from any supported pair of radius r, slant s, height t, total area l and volume
 * v, hitung fills in the other fields.
 */
public class KerucutFragment extends Fragment {

    Button cal, clear;

    private EditText r, s, t, l, v;

    public KerucutFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_kerucut, container, false);
        r = rootView.findViewById(R.id.r);
        s = rootView.findViewById(R.id.s);
        t = rootView.findViewById(R.id.h);
        l = rootView.findViewById(R.id.luas);
        v = rootView.findViewById(R.id.volum);

        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting every colour to black means no field still looks like a computed (red)
                // result once the texts are emptied.
                r.getText().clear();
                s.getText().clear();
                t.getText().clear();
                l.getText().clear();
                v.getText().clear();
                r.setTextColor(Color.BLACK);
                s.setTextColor(Color.BLACK);
                t.setTextColor(Color.BLACK);
                l.setTextColor(Color.BLACK);
                v.setTextColor(Color.BLACK);
            }
        });

        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    hitung(rootView);
                } catch (NumberFormatException e) {
                    dataSalah();
                }
            }
        });

        return rootView;
    }

    public void hitung(View rootView){
        // Used as pi everywhere below instead of Math.PI. It is slightly larger, so r=3, h=4 gives
        // area 75.43 where Math.PI would give 75.40.
        final double phi = 3.14285714285714;
        // Rounds to at most two decimals and drops trailing zeros (5.0 shows as "5"). Symbols
        // are Locale.US's, since results written back are reparsed by parseDouble, which reads
        // only '.'.
        DecimalFormat formatter = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));

        // Pairs are tried in this fixed order and only the first match is used. A result fills
        // every field, so a later press without clearing takes this branch with the rounded t and
        // r. Only emptiness is checked, and text that parseDouble rejects throws
        // NumberFormatException.
        if ((t.getText().toString().length() > 0) && (r.getText().toString().length() > 0)){
            double h = Double.parseDouble(String.valueOf(t.getText()));
            double r_beta = Double.parseDouble(String.valueOf(r.getText()));
            // Example h=4, r=3: s=5, area = phi*3*(3+5) = 75.43, volume = phi*3*3*4/3 = 37.71.
            double s_beta = Math.sqrt(h*h + r_beta*r_beta);
            // Holds phi*r, not a base area: phi*r*(r+s) is base plus lateral area, and phi*r*r*h/3
            // is the volume.
            double luas_alas = phi * r_beta;

            s.setText(String.valueOf(formatter.format(s_beta)));
            s.setTextColor(Color.RED);

            l.setText(String.valueOf(formatter.format(luas_alas * (r_beta + s_beta))));
            l.setTextColor(Color.RED);

            v.setText(String.valueOf(formatter.format(luas_alas * r_beta * h / 3)));
            v.setTextColor(Color.RED);
        }

        else if ((t.getText().toString().length() > 0) && (s.getText().toString().length() > 0)){
            double h = Double.parseDouble(String.valueOf(t.getText()));
            double s_beta = Double.parseDouble(String.valueOf(s.getText()));
            // When s is below h the root argument is negative, so r and every output become NaN.
            double r_beta = Math.sqrt((s_beta*s_beta) - (h*h));
            double luas_alas = phi * r_beta;

            r.setText(String.valueOf(formatter.format(r_beta)));
            r.setTextColor(Color.RED);

            l.setText(String.valueOf(formatter.format(luas_alas * (r_beta + s_beta))));
            l.setTextColor(Color.RED);

            v.setText(String.valueOf(formatter.format(luas_alas * r_beta * h / 3)));
            v.setTextColor(Color.RED);
        }

        else if ((l.getText().toString().length() > 0) && (r.getText().toString().length() > 0)){
            double luas_kerucut = Double.parseDouble(String.valueOf(l.getText()));
            double r_beta = Double.parseDouble(String.valueOf(r.getText()));
            double luas_alas = phi * r_beta;
            // phi*r*r is the base area, so this is the lateral area phi*r*s, and dividing by phi*r
            // gives s. Example L=75.43, r=3: (75.43-28.29)/9.43 ≈ 5, then h=4.
            double luas_selimut = luas_kerucut - luas_alas * r_beta;
            double s_beta = luas_selimut / luas_alas;
            double h = Math.sqrt(s_beta*s_beta - r_beta*r_beta);

            s.setText(String.valueOf(formatter.format(s_beta)));
            s.setTextColor(Color.RED);

            t.setText(String.valueOf(formatter.format(h)));
            t.setTextColor(Color.RED);

            v.setText(String.valueOf(formatter.format(luas_alas * r_beta * h / 3)));
            v.setTextColor(Color.RED);
        }

        else if ((l.getText().toString().length() > 0) && (s.getText().toString().length() > 0)){
            double L = Double.parseDouble(String.valueOf(l.getText()));
            double s_beta = Double.parseDouble(String.valueOf(s.getText()));
            double s_phi = s_beta * phi;
            // positive root of phi*r^2 + phi*s*r - L = 0
            double r_beta = (-1 * s_phi + Math.sqrt(s_phi * s_phi - 4 * phi * (-1 * L))) / (2 * phi);
            // Example s=5, L=75.43: r = (-15.71 + sqrt(246.94 + 948.26)) / 6.29 ≈ 3, then h=4.
            double h = Math.sqrt(s_beta*s_beta - r_beta*r_beta);
            // Here this is phi*r*r, unlike the other branches, so the volume below divides by 3
            // without another factor of r.
            double luas_alas = phi * r_beta*r_beta;

            r.setText(String.valueOf(formatter.format(r_beta)));
            r.setTextColor(Color.RED);

            t.setText(String.valueOf(formatter.format(h)));
            t.setTextColor(Color.RED);

            v.setText(String.valueOf(formatter.format(luas_alas * h / 3)));
            v.setTextColor(Color.RED);
        }

        else if ((v.getText().toString().length() > 0) && (r.getText().toString().length() > 0)){
            double volume = Double.parseDouble(String.valueOf(v.getText()));
            double r_beta = Double.parseDouble(String.valueOf(r.getText()));
            double luas_alas = phi * r_beta;
            // h = 3V/(phi*r*r). Example V=37.71, r=3 gives h=4. An r of 0 divides by zero.
            double h = (volume * 3) / (luas_alas * r_beta);
            double s_beta = Math.sqrt(r_beta*r_beta + h*h);

            s.setText(String.valueOf(formatter.format(s_beta)));
            s.setTextColor(Color.RED);

            l.setText(String.valueOf(formatter.format(luas_alas * (r_beta + s_beta))));
            l.setTextColor(Color.RED);

            t.setText(String.valueOf(formatter.format(h)));
            t.setTextColor(Color.RED);
        }

        else if ((v.getText().toString().length() > 0) && (t.getText().toString().length() > 0)){
            double v_beta = Double.parseDouble(String.valueOf(v.getText()));
            double h_beta = Double.parseDouble(String.valueOf(t.getText()));
            // Example V=37.71, h=4: r = sqrt(113.13/12.57) = 3, s=5.
            double r_beta = Math.sqrt((v_beta * 3) / (phi * h_beta));
            double s_beta = Math.sqrt(r_beta*r_beta + h_beta*h_beta);

            r.setText(String.valueOf(formatter.format(r_beta)));
            r.setTextColor(Color.RED);

            l.setText(String.valueOf(formatter.format(phi * r_beta * (r_beta + s_beta))));
            l.setTextColor(Color.RED);

            s.setText(String.valueOf(formatter.format(s_beta)));
            s.setTextColor(Color.RED);
        }

        else{
            // None of the six pairs is filled, for example only one field, or only l and v.
            dataSalah();
        }
    }

    public void dataSalah(){
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), "Data salah", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP,0,120);
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }

}
