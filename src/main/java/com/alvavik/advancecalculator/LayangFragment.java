/*
 * Computes a kite's missing measurements from the numbers typed into one screen. onCreateView
 * inflates the layout, binds nine EditText fields and two buttons, and wires them together. The
 * calculate button runs hitung, which decides from which fields hold text what is given and writes
 * the derived values back as red text. A NumberFormatException thrown while parsing, or a
 * combination hitung cannot use, ends in dataSalah's toast. The clear button empties every field
 * and turns all text black again.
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

public class LayangFragment extends Fragment {

    /**
     * d1, d2 and luas are read when filled and overwritten when derived, while S1 and S2 are only
     * read. O1, O2, O3 and kel are only written, never parsed, so their text (a trailing " °" or
     * the "S1,S2 ?" prompt) never reaches Double.parseDouble.
     */
    private EditText S1, S2, d1, d2, O1, O2, O3, kel, luas;
    Button cal,clear;


    public LayangFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView= inflater.inflate(R.layout.fragment_layang, container, false);
        S1 = rootView.findViewById(R.id.s1);
        S2 = rootView.findViewById(R.id.s2);
        d1 = rootView.findViewById(R.id.d1);
        d2 = rootView.findViewById(R.id.d2);
        O1 = rootView.findViewById(R.id.O1);
        O2 = rootView.findViewById(R.id.O2);
        O3 = rootView.findViewById(R.id.O3);
        kel = rootView.findViewById(R.id.kel);
        luas = rootView.findViewById(R.id.luas);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);

        // Colours are reset along with the text because hitung paints each derived field red and
        // nothing else sets them back, so a retyped field would otherwise still look computed.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Clear all data and editText
                //Data Input
                S1.getText().clear();
                S2.getText().clear();
                d1.getText().clear();
                d2.getText().clear();
                //Data Output
                O1.getText().clear();
                O2.getText().clear();
                O3.getText().clear();
                kel.getText().clear();
                luas.getText().clear();

                //Change Color
                S1.setTextColor(Color.BLACK);
                S2.setTextColor(Color.BLACK);
                d1.setTextColor(Color.BLACK);
                d2.setTextColor(Color.BLACK);
                O1.setTextColor(Color.BLACK);
                O2.setTextColor(Color.BLACK);
                O3.setTextColor(Color.BLACK);
                kel.setTextColor(Color.BLACK);
                luas.setTextColor(Color.BLACK);
            }
        });

        // Only NumberFormatException is caught, so a parse failure anywhere in hitung ends in the
        // same toast. Each branch parses before its first setText, so a failed parse leaves every
        // field as it was.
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
     * The branch order decides which fields count as given: d1 with d2 first, then luas with d1,
     * then luas with d2. If d1, d2 and luas are all filled, luas is recomputed and overwritten. A
     * field counts as filled by its length alone, so text such as "." passes the check.
     * Double.parseDouble then throws NumberFormatException, and the calculate listener shows the
     * error toast.
     */
    public void hitung (View rootView){
        //Variable to set decimal point (2 digit after point)
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        //Ada d1(diagonal 1) dan d2(diagonal 2)
        if((( d1.getText().toString().length() > 0 && d2.getText().toString().length() > 0 ))) {
            // Both diagonals are parsed before the sides are looked at, so a non-numeric d1 or d2
            // fails here even when only the area is wanted.
            double Dia1 = Double.parseDouble(String.valueOf(d1.getText()));
            double Dia2 = Double.parseDouble(String.valueOf(d2.getText()));
            //Hitung luas saat S1 atau S2 gak ada
            if (S1.getText().toString().length() == 0) {
                // Area is half the product of the diagonals, so d1 = 8 and d2 = 6 give 24. The
                // sides are not needed for it, so when either side is empty only luas is written
                // and kel gets a prompt instead of a perimeter.
                double lus3 = (0.5 * Dia1 * Dia2);
                // df keeps at most two fraction digits, drops trailing zeros and uses a dot as the
                // separator, so 24.0 shows as "24" and 73.7398 as "73.74". The dot lets
                // Double.parseDouble read the written text back on a later press, whatever the
                // device locale.
                luas.setText(String.valueOf(df.format(lus3)));
                luas.setTextColor(Color.RED);
                kel.setText("S1,S2 ?");
                kel.setTextColor(Color.RED);
            }else  if (S2.getText().toString().length()==0){
                double lus3 = (0.5 * Dia1 * Dia2);
                luas.setText(String.valueOf(df.format(lus3)));
                luas.setTextColor(Color.RED);
                kel.setText("S1,S2 ?");
                kel.setTextColor(Color.RED);
            }
            else if (S1.getText().toString().length() == 0 && S2.getText().toString().length() == 0){
                double lus3 = (0.5 * Dia1 * Dia2);
                luas.setText(String.valueOf(df.format(lus3)));
                luas.setTextColor(Color.RED);
                kel.setText("S1,S2 ?");
                kel.setTextColor(Color.RED);
            }
            else {
                double ss1= Double.parseDouble(String.valueOf(S1.getText())); //sisi 1 dalam double
                double ss2= Double.parseDouble(String.valueOf(S2.getText())); //sisi2 dalam double
                // Both slope values are half of d2, so the angles depend only on d2 and the two
                // sides, and d1 enters only the area.
                double ddd1 = 0.5*Dia2; //kemiringan sisi 1 = d2/2 ===== 0.5*d2(a)
                double ddd2 = 0.5*Dia2; //kemiringan sisi 2= d2/2 ===== 0.5*d2(b)
                // Math.acos returns radians, hence the 180/PI conversion. If half of d2 is longer
                // than the side, the ratio exceeds 1 and Math.acos returns NaN, which carries into
                // the angles built from it.
                double sudutS2 = Math.acos(ddd1/ss2)*180/Math.PI;
                double sudutS1 = Math.acos(ddd2/ss1)*180/Math.PI;
                // Example: S1 = S2 = 5 and d2 = 6 give sudutS2 = sudutS1 = acos(0.6) ≈ 53.13°. So
                // O1 = O3 ≈ 73.74° and O2 ≈ 106.26°. The kite has two O2 corners, and O1 + 2·O2 +
                // O3 totals 360°.
                double sudutO1 = 2*(90-sudutS2);
                double sudutO2 = sudutS2+sudutS1;
                double sudutO3 = 2*(90-sudutS1);
                // Each side is counted twice, so S1 = S2 = 5 gives 20.
                double keliling = ss1*2+ss2*2;
                double lus3 = 0.5*Dia1*Dia2;
                O1.setText(String.valueOf(df.format(sudutO1)+" °"));
                O1.setTextColor(Color.RED);
                O2.setText(String.valueOf(df.format(sudutO2)+" °"));
                O2.setTextColor(Color.RED);
                O3.setText(String.valueOf(df.format(sudutO3)+" °"));
                O3.setTextColor(Color.RED);
                kel.setText(String.valueOf(df.format(keliling)));
                kel.setTextColor(Color.RED);
                luas.setText(String.valueOf(df.format(lus3)));
                luas.setTextColor(Color.RED);
            }
        }//Ada d1 dan luas
        else if ((luas.getText().toString().length() > 0 && d1.getText().toString().length() > 0)) {
            // This branch is reached only when d1 and d2 are not both filled, so here d2 is empty
            // and gets derived from the area.
            double Dia1 = Double.parseDouble(String.valueOf(d1.getText()));
            double lus3 = Double.parseDouble(String.valueOf(luas.getText()));

            //Hitung d2 saat S1 atau S2 gak ada
            if (S1.getText().toString().length() == 0) {

                // This inverts the area formula, so luas = 24 and d1 = 8 give d2 = 48 / 8 = 6. A
                // d1 of 0 throws nothing; double division yields Infinity, or NaN for 0/0, and
                // that value is formatted into d2.
                double dd2 = (lus3 * 2 / Dia1);
                d2.setText(String.valueOf(df.format(dd2)));
                d2.setTextColor(Color.RED);
                kel.setText("S1,S2 ?");
                kel.setTextColor(Color.RED);
            }else  if (S2.getText().toString().length()==0){
                double dd2 = (lus3 * 2 / Dia1);
                d2.setText(String.valueOf(df.format(dd2)));
                d2.setTextColor(Color.RED);
                kel.setText("S1,S2 ?");
                kel.setTextColor(Color.RED);
            }
            else if (S1.getText().toString().length() == 0 && S2.getText().toString().length() == 0){
                double dd2 = (lus3 * 2 / Dia1);
                d2.setText(String.valueOf(df.format(dd2)));
                d2.setTextColor(Color.RED);
                kel.setText("S1,S2 ?");
                kel.setTextColor(Color.RED);
            }

            else {
                double ss1= Double.parseDouble(String.valueOf(S1.getText())); //sisi 1 dalam double
                double ss2= Double.parseDouble(String.valueOf(S2.getText())); //sisi2 dalam double
                // d2 is derived first because the angles below need half of it; they use the
                // unrounded value, while the text written into d2 is rounded.
                double dd2 = (lus3 * 2 / Dia1);
                double ddd1 = 0.5*dd2; //kemiringan sisi 1 = d2/2 ===== 0.5*d2(a)
                double ddd2 = 0.5*dd2; //kemiringan sisi 2= d2/2 ===== 0.5*d2(b)
                double sudutS2 = Math.acos(ddd1/ss2)*180/Math.PI;
                double sudutS1 = Math.acos(ddd2/ss1)*180/Math.PI;
                double sudutO1 = 2*(90-sudutS2);
                double sudutO2 = sudutS2+sudutS1;
                double sudutO3 = 2*(90-sudutS1);
                double keliling = ss1*2+ss2*2;
                O1.setText(String.valueOf(df.format(sudutO1)+" °"));
                O1.setTextColor(Color.RED);
                O2.setText(String.valueOf(df.format(sudutO2)+" °"));
                O2.setTextColor(Color.RED);
                O3.setText(String.valueOf(df.format(sudutO3)+" °"));
                O3.setTextColor(Color.RED);
                // Writing d2 back fills it, so a second press takes the first branch and
                // recomputes the area from the rounded diagonal.
                d2.setText(String.valueOf(df.format(dd2)));
                d2.setTextColor(Color.RED);
                kel.setText(String.valueOf(df.format(keliling)));
                kel.setTextColor(Color.RED);

            }

            //Ada d2 dan luas
        }else if ((luas.getText().toString().length() > 0 && d2.getText().toString().length() > 0)) {
            // The earlier branches cover d1 with d2 and d1 with luas, so d1 is empty here and is
            // derived as 2·luas/d2: luas = 24 and d2 = 6 give 8.
            double Dia2 = Double.parseDouble(String.valueOf(d2.getText()));
            double lus3 = Double.parseDouble(String.valueOf(luas.getText()));

            //Hitung d1 saat S1 atau S2 gak ada
            if (S1.getText().toString().length() == 0) {

                double dd1 = (lus3 * 2 / Dia2);
                d1.setText(String.valueOf(df.format(dd1)));
                d1.setTextColor(Color.RED);
                kel.setText("S1,S2 ?");
                kel.setTextColor(Color.RED);
            }else  if (S2.getText().toString().length()==0){
                double dd1 = (lus3 * 2 / Dia2);
                d1.setText(String.valueOf(df.format(dd1)));
                d1.setTextColor(Color.RED);
                kel.setText("S1,S2 ?");
                kel.setTextColor(Color.RED);
            }
            else if (S1.getText().toString().length() == 0 && S2.getText().toString().length() == 0){
                double dd1 = (lus3 * 2 / Dia2);
                d1.setText(String.valueOf(df.format(dd1)));
                d1.setTextColor(Color.RED);
                kel.setText("S1,S2 ?");
                kel.setTextColor(Color.RED);
            }
            else {
                double ss1= Double.parseDouble(String.valueOf(S1.getText())); //sisi 1 dalam double
                double ss2= Double.parseDouble(String.valueOf(S2.getText())); //sisi2 dalam double
                double ddd1 = 0.5*Dia2; //kemiringan sisi 1 = d2/2 ===== 0.5*d2(a)
                double ddd2 = 0.5*Dia2; //kemiringan sisi 2= d2/2 ===== 0.5*d2(b)
                double sudutS2 = Math.acos(ddd1/ss2)*180/Math.PI;
                double sudutS1 = Math.acos(ddd2/ss1)*180/Math.PI;
                double sudutO1 = 2*(90-sudutS2);
                double sudutO2 = sudutS2+sudutS1;
                double sudutO3 = 2*(90-sudutS1);
                double keliling = ss1*2+ss2*2;
                O1.setText(String.valueOf(df.format(sudutO1)+" °"));
                O1.setTextColor(Color.RED);
                O2.setText(String.valueOf(df.format(sudutO2)+" °"));
                O2.setTextColor(Color.RED);
                O3.setText(String.valueOf(df.format(sudutO3)+" °"));
                O3.setTextColor(Color.RED);
                d1.setText(String.valueOf(df.format((lus3*2/Dia2))));
                d1.setTextColor(Color.RED);
                kel.setText(String.valueOf(df.format(keliling)));
                kel.setTextColor(Color.RED);
            }
        }
        else {
            // None of the pairs d1 and d2, luas and d1, or luas and d2 holds text, so nothing can
            // be derived.
            dataSalah();

        }
    }
    /**
     * Shows a short toast 120 pixels below the top of the screen on the toast drawable. It reaches
     * the application context through getActivity(), so the fragment must be attached when this
     * runs.
     */
    public void dataSalah(){
        CharSequence teks = "Data Salah";
        Toast toast= Toast.makeText(getActivity().getApplicationContext(),teks,Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP,0,120);
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }

}
