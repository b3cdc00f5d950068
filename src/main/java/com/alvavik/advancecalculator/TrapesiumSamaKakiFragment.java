/*
 * Computes an isosceles trapezoid from whichever values the user has typed into the fragment's
 * text fields, and writes the missing values back into those same fields. onCreateView binds the
 * fields and two buttons. The compute button runs hitung, which reads the filled fields, picks a
 * formula branch and writes its results in red. The clear button empties every field and resets it
 * to black. Unparseable text and input combinations that fit no branch both end in dataSalah's
 * toast.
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

public class TrapesiumSamaKakiFragment extends Fragment {

    /**
     * Each field is both an input and an output: hitung reads the filled ones and overwrites the
     * ones it derives. A field can therefore be an input on one press and a result on the next.
     */
    private EditText ab, bc, cd, alpa, betha, kel, luas, h;
    Button cal, clear;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_trapesium_sama_kaki, container, false);


        // bc is bound to the view with id s; hitung writes the leg length into it.
        ab = rootView.findViewById(R.id.ab);
        bc = rootView.findViewById(R.id.s);
        cd = rootView.findViewById(R.id.cd);
        h = rootView.findViewById(R.id.h);
        alpa = rootView.findViewById(R.id.O1);
        betha = rootView.findViewById(R.id.O2);
        kel = rootView.findViewById(R.id.kel);
        luas = rootView.findViewById(R.id.luas);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);

        // Color is reset along with the text because red marks a computed value; otherwise a
        // number the user types into a former result field would still show red.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ab.getText().clear();
                bc.getText().clear();
                cd.getText().clear();
                h.getText().clear();
                alpa.getText().clear();
                betha.getText().clear();
                kel.getText().clear();
                luas.getText().clear();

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

        // Any Double.parseDouble failure in hitung, such as text "abc" or a lone "-", ends in the
        // same toast as an input combination that fits no branch.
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

    /**
     * Picks a branch from which fields are non-empty, in this order: ab, cd and h; then area with
     * ab; then ab and cd with an angle. An earlier branch wins and overwrites the fields a later
     * one would have read. A field counts as given once it holds any text, and that text must
     * parse as a double. When no branch fits, dataSalah shows the error toast.
     */
    public void hitung(View view) {
        // Pattern #.## keeps at most two fraction digits and drops trailing zeros, so 24.0 prints
        // as 24 and 53.1301 as 53.13. US symbols force a dot separator, so text written back still
        // parses on the next press.
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));


        if (ab.getText().toString().length() > 0 && cd.getText().toString().length() > 0
                && h.getText().toString().length() > 0) {
            double input1 = Double.parseDouble(String.valueOf(ab.getText()));
            double input2 = Double.parseDouble(String.valueOf(cd.getText()));
            double input3 = Double.parseDouble(String.valueOf(h.getText()));

            // d is the overhang on each side, half the difference of the parallel sides, and the
            // leg s is the hypotenuse over d and the height. Example ab 10, cd 4, h 4: d 3, s 5,
            // Alpha asin(0.8) = 53.13°, Betha 126.87°, perimeter 24, area 0.5 * 4 * 14 = 28.
            double d = (input1 - input2) / 2;
            double s = Math.sqrt((input3 * input3) + (d * d));
            // asin returns radians, and 180/PI turns them into degrees. The two angles along one
            // leg sum to 180°, which gives Betha.
            double Alpha = Math.asin(input3/s) * 180 / Math.PI;
            double Betha = 180.0 - Alpha;
            double Keliling = (input1 + s + s + input2);
            double Luas = 0.5 * input3 * (input1 + input2);

            bc.setText(String.valueOf(df.format(s)));
            bc.setTextColor(Color.RED);

            alpa.setText(String.valueOf(df.format(Alpha)+ " °"));
            alpa.setTextColor(Color.RED);

            betha.setText(String.valueOf(df.format(Betha)+ " °"));
            betha.setTextColor(Color.RED);

            kel.setText(String.valueOf(df.format(Keliling)));
            kel.setTextColor(Color.RED);

            luas.setText(String.valueOf(df.format(Luas)));
            luas.setTextColor(Color.RED);
        } else if (luas.getText().toString().length() > 0 &&  ab.getText().toString().length() > 0) {
            double valueLuas = Double.parseDouble(String.valueOf(luas.getText()));
            double ab = Double.parseDouble(String.valueOf(this.ab.getText()));
            if (cd.getText().toString().length() > 0){
                double cd = Double.parseDouble(String.valueOf(this.cd.getText()));
                // From area = h(ab+cd)/2: area 28, ab 10 and cd 4 give h = 56/14 = 4, and then the
                // same legs and angles as the first branch.
                double h = (2 * valueLuas) / (ab+cd);
                double d = (ab-cd)/2;
                double s = Math.sqrt((h*h) + (d*d));
                double alpha = Math.asin(h/s) * 180 / Math.PI;
                double betha = 180 - alpha;
                double kel = ab + s + s + cd;

                bc.setText(String.valueOf(df.format(s)));
                bc.setTextColor(Color.RED);

                alpa.setText(String.valueOf(df.format(alpha)+ " °"));
                alpa.setTextColor(Color.RED);

                this.betha.setText(String.valueOf(df.format(betha)+ " °"));
                this.betha.setTextColor(Color.RED);

                this.kel.setText(String.valueOf(df.format(kel)));
                this.kel.setTextColor(Color.RED);

                this.h.setText(String.valueOf(df.format(h)));
                this.h.setTextColor(Color.RED);
            }else if (h.getText().toString().length() > 0){
                double h = Double.parseDouble(String.valueOf(this.h.getText()));
                // Here the same area formula is solved for the other base: area 28, h 4 and ab 10
                // give cd = 56/4 - 10 = 4.
                double cd = ((2 * valueLuas) /h) - ab;
                double d = (ab-cd)/2;
                double s = Math.sqrt((h*h) + (d*d));
                double alpha = Math.asin(h/s) * 180 / Math.PI;
                double betha = 180 - alpha;
                double kel = ab + s + s + cd;

                bc.setText(String.valueOf(df.format(s)));
                bc.setTextColor(Color.RED);

                alpa.setText(String.valueOf(df.format(alpha)+ " °"));
                alpa.setTextColor(Color.RED);

                this.betha.setText(String.valueOf(df.format(betha)+ " °"));
                this.betha.setTextColor(Color.RED);

                this.kel.setText(String.valueOf(df.format(kel)));
                this.kel.setTextColor(Color.RED);

                this.cd.setText(String.valueOf(df.format(cd)));
                this.cd.setTextColor(Color.RED);

            }else {
                dataSalah();
            }
        } else if (ab.getText().toString().length() > 0 && cd.getText().toString().length() > 0 ){
            double ab = Double.parseDouble(String.valueOf(this.ab.getText()));
            double cd = Double.parseDouble(String.valueOf(this.cd.getText()));
         if(alpa.getText().toString().length() > 0){
             // Stripping the degree sign lets an earlier result such as "53.13 °" be reused as
             // input; parseDouble ignores the leftover space.
             double alpha = Double.parseDouble(String.valueOf(this.alpa.getText()).replace("°", ""));
             // The code takes cos(alpha) = d/s, so s = d/cos(alpha), and the height then follows
             // from Pythagoras. Example ab 10, cd 4, alpha 53.13: cos 0.6, d 3, s 5, h 4.
             double cosAlpha = Math.cos(Math.toRadians(alpha));
             double d = (ab - cd) / 2;
             double s = d / cosAlpha;
             double h = Math.sqrt((s*s) - (d*d));
             double betha = 180 - alpha;
             double kel = ab + s + s + cd;
             double luas = 0.5*h*(ab+cd);

             bc.setText(String.valueOf(df.format(s)));
             bc.setTextColor(Color.RED);

             this.betha.setText(String.valueOf(df.format(betha)+ " °"));
             this.betha.setTextColor(Color.RED);

             this.kel.setText(String.valueOf(df.format(kel)));
             this.kel.setTextColor(Color.RED);

             this.luas.setText(String.valueOf(df.format(luas)));
             this.luas.setTextColor(Color.RED);

             this.h.setText(String.valueOf(df.format(h)));
             this.h.setTextColor(Color.RED);

         } else if(betha.getText().toString().length() > 0) {
             // sin(Betha - 90°) equals the cosine of alpha, so the rest matches the alpha branch.
             // Example Betha 126.87: Betha - 90 = 36.87, sin 0.6, alpha = 90 - 36.87 = 53.13.
             double Betha = Double.parseDouble(String.valueOf(this.betha.getText()).replace("°", ""));
             double bethaMinus90 = Betha - 90;
             double cosAlpha = Math.sin(Math.toRadians(bethaMinus90));
             double d = (ab - cd) / 2;
             double s = d / cosAlpha;
             double h = Math.sqrt((s*s) - (d*d));
             double alpha = 90 - bethaMinus90;
             double kel = ab + s + s + cd;
             double luas = 0.5*h*(ab+cd);


             bc.setText(String.valueOf(df.format(s)));
             bc.setTextColor(Color.RED);

             alpa.setText(String.valueOf(df.format(alpha)+ " °"));
             alpa.setTextColor(Color.RED);

             this.kel.setText(String.valueOf(df.format(kel)));
             this.kel.setTextColor(Color.RED);

             this.luas.setText(String.valueOf(df.format(luas)));
             this.luas.setTextColor(Color.RED);

             this.h.setText(String.valueOf(df.format(h)));
             this.h.setTextColor(Color.RED);

         }else {
             dataSalah();
         }

        }else {
            dataSalah();
        }
    }

    /**
     * getActivity() is dereferenced, so the fragment must be attached when this runs; the toast
     * appears 120 pixels below the top edge.
     */
    public void dataSalah() {
        Context context = getActivity().getApplicationContext();
        String text = "Data salah";
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 120);
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }
}
