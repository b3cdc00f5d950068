/*
 * Computes an equilateral triangle's side, height, perimeter and area from whichever one of side,
 * area or perimeter the user typed, and shows the derived values in red. onCreateView binds the
 * input fields and wires two buttons: clear empties every field and resets its text color to
 * black, and calculate calls hitung, which reads the fields in a fixed priority and writes the
 * other values back. A NumberFormatException from parsing, or having none of the three inputs
 * filled, ends in dataSalah's toast.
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
public class SegitigaSamaSisiFragment extends Fragment {

    /**
     * Each EditText is both input and output: alas holds the side, tinggi the height, O the fixed
     * 60° angle, kel the perimeter and luas the area.
     */
    private EditText alas, tinggi, O, kel, luas;
    Button cal, clear;

    public SegitigaSamaSisiFragment () {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_segitiga_sama_sisi, container, false);
        // Views are looked up once here and then shared by both click listeners and by hitung.
        alas = rootView.findViewById(R.id.s);
        tinggi = rootView.findViewById(R.id.h);
        O = rootView.findViewById(R.id.O);
        kel = rootView.findViewById(R.id.kel);
        luas = rootView.findViewById(R.id.luas);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alas.getText().clear();
                tinggi.getText().clear();
                O.getText().clear();
                kel.getText().clear();
                luas.getText().clear();

                alas.setTextColor(Color.BLACK);
                tinggi.setTextColor(Color.BLACK);
                O.setTextColor(Color.BLACK);
                kel.setTextColor(Color.BLACK);
                luas.setTextColor(Color.BLACK);
            }
        });
        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is not a number, such as "abc" or a lone ".", makes Double.parseDouble
                // throw, and the handler shows the toast instead of letting the exception escape
                // the click.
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
        double S, s, h, k, l;
        // "#.##" keeps at most two decimals and drops trailing zeros, and Locale.US forces a dot
        // separator whatever the device locale; for example 1.7320 prints as "1.73" and 6.0 as
        // "6".
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        // Only the first non-empty field among alas, luas and kel is used, in that order, and the
        // others are overwritten; since results are written back, a second press recomputes from
        // the now-filled side field.
        if(alas.getText().toString().length()>0) {

            s = Double.parseDouble(String.valueOf(alas.getText()));
            // sqrt(0.75·s²) equals s·√3/2; for s = 2 this gives h ≈ 1.732, k = 6 and l =
            // 0.5·2·1.732 ≈ 1.73.
            h = Math.sqrt(0.75 * s * s);
            tinggi.setText(String.valueOf(df.format(h)));
            tinggi.setTextColor(Color.RED);
            k = 3.0 * s;
            kel.setText(String.valueOf(df.format(k)));
            kel.setTextColor(Color.RED);
            O.setText("60\u00B0");
            O.setTextColor(Color.RED);
            l = 0.5 * s * h;
            luas.setText(String.valueOf(df.format(l)));
            luas.setTextColor(Color.RED);
        }else if (luas.getText().toString().length()>0){
            l = Double.parseDouble(String.valueOf(luas.getText()));
            // 2 * area = side * height, with height = 0.866 * side
            S = 2.0*l;
            // From area l ≈ 0.866·s²/2 the side is sqrt(2l/0.866); for l = 1.73, S = 3.46 and s ≈
            // 2.0, and the height then follows as S/s ≈ 1.73.
            s = Math.sqrt(S/0.866);
            kel.setText(String.valueOf(df.format(3*s)));
            kel.setTextColor(Color.RED);
            alas.setText(String.valueOf(df.format(s)));
            alas.setTextColor(Color.RED);
            tinggi.setText(String.valueOf(df.format(S/s)));
            tinggi.setTextColor(Color.RED);
            O.setText("60\u00B0");
            O.setTextColor(Color.RED);
        }else if (kel.getText().toString().length()>0){
            k = Double.parseDouble(String.valueOf(kel.getText()));
            // For k = 6 the side is 2, and height and area use the same formulas as the side
            // branch.
            s = k/3.0;
            h = Math.sqrt(0.75 * s * s);
            tinggi.setText(String.valueOf(df.format(h)));
            tinggi.setTextColor(Color.RED);
            alas.setText(String.valueOf(df.format(s)));
            alas.setTextColor(Color.RED);
            l = 0.5 * s * h;
            luas.setText(String.valueOf(df.format(l)));
            luas.setTextColor(Color.RED);
            O.setText("60\u00B0");
            O.setTextColor(Color.RED);
        }else{
            dataSalah();
        }
    }

    public void dataSalah() {
        // Shows a short toast at the top of the screen, moved 120 pixels down, with the app's
        // toast drawable as its background.
        Context context = getActivity().getApplicationContext();
        final Toast toast = Toast.makeText(context, "Incorect Data", Toast.LENGTH_SHORT);
        int gravity = Gravity.TOP;
        toast.setGravity( gravity, 0, 120 );
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }
}
