/*
 * Solves an isosceles triangle from one of three input pairs and writes the remaining values back
 * into the same fields in red; clear empties the fields and restores black. The code treats alas
 * as the base, tinggi as the height onto it, sisi_miring as each equal leg, alpa as a base angle
 * and betha as the apex angle. The calculate button turns a NumberFormatException into the
 * dataSalah toast.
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

public class SegitigaSamaKakiFragment extends Fragment {

    private EditText alas, tinggi, sisi_miring;
    private EditText alpa, betha;
    private EditText kel;
    /**
     * Output for the area, but also read as input in the third branch of hitung.
     */
    private EditText luas;

    Button cal, clear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_segitiga_sama_kaki, container, false);

        alas = rootView.findViewById(R.id.als);
        tinggi = rootView.findViewById(R.id.t);
        sisi_miring = rootView.findViewById(R.id.s);
        alpa = rootView.findViewById(R.id.O);
        betha = rootView.findViewById(R.id.O2);
        kel = rootView.findViewById(R.id.kel);
        luas = rootView.findViewById(R.id.luas);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alas.getText().clear();
                tinggi.getText().clear();
                sisi_miring.getText().clear();
                alpa.getText().clear();
                betha.getText().clear();
                kel.getText().clear();
                luas.getText().clear();

                alas.setTextColor(Color.BLACK);
                tinggi.setTextColor(Color.BLACK);
                sisi_miring.setTextColor(Color.BLACK);
                alpa.setTextColor(Color.BLACK);
                betha.setTextColor(Color.BLACK);
                kel.setTextColor(Color.BLACK);
                luas.setTextColor(Color.BLACK);
            }
        });

        cal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Only NumberFormatException is caught. Division by zero on doubles gives
                    // Infinity or NaN instead of an exception, so alas 0 in the third branch
                    // writes those values rather than showing the toast.
                    hitung(rootView);
                } catch (NumberFormatException e) {
                    dataSalah();
                }
            }
        });

        return rootView;
    }

    public void hitung(View v) {
        DecimalFormat format = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));

        // Branches are tried in order, so alas with tinggi wins, and since every successful solve
        // leaves tinggi filled, a second press recomputes from alas and tinggi. Half the base and
        // the height form a right triangle with the leg: alas 6, tinggi 4 gives rusuk sqrt(16 + 9)
        // = 5, alph asin(0.8) = 53.13°, betha 73.74°, kel 16, luas 12.
        if (alas.getText().toString().length() > 0 && tinggi.getText().toString().length() > 0) {
            double a = Double.parseDouble(String.valueOf(alas.getText()));
            double t = Double.parseDouble(String.valueOf(tinggi.getText()));
            double rusuk = Math.sqrt((t*t) + (0.25*a*a));
            double alph = Math.asin(t / rusuk) * 180/Math.PI;

            sisi_miring.setText(String.valueOf(format.format(rusuk)));
            sisi_miring.setTextColor(Color.RED);

            alpa.setText(String.valueOf(format.format(alph) + " \u00B0"));
            alpa.setTextColor(Color.RED);

            betha.setText(String.valueOf(format.format((180) - (2*alph)) + " \u00B0"));
            betha.setTextColor(Color.RED);

            kel.setText(String.valueOf(format.format(a + (2*rusuk))));
            kel.setTextColor(Color.RED);

            luas.setText(String.valueOf(format.format((0.5*a) * t)));
            luas.setTextColor(Color.RED);

        } else if (alas.getText().toString().length() > 0 && alpa.getText().toString().length() > 0){
            double a = Double.parseDouble(String.valueOf(alas.getText()));
            // The degree sign is removed, and Double.parseDouble trims the trailing space it
            // leaves behind.
            double alph = Double.parseDouble(String.valueOf(alpa.getText()).replace("\u00B0", ""));
            // The leg is half the base over cos(alpha), and the height follows by Pythagoras; the
            // base angle must be under 90° for a positive, finite leg. For alas 6, alpa 53.13: cos
            // 0.6, c 5, d sqrt(25 - 9) = 4, f 12.
            double b = Math.cos(Math.toRadians(alph));
            double c = (0.5 * a) / b;
            double d = Math.sqrt((c * c) - (0.25 * a * a));
            double f = 0.5 * a * d;

            luas.setText(String.valueOf(format.format(f)));
            luas.setTextColor(Color.RED);

            sisi_miring.setText(String.valueOf(format.format(c)));
            sisi_miring.setTextColor(Color.RED);

            tinggi.setText(String.valueOf(format.format(d)));
            tinggi.setTextColor(Color.RED);

            betha.setText(String.valueOf(format.format((180) - (2 * (alph))) + " \u00B0"));
            betha.setTextColor(Color.RED);

            kel.setText(String.valueOf(format.format(a + (2 * (c)))));
            kel.setTextColor(Color.RED);

            tinggi.setText(String.valueOf(format.format(d)));
            tinggi.setTextColor(Color.RED);

        } else if (luas.getText().toString().length() > 0 && alas.getText().toString().length() > 0){
            // luas is parsed without stripping anything, which suffices because the area is
            // written with no suffix. The height is 2·area/base: luas 12 and alas 6 give t 4, then
            // the same leg and angles as the first branch.
            double l = Double.parseDouble(String.valueOf(luas.getText()));
            double a = Double.parseDouble(String.valueOf(alas.getText()));
            double t = (l * 2) / a;
            double rusuk = Math.sqrt(0.25*a*a + t*t);
            double alph = Math.asin(t/rusuk) * 180/Math.PI;

            tinggi.setText(String.valueOf(format.format(t)));
            tinggi.setTextColor(Color.RED);

            sisi_miring.setText(String.valueOf(format.format(rusuk)));
            sisi_miring.setTextColor(Color.RED);

            kel.setText(String.valueOf(format.format(a + (2*rusuk))));
            kel.setTextColor(Color.RED);

            alpa.setText(String.valueOf(format.format(alph) + " \u00B0"));
            alpa.setTextColor(Color.RED);

            betha.setText(String.valueOf(format.format((180) - 2*alph) + " \u00B0"));
            betha.setTextColor(Color.RED);

        }else{
            // Any other pair, such as tinggi with sisi_miring, lands here.
            dataSalah();
        }
    }

    /**
     * Error toast for any field combination that hitung does not accept. It appears near the top,
     * 120 px down.
     */
    public void dataSalah() {
        Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                "Data salah",
                Toast.LENGTH_SHORT);

        toast.setGravity(Gravity.TOP, 0, 120);
        View view = toast.getView();
        view.setBackgroundResource(R.drawable.toast);
        toast.show();
    }
}
