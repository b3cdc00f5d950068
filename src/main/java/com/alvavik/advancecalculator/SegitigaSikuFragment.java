/*
 * Solves a right triangle from two known values typed into its fields and fills in the rest (legs,
 * hypotenuse, both acute angles in degrees, perimeter and area) in red. onCreateView binds seven
 * EditTexts and two buttons; clear empties every field and resets its color to black, and
 * calculate calls hitung, turning a NumberFormatException into dataSalah's toast. hitung takes the
 * first non-empty of alas, tinggi and sisi_miring as its base value, then pairs it with the first
 * filled field after it; a pairing with no branch also ends in the toast. In every branch alpa is
 * treated as the angle opposite tinggi and betha as its complement.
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
public class SegitigaSikuFragment extends Fragment {

    /**
     * alas and tinggi hold the legs a and b, sisi_miring the hypotenuse c, alpa and betha the
     * acute angles in degrees, kel the perimeter and luas the area; each field serves as both
     * input and output.
     */
    private EditText alas, tinggi, sisi_miring, alpa, betha, kel, luas;
    Button cal, clear;

    public SegitigaSikuFragment() {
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
        View rootView = inflater.inflate(R.layout.fragment_segitiga_siku, container, false);
        alas = rootView.findViewById(R.id.a);
        tinggi = rootView.findViewById(R.id.b);
        sisi_miring = rootView.findViewById(R.id.c);
        alpa = rootView.findViewById(R.id.O1);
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
            @Override
            public void onClick(View v) {
                // Unparseable text in any field read by hitung, such as "abc" or a lone ".", lands
                // here and shows the toast instead of escaping the click handler.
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
        double a, b, c;
        // At most two decimals with a dot separator on any locale, so 53.1301 prints as "53.13"
        // and 5.0 as "5".
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        // Base priority is a, then b, then c; with a known, the partner is searched in the order
        // b, c, alpa, betha, luas. Because results are written back into the fields, pressing
        // calculate again uses a and b, now rounded, rather than the values first typed.
        if(alas.getText().toString().length()>0) {
            a = Double.parseDouble(String.valueOf(alas.getText()));
            if(tinggi.getText().toString().length()>0) {
                b = Double.parseDouble(String.valueOf(tinggi.getText()));
                // Pythagoras gives c, and alpa = asin(b/c) is converted to degrees; for a = 3, b =
                // 4 the result is c = 5, alpa ≈ 53.13°, betha ≈ 36.87°, perimeter 12 and area 6.
                c = Math.sqrt((a * a) + (b * b));
                double angle = Math.asin(b/c);
                angle = (angle * 180.0)/Math.PI;
                sisi_miring.setText(String.valueOf(df.format(c)));
                sisi_miring.setTextColor(Color.RED);
                alpa.setText(String.valueOf(df.format(angle)+" °"));
                alpa.setTextColor(Color.RED);
                betha.setText(String.valueOf(df.format(90.0-angle)+" °"));
                betha.setTextColor(Color.RED);
                kel.setText(String.valueOf(df.format(a+b+c)));
                kel.setTextColor(Color.RED);
                luas.setText(String.valueOf(df.format((a*0.5)*b)));
                luas.setTextColor(Color.RED);
            }else if(sisi_miring.getText().toString().length()>0) {
                c = Double.parseDouble(String.valueOf(sisi_miring.getText()));
                // This needs c ≥ a; when c < a the argument is negative and Math.sqrt returns NaN,
                // which then carries into the angles, perimeter and area.
                b = Math.sqrt((c * c) - (a * a));
                double angle = Math.asin(b/c);
                angle = (angle * 180.0)/Math.PI;
                tinggi.setText(String.valueOf(df.format(b)));
                tinggi.setTextColor(Color.RED);
                alpa.setText(String.valueOf(df.format(angle)+" °"));
                alpa.setTextColor(Color.RED);
                betha.setText(String.valueOf(df.format(90-angle)+" °"));
                betha.setTextColor(Color.RED);
                kel.setText(String.valueOf(df.format(a+b+c)));
                kel.setTextColor(Color.RED);
                luas.setText(String.valueOf(df.format(0.5*a*b)));
                luas.setTextColor(Color.RED);
            }else if(alpa.getText().toString().length()>0) {
                // The " °" suffix this class writes into angle fields is stripped before parsing,
                // and parseDouble ignores the leftover trailing space, so an earlier result such
                // as "53.13 °" can be reused as input.
                double angle = Double.parseDouble(String.valueOf(alpa.getText()).replace("°", ""));
                // a is adjacent to alpa, so c = a/cos(alpa); a = 3 with alpa = 53.13 gives c ≈ 5
                // and b ≈ 4.
                c = a/Math.cos(Math.toRadians(angle));
                b = Math.sqrt((c * c) - (a * a));
                tinggi.setText(String.valueOf(df.format(b)));
                tinggi.setTextColor(Color.RED);
                sisi_miring.setText(String.valueOf(df.format(c)));
                sisi_miring.setTextColor(Color.RED);
                double angle1 = 90.0-angle;
                betha.setText(String.valueOf(df.format(angle1)+" °"));
                betha.setTextColor(Color.RED);
                kel.setText(String.valueOf(df.format(a+b+c)));
                kel.setTextColor(Color.RED);
                luas.setText(String.valueOf(df.format((a*0.5)*b)));
                luas.setTextColor(Color.RED);
            }else if(betha.getText().toString().length()>0) {
                double angle = Double.parseDouble(String.valueOf(betha.getText()).replace("°", ""));
                // a is opposite betha, so sine is used here instead of cosine; a = 3 with betha =
                // 36.87 again gives c ≈ 5.
                c = a/Math.sin(Math.toRadians(angle));
                b = Math.sqrt((c * c) - (a * a));
                tinggi.setText(String.valueOf(df.format(b)));
                tinggi.setTextColor(Color.RED);
                sisi_miring.setText(String.valueOf(df.format(c)));
                sisi_miring.setTextColor(Color.RED);
                double angle1 = 90.0-angle;
                alpa.setText(String.valueOf(df.format(angle1)+" °"));
                alpa.setTextColor(Color.RED);
                kel.setText(String.valueOf(df.format(a+b+c)));
                kel.setTextColor(Color.RED);
                luas.setText(String.valueOf(df.format((a*0.5)*b)));
                luas.setTextColor(Color.RED);
            }else if (luas.getText().toString().length()>0){
                // c briefly holds the entered area and is reassigned to the hypotenuse below; the
                // missing leg follows from area = a·b/2, so area 6 with a = 3 gives b = 4. The
                // luas field itself is left as typed.
                c = Double.parseDouble(String.valueOf(luas.getText()));
                b = (2.0*c)/a;
                // atan(b/a) yields the same angle as asin(b/c) in the other branches and can be
                // computed before c is known.
                double angle = Math.atan(b/a);
                angle = (angle * 180.0)/Math.PI;
                c = Math.sqrt((a * a) + (b * b));
                tinggi.setText(String.valueOf(df.format(b)));
                tinggi.setTextColor(Color.RED);
                sisi_miring.setText(String.valueOf(df.format(c)));
                sisi_miring.setTextColor(Color.RED);
                alpa.setText(String.valueOf(df.format(angle)+" °"));
                alpa.setTextColor(Color.RED);
                kel.setText(String.valueOf(df.format((a+b+c))));
                kel.setTextColor(Color.RED);
                betha.setText(String.valueOf(df.format(90.0-angle)+" °"));
                betha.setTextColor(Color.RED);
            }else{
                dataSalah();
            }
        }else if(tinggi.getText().toString().length()>0) {
                // Reached only when alas is empty; the partner order is c, alpa, betha, luas.
                b = Double.parseDouble(String.valueOf(tinggi.getText()));
                if(sisi_miring.getText().toString().length()>0) {
                    c = Double.parseDouble(String.valueOf(sisi_miring.getText()));
                    // a = sqrt(c² − b²) requires c ≥ b, otherwise the result is NaN.
                    a = Math.sqrt((c * c) - (b * b));
                    double angle = Math.asin(b/c);
                    angle = (angle * 180.0)/Math.PI;
                    alas.setText(String.valueOf(df.format(a)));
                    alas.setTextColor(Color.RED);
                    alpa.setText(String.valueOf(df.format(angle)+" °"));
                    alpa.setTextColor(Color.RED);
                    betha.setText(String.valueOf(df.format(90.0-angle)+" °"));
                    betha.setTextColor(Color.RED);
                    kel.setText(String.valueOf(df.format(a+b+c)));
                    kel.setTextColor(Color.RED);
                    luas.setText(String.valueOf(df.format(a*0.5*b)));
                    luas.setTextColor(Color.RED);
                } else if(alpa.getText().toString().length()>0) {
                    double angle = Double.parseDouble(String.valueOf(alpa.getText()).replace("°", ""));
                    // b is opposite alpa, so c = b/sin(alpa); b = 4 with alpa = 53.13 gives c ≈ 5
                    // and a ≈ 3.
                    c = b/Math.sin(Math.toRadians(angle));
                    a = Math.sqrt((c * c) - (b * b));
                    alas.setText(String.valueOf(df.format(a)));
                    alas.setTextColor(Color.RED);
                    sisi_miring.setText(String.valueOf(df.format(c)));
                    sisi_miring.setTextColor(Color.RED);
                    // angle is reused to hold betha once the sides are known.
                    angle = 90.0-angle;
                    betha.setText(String.valueOf(df.format(angle)+" °"));
                    betha.setTextColor(Color.RED);
                    kel.setText(String.valueOf(df.format(a+b+c)));
                    kel.setTextColor(Color.RED);
                    luas.setText(String.valueOf(df.format(0.5*a*b)));
                    luas.setTextColor(Color.RED);
                } else if(betha.getText().toString().length()>0) {
                    double angle = Double.parseDouble(String.valueOf(betha.getText()).replace("°", ""));
                    // b is adjacent to betha, hence cosine, and the complement written afterwards
                    // goes into alpa.
                    c = b/Math.cos(Math.toRadians(angle));
                    a = Math.sqrt((c * c) - (b * b));
                    alas.setText(String.valueOf(df.format(a)));
                    alas.setTextColor(Color.RED);
                    sisi_miring.setText(String.valueOf(df.format(c)));
                    sisi_miring.setTextColor(Color.RED);
                    angle = 90.0-angle;
                    alpa.setText(String.valueOf(df.format(angle)+" °"));
                    alpa.setTextColor(Color.RED);
                    kel.setText(String.valueOf(df.format(a+b+c)));
                    kel.setTextColor(Color.RED);
                    luas.setText(String.valueOf(df.format(0.5*a*b)));
                    luas.setTextColor(Color.RED);
                } else if (luas.getText().toString().length()>0){
                    c = Double.parseDouble(String.valueOf(luas.getText()));
                    // Area 6 with b = 4 gives a = 3, then alpa = atan(4/3) ≈ 53.13° and c = 5.
                    a = (2.0*c)/b;
                    double angle = Math.atan(b/a);
                    angle = (angle * 180.0)/Math.PI;
                    c = Math.sqrt((b * b) + (a * a));
                    alas.setText(String.valueOf(df.format(a)));
                    alas.setTextColor(Color.RED);
                    sisi_miring.setText(String.valueOf(df.format(c)));
                    sisi_miring.setTextColor(Color.RED);
                    alpa.setText(String.valueOf(df.format(angle)+" °"));
                    alpa.setTextColor(Color.RED);
                    kel.setText(String.valueOf(df.format((a+b+c))));
                    kel.setTextColor(Color.RED);
                    betha.setText(String.valueOf(df.format(90.0-angle)+" °"));
                    betha.setTextColor(Color.RED);
                }else{
                    dataSalah();
                }
            }else if (sisi_miring.getText().toString().length()>0){
            // Reached only when both legs are empty; only an angle can pair with the hypotenuse
            // here, so a filled area or perimeter alone ends in the toast.
            c = Double.parseDouble(String.valueOf(sisi_miring.getText()));
            if(alpa.getText().toString().length()>0) {
                double angle = Double.parseDouble(String.valueOf(alpa.getText()).replace("°", ""));
                // b is opposite alpa, so b = c·sin(alpa); c = 5 with alpa = 30 gives b = 2.5 and a
                // ≈ 4.33.
                b = c*Math.sin(Math.toRadians(angle));
                a = Math.sqrt((c * c) - (b * b));
                alas.setText(String.valueOf(df.format(a)));
                alas.setTextColor(Color.RED);
                tinggi.setText(String.valueOf(df.format(b)));
                tinggi.setTextColor(Color.RED);
                angle = 90.0-angle;
                betha.setText(String.valueOf(df.format(angle)+" °"));
                betha.setTextColor(Color.RED);
                kel.setText(String.valueOf(df.format((a+b+c))));
                kel.setTextColor(Color.RED);
                luas.setText(String.valueOf(df.format((a*0.5)*b)));
                luas.setTextColor(Color.RED);
            }else if(betha.getText().toString().length()>0) {
                double angle = Double.parseDouble(String.valueOf(betha.getText()).replace("°", ""));
                // b is adjacent to betha, so cosine is used, and the complement is written to
                // alpa.
                b = c*Math.cos(Math.toRadians(angle));
                a = Math.sqrt((c * c) - (b * b));
                alas.setText(String.valueOf(df.format(a)));
                alas.setTextColor(Color.RED);
                tinggi.setText(String.valueOf(df.format(b)));
                tinggi.setTextColor(Color.RED);
                angle = 90.0-angle;
                alpa.setText(String.valueOf(df.format(angle)+" °"));
                alpa.setTextColor(Color.RED);
                kel.setText(String.valueOf(df.format((a+b+c))));
                kel.setTextColor(Color.RED);
                luas.setText(String.valueOf(df.format((a*0.5)*b)));
                luas.setTextColor(Color.RED);
            }else{
                dataSalah();
            }
            }
        else{
        // Without any leg or hypotenuse nothing is computed; angles, perimeter or area on their
        // own only bring up the toast.
        dataSalah();
        }
    }

    public void dataSalah() {
        // Shows a short toast at the top of the screen, moved 120 pixels down, with the app's
        // toast drawable as its background.
        Context context = getActivity().getApplicationContext();
        final Toast toast = Toast.makeText(context, "Data salah", Toast.LENGTH_SHORT);
        int gravity = Gravity.TOP;
        toast.setGravity( gravity, 0, 120 );
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }
}
