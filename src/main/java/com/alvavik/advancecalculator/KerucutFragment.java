/*
 * Fills in the missing measurements of a cone from two that the user enters. Pressing the
 * calculate button runs hitung, which checks field pairs in a fixed order: height and radius,
 * height and slant, area and radius, area and slant, volume and radius, then volume and height. It
 * uses the first pair whose two fields are both non-empty and writes each derived value back in
 * red. Text that does not parse raises NumberFormatException, which the click handler turns into
 * the same dataSalah toast shown when no pair is filled.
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
 * Cone calculator: from any supported pair of radius r, slant s, height t, total area l and volume
 * v, hitung fills in the other fields.
 */
public class KerucutFragment extends Fragment {

    Button cal, clear;

    /**
     * Radius, slant height, height, total surface area and volume inputs; t is bound to the view
     * with id h, l to luas and v to volum.
     */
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

        // Black is restored as well as the text emptied, because hitung paints its outputs red and
        // that colour would otherwise stay on a field the user later types into.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // parseDouble throws NumberFormatException for text such as a lone '.' or '-', and
        // catching it here turns that into the toast instead of ending the click with an
        // exception.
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
        // Every formula uses this constant rather than Math.PI, so results match the worked
        // examples here (pi*3*8 = 75.43) rather than values computed with Math.PI.
        final double pi = 3.14285714285714;
        // Rounds to at most two decimals and drops trailing zeros (5.0 shows as "5"). Symbols
        // are Locale.US's, since results written back are reparsed by parseDouble, which reads
        // only '.'.
        DecimalFormat formatter = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));

        // This pair is checked first. After any successful press every branch leaves height and
        // radius filled, so the next press runs this branch again and overwrites slant, area and
        // volume from the current height and radius.
        if ((t.getText().toString().length() > 0) && (r.getText().toString().length() > 0)){
            double h = Double.parseDouble(String.valueOf(t.getText()));
            double rNum = Double.parseDouble(String.valueOf(r.getText()));
            // Example h=4, r=3: s=5, area = pi*3*(3+5) = 75.43, volume = pi*3*3*4/3 = 37.71.
            double sNum = Math.sqrt(h*h + rNum*rNum);
            // Holds pi*r, not a base area: pi*r*(r+s) is base plus lateral area, and pi*r*r*h/3
            // is the volume.
            double luas_alas = pi * rNum;

            s.setText(String.valueOf(formatter.format(sNum)));
            s.setTextColor(Color.RED);

            l.setText(String.valueOf(formatter.format(luas_alas * (rNum + sNum))));
            l.setTextColor(Color.RED);

            v.setText(String.valueOf(formatter.format(luas_alas * rNum * h / 3)));
            v.setTextColor(Color.RED);
        }

        else if ((t.getText().toString().length() > 0) && (s.getText().toString().length() > 0)){
            double h = Double.parseDouble(String.valueOf(t.getText()));
            double sNum = Double.parseDouble(String.valueOf(s.getText()));
            // Needs s >= h. A slant shorter than the height puts a negative number under the root,
            // and the resulting NaN is formatted and written to the fields without a toast.
            // Example h=4, s=5 gives r=3.
            double rNum = Math.sqrt((sNum*sNum) - (h*h));
            double luas_alas = pi * rNum;

            r.setText(String.valueOf(formatter.format(rNum)));
            r.setTextColor(Color.RED);

            l.setText(String.valueOf(formatter.format(luas_alas * (rNum + sNum))));
            l.setTextColor(Color.RED);

            v.setText(String.valueOf(formatter.format(luas_alas * rNum * h / 3)));
            v.setTextColor(Color.RED);
        }

        else if ((l.getText().toString().length() > 0) && (r.getText().toString().length() > 0)){
            double luas_kerucut = Double.parseDouble(String.valueOf(l.getText()));
            double rNum = Double.parseDouble(String.valueOf(r.getText()));
            double luas_alas = pi * rNum;
            // pi*r*r is the base area, so this is the lateral area pi*r*s, and dividing by pi*r
            // gives s. Example L=75.43, r=3: (75.43-28.29)/9.43 ≈ 5, then h=4.
            double luas_selimut = luas_kerucut - luas_alas * rNum;
            double sNum = luas_selimut / luas_alas;
            // A real height needs s >= r; otherwise the root is of a negative number and yields
            // NaN.
            double h = Math.sqrt(sNum*sNum - rNum*rNum);

            s.setText(String.valueOf(formatter.format(sNum)));
            s.setTextColor(Color.RED);

            t.setText(String.valueOf(formatter.format(h)));
            t.setTextColor(Color.RED);

            v.setText(String.valueOf(formatter.format(luas_alas * rNum * h / 3)));
            v.setTextColor(Color.RED);
        }

        else if ((l.getText().toString().length() > 0) && (s.getText().toString().length() > 0)){
            double L = Double.parseDouble(String.valueOf(l.getText()));
            double sNum = Double.parseDouble(String.valueOf(s.getText()));
            // Example L=75.43, s=5: s_pi = 15.71, the root term is sqrt(246.94 + 948.26) ≈ 34.57,
            // and r = (-15.71 + 34.57) / 6.29 ≈ 3, giving h = 4.
            double s_pi = sNum * pi;
            // positive root of pi*r^2 + pi*s*r - L = 0
            double rNum = (-1 * s_pi + Math.sqrt(s_pi * s_pi - 4 * pi * (-1 * L))) / (2 * pi);
            double h = Math.sqrt(sNum*sNum - rNum*rNum);
            // Here this is pi*r*r, unlike the other branches, so the volume below divides by 3
            // without another factor of r.
            double luas_alas = pi * rNum*rNum;

            r.setText(String.valueOf(formatter.format(rNum)));
            r.setTextColor(Color.RED);

            t.setText(String.valueOf(formatter.format(h)));
            t.setTextColor(Color.RED);

            v.setText(String.valueOf(formatter.format(luas_alas * h / 3)));
            v.setTextColor(Color.RED);
        }

        else if ((v.getText().toString().length() > 0) && (r.getText().toString().length() > 0)){
            double volume = Double.parseDouble(String.valueOf(v.getText()));
            double rNum = Double.parseDouble(String.valueOf(r.getText()));
            double luas_alas = pi * rNum;
            // h = 3V/(pi*r*r). Example V=37.71, r=3 gives h=4. An r of 0 divides by zero.
            double h = (volume * 3) / (luas_alas * rNum);
            double sNum = Math.sqrt(rNum*rNum + h*h);

            s.setText(String.valueOf(formatter.format(sNum)));
            s.setTextColor(Color.RED);

            l.setText(String.valueOf(formatter.format(luas_alas * (rNum + sNum))));
            l.setTextColor(Color.RED);

            t.setText(String.valueOf(formatter.format(h)));
            t.setTextColor(Color.RED);
        }

        else if ((v.getText().toString().length() > 0) && (t.getText().toString().length() > 0)){
            double vNum = Double.parseDouble(String.valueOf(v.getText()));
            double hNum = Double.parseDouble(String.valueOf(t.getText()));
            // r = sqrt(3V/(pi*h)). Example V=37.71, h=4 gives r=3 and then s=5; a height of 0
            // divides by zero.
            double rNum = Math.sqrt((vNum * 3) / (pi * hNum));
            double sNum = Math.sqrt(rNum*rNum + hNum*hNum);

            r.setText(String.valueOf(formatter.format(rNum)));
            r.setTextColor(Color.RED);

            l.setText(String.valueOf(formatter.format(pi * rNum * (rNum + sNum))));
            l.setTextColor(Color.RED);

            s.setText(String.valueOf(formatter.format(sNum)));
            s.setTextColor(Color.RED);
        }

        else{
            // Reached when no supported pair is filled, for example when only area and volume are
            // given.
            dataSalah();
        }
    }

    public void dataSalah(){
        // getActivity() is non-null only while the fragment is attached, as it is during a button
        // click. The toast shows at the top, 120 pixels down, on the app's toast drawable.
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), "Data salah", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP,0,120);
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }

}
