/*
 * Computes a pyramid with an equilateral triangular base from whichever inputs are filled. Base
 * side and height give the surface area and the volume. A volume plus either the side or the
 * height gives the missing length and the surface area. The calculate button runs hitung, and a
 * parse failure goes to dataSalah. Results are written back into the same fields in red, and the
 * clear button empties all four fields and resets them to black.
 */
package com.alvavik.advancecalculator;

import android.content.Context;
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
 * A simple {@link Fragment} subclass.
 */
public class LimasSegiTigaFragment extends Fragment {
    Button cal;
    Button clear;
    /**
     * Each field can be an input or an output: s is the base side, t the height (layout id h), l
     * the total surface area and v the volume.
     */
    private EditText s,t,l,v;

    public LimasSegiTigaFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_limas_segi_tiga, container, false);
        s = rootView.findViewById(R.id.s);
        t = rootView.findViewById(R.id.h);
        l = rootView.findViewById(R.id.luas);
        v = rootView.findViewById(R.id.volum);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                s.getText().clear();
                t.getText().clear();
                l.getText().clear();
                v.getText().clear();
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
                    // Double.parseDouble throws NumberFormatException on text that is not a
                    // number, such as "4,5"; catching it here shows the error toast instead of
                    // crashing.
                    hitung(rootView);
                } catch (NumberFormatException e) {
                    dataSalah();
                }
            }
        });
        return rootView;
    }

    public void hitung(View g) {
        // Shows at most two decimals with a dot separator and drops trailing zeros, so 54.8235
        // becomes "54.82" and 4.0 becomes "4".
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        // Side and height win even when a volume is filled, so a red volume left over from an
        // earlier press is just recomputed. Example: a=6, k=4 gives tapel≈5.196, Ls≈15.59 and
        // Lp=9·√19≈39.23, so l shows 54.82 and v shows 20.78.
        if ((s.getText().toString().length() > 0) && (t.getText().toString().length() > 0)) {
            double k = Double.parseDouble(String.valueOf(t.getText()));
            double a = Double.parseDouble(String.valueOf(s.getText()));
            // tapel is the height of the equilateral base, √0.75·a, and Ls is the base area.
            double tapel = Math.sqrt(0.75*a*a);
            double Ls = 0.5*a*tapel;
            // Three equal lateral faces, each 0.5·a times the slant value under the root, hence
            // the factor 1.5. The apex stands over the centre, tapel/3 from each side.
            double Lp = 1.5*a*Math.sqrt(tapel*tapel/9 + k*k);
            l.setText(String.valueOf(df.format(Ls+Lp)));
            l.setTextColor(Color.RED);
            v.setText(String.valueOf(df.format(Ls*k/3)));
            v.setTextColor(Color.RED);
        } else if (v.getText().toString().length() > 0){
            double V = Double.parseDouble(String.valueOf(v.getText()));
            // With a volume present, a filled side is used before a filled height.
            if (s.getText().toString().length() > 0){
                double a = Double.parseDouble(String.valueOf(s.getText()));
                double tapel = Math.sqrt(0.75*a*a);
                double Ls = 0.5*a*tapel;
                // Solves V = Ls·k/3 for the height.
                double k = V*3/Ls;
                double Lp = 1.5*a*Math.sqrt(tapel*tapel/9 + k*k);
                t.setText(String.valueOf(df.format(k)));
                t.setTextColor(Color.RED);
                l.setText(String.valueOf(df.format(Ls+Lp)));
                l.setTextColor(Color.RED);
            } else if (t.getText().toString().length() > 0){
                double k2 = Double.parseDouble(String.valueOf(t.getText()));
                double Ls = V*3/k2;
                // Solves Ls = 0.5·√0.75·a² for the side; Ls≈15.59 gives a=6.
                double a = Math.sqrt(2*Ls/Math.sqrt(0.75));
                double tapel = Math.sqrt(0.75*a*a);
                double Lp = 1.5*a*Math.sqrt(tapel*tapel/9 + k2*k2);
                s.setText(String.valueOf(df.format(a)));
                s.setTextColor(Color.RED);
                l.setText(String.valueOf(df.format(Ls+Lp)));
                l.setTextColor(Color.RED);
            }else dataSalah();
        }else dataSalah();
    }
    /**
     * Shows the error toast near the top of the screen, 120 pixels down, with the toast drawable
     * as its background; getActivity must return the attached activity.
     */
    public void dataSalah() {
        Context context = getActivity().getApplicationContext();
        CharSequence text = "Data salah";
        int duration = Toast.LENGTH_SHORT;

        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(Gravity.TOP, 0, 120);

        View view = toast.getView();

        //To change the Background of Toast
        view.setBackgroundResource(R.drawable.toast);
        toast.show();
    }
}
