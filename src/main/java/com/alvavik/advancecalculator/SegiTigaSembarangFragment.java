/*
 * Binds ten triangle fields and two buttons once in onCreateView, and the clear handler, the
 * calculate handler and hitung all work on those same EditText references. The calculate button
 * calls hitung. A NumberFormatException from a non-empty but non-numeric field becomes the
 * dataSalah toast. hitung draws on Heron's formula, the law of cosines and the law of sines, and
 * every branch gives each output field the same meaning.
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
 * Solves a general triangle from whichever fields are filled. The branches in hitung are tried in a
 * fixed order, and the first match decides which inputs count. The order is: three sides; A and B
 * with alpa or betha; A and C with gama or alpa; B, C and gama. Results go back into the same
 * fields in red, and clear resets every field to black.
 */
public class SegiTigaSembarangFragment extends Fragment {

    /**
     * Side A, which is treated as the side opposite the angle in alpa in every branch of hitung.
     */
    private EditText sideA;
    private EditText sideB;
    private EditText sideC;
    /**
     * Holds 2·area / C, the height onto side C, in every branch.
     */
    private EditText h1;
    /**
     * Holds 2·area / A, the height onto side A, in every branch.
     */
    private EditText h2;
    /**
     * Angles in degrees opposite sides A, B and C, written out with a degree suffix.
     */
    private EditText alpa, betha, gama;
    /**
     * Receives the perimeter A + B + C and is never read as input.
     */
    private EditText kel;
    /**
     * Receives the area and is never read as input.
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
        // attachToRoot is false because the fragment manager adds the view; rootView is final so
        // the click listener can capture it.
        final View rootView = inflater.inflate(R.layout.fragment_segi_tiga_sembarang, container, false);

        sideA = rootView.findViewById(R.id.a);
        sideB = rootView.findViewById(R.id.b);
        sideC = rootView.findViewById(R.id.c);
        h1 = rootView.findViewById(R.id.h1);
        h2 = rootView.findViewById(R.id.h2);
        alpa = rootView.findViewById(R.id.O1);
        betha = rootView.findViewById(R.id.O2);
        gama = rootView.findViewById(R.id.O3);
        kel = rootView.findViewById(R.id.kel);
        luas = rootView.findViewById(R.id.luas);

        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);

        // Clears inputs and results alike, so the next calculation chooses its branch only from
        // what is typed afterwards.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sideA.getText().clear();
                sideB.getText().clear();
                sideC.getText().clear();
                h1.getText().clear();
                h2.getText().clear();
                alpa.getText().clear();
                betha.getText().clear();
                gama.getText().clear();
                kel.getText().clear();
                luas.getText().clear();


                sideA.setTextColor(Color.BLACK);
                sideB.setTextColor(Color.BLACK);
                sideC.setTextColor(Color.BLACK);
                h1.setTextColor(Color.BLACK);
                h2.setTextColor(Color.BLACK);
                alpa.setTextColor(Color.BLACK);
                betha.setTextColor(Color.BLACK);
                gama.setTextColor(Color.BLACK);
                kel.setTextColor(Color.BLACK);
                luas.setTextColor(Color.BLACK);
            }
        });

        cal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only NumberFormatException is caught: text such as "-" or "3cm" passes the
                // non-empty checks in hitung but fails Double.parseDouble.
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
     * Fields are only checked for being non-empty before Double.parseDouble. Results are written
     * into the input fields, so a second press reads them as inputs. After any two-side solve the
     * third side is filled, so the three-side branch runs next. Angle results carry a " °" suffix,
     * which is dropped before an angle is parsed again.
     */
    public void hitung(View v) {
        // Allows up to two decimals with a '.' separator whatever the device locale, so results
        // parse back with Double.parseDouble; 36.8699 becomes "36.87" and 4.0 becomes "4".
        DecimalFormat format = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));

        if (sideA.getText().toString().length() > 0 && sideB.getText().toString().length() > 0 && sideC.getText().toString().length() > 0) {

            double a = Double.parseDouble(String.valueOf(sideA.getText()));
            double b = Double.parseDouble(String.valueOf(sideB.getText()));
            double c = Double.parseDouble(String.valueOf(sideC.getText()));
            // d is the perimeter and e the semi-perimeter; f is Heron's area and g twice the area,
            // so g divided by a side gives the height onto that side. For 3, 4, 5: d 12, e 6, f
            // sqrt(6·3·2·1) = 6, g 12, then 2.4 onto C and 4 onto A. Sides that break the triangle
            // inequality make the product negative and f NaN, and that value is formatted into the
            // fields rather than reported by dataSalah.
            double d = a + b + c;
            double e = 0.5 * d;
            double f = Math.sqrt(e * (e - a) * (e - b) * (e - c));
            double g = 2 * f;
            double h = g / c;
            // i is the angle opposite A and j the angle opposite B, by the law of cosines, so
            // either may come out obtuse. For 3, 4, 5 they are 36.87° and 53.13°, leaving 90° for
            // gama.
            double i = Math.acos((b * b + c * c - a * a) / (2 * b * c)) * 180 / Math.PI;
            double j = Math.acos((a * a + c * c - b * b) / (2 * a * c)) * 180 / Math.PI;

            h1.setText(String.valueOf(format.format(h)));
            h1.setTextColor(Color.RED);

            h2.setText(String.valueOf(format.format(g / a)));
            h2.setTextColor(Color.RED);

            alpa.setText(String.valueOf(format.format(i) + " \u00B0"));
            alpa.setTextColor(Color.RED);

            betha.setText(String.valueOf(format.format(j) + " \u00B0"));
            betha.setTextColor(Color.RED);

            // gama takes the remainder of 180°, computed from the unrounded i and j.
            gama.setText(String.valueOf(format.format((180) - i - j) + " \u00B0"));
            gama.setTextColor(Color.RED);

            kel.setText(String.valueOf(format.format(d)));
            kel.setTextColor(Color.RED);

            luas.setText(String.valueOf(format.format(f)));
            luas.setTextColor(Color.RED);

        } else if (sideA.getText().toString().length() > 0 && sideB.getText().toString().length() > 0){

            // With A and B known, alpa is tried before betha, so when both are filled betha is
            // treated as an output and overwritten.
            double a = Double.parseDouble(String.valueOf(sideA.getText()));
            double b = Double.parseDouble(String.valueOf(sideB.getText()));

            if (alpa.getText().toString().length() > 0){
                // Removing the degree sign leaves a trailing space, which Double.parseDouble
                // trims, so a previously written "36.87 °" reads as 36.87.
                double alph = Double.parseDouble(String.valueOf(alpa.getText()).replace("\u00B0", ""));
                // Law of sines: d = sin(alpha)·B/A is sin(beta), e is beta in degrees, f is gamma,
                // h = ½·A·B·sin(gamma) is the area and i = A·sin(gamma)/sin(alpha) is side C.
                // Math.asin returns at most 90°, so an obtuse beta is never produced, and d above
                // 1 makes every result NaN. For A 3, B 4, alpa 36.87: d 0.8, e 53.13, f 90, h 6, i
                // 5.
                double c = Math.sin(Math.toRadians(alph));
                double d = c * b / a;
                double e = Math.asin(d) * 180/Math.PI;
                double f = 180 - alph - e;
                double g = Math.sin(Math.toRadians(f));
                double h = 0.5 * a * b * g;
                double i = g * a / c;
                double j = 2 * h;

                sideC.setText(String.valueOf(format.format(i)));
                sideC.setTextColor(Color.RED);

                h1.setText(String.valueOf(format.format(j / i)));
                h1.setTextColor(Color.RED);

                h2.setText(String.valueOf(format.format(j / a)));
                h2.setTextColor(Color.RED);

                betha.setText(String.valueOf(format.format(e) + " \u00B0"));
                betha.setTextColor(Color.RED);

                gama.setText(String.valueOf(format.format(f) + " \u00B0"));
                gama.setTextColor(Color.RED);

                kel.setText(String.valueOf(format.format(a + b + i)));
                kel.setTextColor(Color.RED);

                luas.setText(String.valueOf(format.format(h)));
                luas.setTextColor(Color.RED);

            }else if (betha.getText().toString().length() > 0){
                double beth = Double.parseDouble(String.valueOf(betha.getText()).replace("\u00B0", ""));
                // Mirrors the alpa case: d = sin(beta)·A/B is sin(alpha), and side C is
                // A·sin(gamma)/d. For A 3, B 4, betha 53.13: d 0.6, e 36.87, f 90, i 5.
                double c = Math.sin(Math.toRadians(beth));
                double d = c * a / b;
                double e = Math.asin(d) * 180/Math.PI;
                double f = 180 - e - beth;
                double g = Math.sin(Math.toRadians(f));
                double h = 0.5 * a * b * g;
                double i = g * a / d;
                double j = 2 * h;

                sideC.setText(String.valueOf(format.format(i)));
                sideC.setTextColor(Color.RED);

                h1.setText(String.valueOf(format.format(j / i)));
                h1.setTextColor(Color.RED);

                h2.setText(String.valueOf(format.format(j / a)));
                h2.setTextColor(Color.RED);

                alpa.setText(String.valueOf(format.format(e) + " \u00B0"));
                alpa.setTextColor(Color.RED);

                gama.setText(String.valueOf(format.format(f) + " \u00B0"));
                gama.setTextColor(Color.RED);

                kel.setText(String.valueOf(format.format(a + b + i)));
                kel.setTextColor(Color.RED);

                luas.setText(String.valueOf(format.format(h)));
                luas.setTextColor(Color.RED);

            }else{
                dataSalah();
            }

        }else if (sideA.getText().toString().length() > 0 && sideC.getText().toString().length() > 0){

            // Local b holds side C here, so ½·a·b·g is ½·A·C·sin(beta) and j/b is the height onto
            // C.
            double a = Double.parseDouble(String.valueOf(sideA.getText()));
            double b = Double.parseDouble(String.valueOf(sideC.getText()));

            // gama is tried before alpa. d = sin(gamma)·A/C gives alpha as e, f is beta and i =
            // A·sin(beta)/sin(alpha) is side B. For A 3, C 5, gama 90: d 0.6, e 36.87, f 53.13,
            // area 6, i 4.
            if (gama.getText().toString().length() > 0){
                double gam = Double.parseDouble(String.valueOf(gama.getText()).replace("\u00B0", ""));
                double c = Math.sin(Math.toRadians(gam));
                double d = c * a / b;
                double e = Math.asin(d) * 180/Math.PI;
                double f = 180 - e - gam;
                double g = Math.sin(Math.toRadians(f));
                double h = 0.5 * a * b * g;
                double i = g * a / d;
                double j = 2 * h;

                sideB.setText(String.valueOf(format.format(i)));
                sideB.setTextColor(Color.RED);

                h1.setText(String.valueOf(format.format(j / b)));
                h1.setTextColor(Color.RED);

                h2.setText(String.valueOf(format.format(j / a)));
                h2.setTextColor(Color.RED);

                alpa.setText(String.valueOf(format.format(e) + " \u00B0"));
                alpa.setTextColor(Color.RED);

                betha.setText(String.valueOf(format.format(f) + " \u00B0"));
                betha.setTextColor(Color.RED);

                kel.setText(String.valueOf(format.format(a + i + b)));
                kel.setTextColor(Color.RED);

                luas.setText(String.valueOf(format.format(h)));
                luas.setTextColor(Color.RED);

            }else if (alpa.getText().toString().length() > 0){
                double alph = Double.parseDouble(String.valueOf(alpa.getText()).replace("\u00B0", ""));
                // d = sin(alpha)·C/A is sin(gamma), which is written to gama; f is beta and i =
                // A·sin(beta)/sin(alpha) is side B. For A 3, C 5, alpa 36.87: d 1, e 90, f 53.13,
                // i 4.
                double c = Math.sin(Math.toRadians(alph));
                double d = c * b / a;
                double e = Math.asin(d) * 180/Math.PI;
                double f = 180 - alph - e;
                double g = Math.sin(Math.toRadians(f));
                double h = 0.5 * a * b * g;
                double i = g * a / c;
                double j = 2 * h;

                sideB.setText(String.valueOf(format.format(i)));
                sideB.setTextColor(Color.RED);

                h1.setText(String.valueOf(format.format(j / b)));
                h1.setTextColor(Color.RED);

                h2.setText(String.valueOf(format.format(j / a)));
                h2.setTextColor(Color.RED);

                gama.setText(String.valueOf(format.format(e) + " \u00B0"));
                gama.setTextColor(Color.RED);

                betha.setText(String.valueOf(format.format(f) + " \u00B0"));
                betha.setTextColor(Color.RED);

                kel.setText(String.valueOf(format.format(a + i + b)));
                kel.setTextColor(Color.RED);

                luas.setText(String.valueOf(format.format(h)));
                luas.setTextColor(Color.RED);

            }else{
                dataSalah();
            }

        }else if (sideB.getText().toString().length() > 0 && sideC.getText().toString().length() > 0 && gama.getText().toString().length() > 0){
            // Reached only when A is empty, since a filled A with B or C is caught by an earlier
            // branch. Locals a and b hold B and C: d = sin(gamma)·B/C is sin(beta), f is alpha and
            // i = B·sin(alpha)/sin(beta) is side A. For B 4, C 5, gama 90: e 53.13, f 36.87, area
            // 6, i 3.
            double a = Double.parseDouble(String.valueOf(sideB.getText()));
            double b = Double.parseDouble(String.valueOf(sideC.getText()));
            double gam = Double.parseDouble(String.valueOf(gama.getText()).replace("\u00B0", ""));
            double c = Math.sin(Math.toRadians(gam));
            double d = c * a / b;
            double e = Math.asin(d) * 180/Math.PI;
            double f = 180 - e - gam;
            double g = Math.sin(Math.toRadians(f));
            double h = 0.5 * a * b * g;
            double i = g * a / d;
            double j = 2 * h;

            sideA.setText(String.valueOf(format.format(i)));
            sideA.setTextColor(Color.RED);

            h1.setText(String.valueOf(format.format(j / b)));
            h1.setTextColor(Color.RED);

            h2.setText(String.valueOf(format.format(j / i)));
            h2.setTextColor(Color.RED);

            alpa.setText(String.valueOf(format.format(f) + " \u00B0"));
            alpa.setTextColor(Color.RED);

            betha.setText(String.valueOf(format.format(e) + " \u00B0"));
            betha.setTextColor(Color.RED);

            kel.setText(String.valueOf(format.format(a + i + b)));
            kel.setTextColor(Color.RED);

            luas.setText(String.valueOf(format.format(h)));
            luas.setTextColor(Color.RED);

        }else{
            // Covers every combination not listed above, such as B and C with alpa or betha, or a
            // single side.
            dataSalah();
        }
    }

    /**
     * Error toast for any field combination that hitung does not accept. It appears near the top,
     * 120 px down. getActivity() is null once the fragment is detached.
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
