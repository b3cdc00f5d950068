/*
 * Works out the missing measurements of a right trapezoid from whichever known values the user has
 * typed into eight text fields, where ab and cd are the parallel sides, h is the height and bc is
 * the slanted leg. The Calculate button calls hitung, which picks one of several formula branches
 * based on which fields are non-empty, then writes the results back into the remaining fields in
 * red. The Clear button empties every field and restores black text. Non-numeric input makes
 * parsing throw, and the button handler turns that into a toast from dataSalah.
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

public class TrapesiumSikuFragment extends Fragment  {
    /**
     * Each field serves as both input and output, so a value that hitung computes and writes back
     * is read as input on the next press.
     */
    private EditText ab,bc,cd,alpa,betha,h,luas,kel;
    Button cal, clear;

    public TrapesiumSikuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,
                Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_trapesium_siku,container, false);
        ab = rootView.findViewById(R.id.ab);
        bc = rootView.findViewById(R.id.bc);
        cd = rootView.findViewById(R.id.cd);
        h = rootView.findViewById(R.id.h);
        alpa = rootView.findViewById(R.id.O1);
        betha = rootView.findViewById(R.id.O2);
        kel = rootView.findViewById(R.id.kel);
        luas = rootView.findViewById(R.id.luas);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);
        // Resetting the colour matters because red is the only thing that tells the user which
        // fields were computed rather than typed.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ab.getText().clear();
                bc.getText().clear();
                cd.getText().clear();
                h.getText().clear();
                kel.getText().clear();
                luas.getText().clear();
                alpa.getText().clear();
                betha.getText().clear();
                ab.setTextColor(Color.BLACK);
                bc.setTextColor(Color.BLACK);
                cd.setTextColor(Color.BLACK);
                h.setTextColor(Color.BLACK);
                alpa.setTextColor(Color.BLACK);
                betha.setTextColor(Color.BLACK);
                kel.setTextColor(Color.BLACK);
                luas.setTextColor(Color.BLACK);
            }
        });
        // Double.parseDouble throws NumberFormatException for text such as "abc" or a lone ".",
        // and that is reported here. Zero inputs do not throw: the double divisions in hitung
        // yield Infinity or NaN, which are formatted into the fields.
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
    /**
     * Branches are tested in order and the first match wins, so with ab, cd and h all filled, the
     * first branch runs even if an area is also present. The area field is never written by the
     * later branches.
     */
    public void hitung(View view){
        // US symbols force a dot as the decimal separator, which parseDouble needs when the
        // written-back values are read again. The pattern keeps at most two decimals, so 4.125 is
        // shown as 4.12 (half-even rounding).
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));

        // With both parallel sides and the height known: AB=7, CD=4, h=4 gives c=3, leg 5, alpha
        // about 53.13°, beta 126.87°, perimeter 20 and area 22.
        if (ab.getText().toString().length() > 0 && cd.getText().toString().length() > 0 && h.getText().toString().length() > 0){
            double AB = Double.parseDouble(String.valueOf(ab.getText()));
            double CD = Double.parseDouble(String.valueOf(cd.getText()));
            double tinggi = Double.parseDouble(String.valueOf(h.getText()));
            double c = AB - CD;
            // c is negative when CD is longer than AB, but squaring it makes the order of the two
            // sides irrelevant.
            double miring = Math.sqrt((c * c) + (tinggi *tinggi)); //cari sisi miring trapesium
            // asin of the height over the leg gives the acute angle between the leg and the longer
            // base, in degrees.
            double sudutAlpa = (Math.asin(tinggi / miring)) * 180 / Math.PI;
            bc.setText(String.valueOf(df.format(miring)));
            bc.setTextColor(Color.RED);
            alpa.setText(String.valueOf(df.format(sudutAlpa) + " °"));
            alpa.setTextColor(Color.RED);
            // The two angles along the slanted leg lie between parallel sides, so they add up to
            // 180.
            betha.setText(String.valueOf(df.format(180 - sudutAlpa) + " °"));
            betha.setTextColor(Color.RED);
            // The height appears in the perimeter because the perpendicular leg has the same
            // length as the height.
            kel.setText(String.valueOf(df.format(AB + miring + CD + tinggi)));//cari keliling trapesium
            kel.setTextColor(Color.RED);
            luas.setText(String.valueOf(df.format((AB + CD) * (tinggi * 0.5))));//cari luas trapesium
            luas.setTextColor(Color.RED);

        } else if (luas.getText().toString().length() > 0 && ab.getText().toString().length() > 0 && cd.getText().toString().length() > 0){
            // With the area and both parallel sides known, the height is 2A/(AB+CD); for A=22,
            // AB=7 and CD=4 that is 44/11 = 4, and the remaining steps match the first branch.
            double A = Double.parseDouble(String.valueOf(luas.getText()));
            double AB = Double.parseDouble(String.valueOf(ab.getText()));
            double CD = Double.parseDouble(String.valueOf(cd.getText()));
            double c = AB - CD;
            double tinggi = (A * 2) / (AB+CD);
            double miring = Math.sqrt((c* c) + (tinggi * tinggi));
            double sudutAlpa = (Math.asin(tinggi / miring)) * 180 / Math.PI;
            bc.setText(String.valueOf(df.format(miring)));
            bc.setTextColor(Color.RED);
            alpa.setText(String.valueOf(df.format(sudutAlpa) + " °"));
            alpa.setTextColor(Color.RED);
            betha.setText(String.valueOf(df.format(180 - sudutAlpa) + " °"));
            betha.setTextColor(Color.RED);
            kel.setText(String.valueOf(df.format(AB + miring + CD + tinggi)));
            kel.setTextColor(Color.RED);
            h.setText(String.valueOf(df.format(tinggi)));
            h.setTextColor(Color.RED);

        } else if (luas.getText().toString().length() > 0 && h.getText().toString().length() > 0 ) {
            // With the area and the height known, a third value must be given; ab is tried first,
            // then cd, then alpha.
            double A = Double.parseDouble(String.valueOf(luas.getText()));
            double tinggi = Double.parseDouble(String.valueOf(h.getText()));

            if (ab.getText().toString().length() > 0){
                double ab = Double.parseDouble(String.valueOf(this.ab.getText()));
                // The sum of the parallel sides is 2A/h, so A=22, h=4 and ab=7 give cd = 11 - 7 =
                // 4.
                double cd = ((A * 2) / tinggi) - ab;
                double c = ab - cd;
                double miring = Math.sqrt((c* c) + (tinggi * tinggi));
                double sudutAlpa = (Math.asin(tinggi / miring)) * 180 / Math.PI;
                bc.setText(String.valueOf(df.format(miring)));
                bc.setTextColor(Color.RED);
                alpa.setText(String.valueOf(df.format(sudutAlpa) + " °"));
                alpa.setTextColor(Color.RED);
                betha.setText(String.valueOf(df.format(180 - sudutAlpa) + " °"));
                betha.setTextColor(Color.RED);
                kel.setText(String.valueOf(df.format(tinggi + (ab + miring + cd))));
                kel.setTextColor(Color.RED);
                this.cd.setText(String.valueOf(df.format(cd)));
                this.cd.setTextColor(Color.RED);

            } else if (cd.getText().toString().length() > 0){
                double cd = Double.parseDouble(String.valueOf(this.cd.getText()));
                // This mirrors the ab case: A=22, h=4 and cd=4 give ab=7.
                double ab = ((A*2)/tinggi) - cd;
                double c = ab - cd;
                double miring = Math.sqrt((c* c) + (tinggi * tinggi));
                double sudutAlpa = (Math.asin(tinggi / miring)) * 180 / Math.PI;
                bc.setText(String.valueOf(df.format(miring)));
                bc.setTextColor(Color.RED);
                alpa.setText(String.valueOf(df.format(sudutAlpa) + " °"));
                alpa.setTextColor(Color.RED);
                betha.setText(String.valueOf(df.format(180 - sudutAlpa) + " °"));
                betha.setTextColor(Color.RED);
                kel.setText(String.valueOf(df.format(ab + miring + cd + tinggi)));
                kel.setTextColor(Color.RED);
                this.ab.setText(String.valueOf(df.format(ab)));
                this.ab.setTextColor(Color.RED);

            } else if (alpa.getText().toString().length() > 0){
                // The degree sign appended by earlier output is stripped, and parseDouble ignores
                // the leftover trailing space, so "53.13 °" reads as 53.13.
                double alpa = Double.parseDouble(String.valueOf(this.alpa.getText()).replace("°", ""));
                // The leg is h/sin(alpha), and dg is its horizontal run, which equals AB-CD. With
                // the area's 2A/h = AB+CD, this gives AB = A/h + dg/2. For example, alpha 53.13,
                // h=4 and A=22 give a leg of 5, dg=3, Ab=7 and cd=4.
                double miring = tinggi / Math.sin(Math.toRadians(alpa));
                double dg = Math.sqrt(miring*miring - tinggi*tinggi);
                double Ab = A/tinggi + dg * 0.5;
                double cd = Ab - dg;
                this.bc.setText(String.valueOf(df.format(miring)));
                this.bc.setTextColor(Color.RED);
                this.cd.setText(String.valueOf(df.format(cd)));
                this.cd.setTextColor(Color.RED);
                this.betha.setText(String.valueOf(df.format(180 - alpa) + " °"));
                this.betha.setTextColor(Color.RED);
                this.kel.setText(String.valueOf(df.format(Ab + miring + cd + tinggi)));
                this.kel.setTextColor(Color.RED);
                this.ab.setText(String.valueOf(df.format(Ab)));
                this.ab.setTextColor(Color.RED);

            } else {
                // The area and height alone are not enough to fix the shape.
                dataSalah();
            }

        } else {
            // No supported combination of filled fields was found.
            dataSalah();
        }

    }
    /**
     * Shows a short "Incorect Data" toast near the top of the screen, 120 pixels down, with a
     * custom background drawable.
     */
    public void dataSalah(){
        Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                "Incorect Data", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 120);
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }
}
