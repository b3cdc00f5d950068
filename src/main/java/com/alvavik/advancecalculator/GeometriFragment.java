/*
 * Geometric-sequence calculator screen: from an index i, its term Ui and a second index n, it
 * derives the ratio, first term, other terms and partial sums. onCreateView looks up the eleven
 * boxes and wires two buttons: clear empties every box and resets its colour, and calculate runs
 * hitung and turns a NumberFormatException into the dataSalah toast. hitung picks a case from
 * which boxes are non-empty and parses all the values it needs first. It then writes each derived
 * value, rounded to two decimals, in red. Besides i, n and Ui, either Un or r must be given; m is
 * optional, and when it is empty Um and Sm show "No Data".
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

public class GeometriFragment extends Fragment {

    /**
     * Each box is both an input and an output: hitung reads the non-empty ones and writes derived
     * values into others, which stay filled for the next press.
     */
    private EditText i, n, m, r, U1, Ui, Si, Un, Um, Sn, Sm;
    Button cal, clear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_geometri, container, false);
        i = rootView.findViewById(R.id.i);
        n = rootView.findViewById(R.id.n);
        m = rootView.findViewById(R.id.m);
        // The ratio box r is bound to the view with id d.
        r = rootView.findViewById(R.id.d);
        U1 = rootView.findViewById(R.id.U1);
        Ui = rootView.findViewById(R.id.Ui);
        Si = rootView.findViewById(R.id.Si);
        Un = rootView.findViewById(R.id.Un);
        Um = rootView.findViewById(R.id.Um);
        Sn = rootView.findViewById(R.id.Sn);
        Sm = rootView.findViewById(R.id.Sm);
        cal = rootView.findViewById(R.id.btn_cal);

        clear = rootView.findViewById(R.id.btn_clear);
        // Colours are reset as well because hitung paints each box it writes red, and that colour
        // stays on the box for any text typed later.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                i.getText().clear();
                n.getText().clear();
                m.getText().clear();
                r.getText().clear();
                U1.getText().clear();
                Ui.getText().clear();
                Si.getText().clear();
                Un.getText().clear();
                Um.getText().clear();
                Sn.getText().clear();
                Sm.getText().clear();

                i.setTextColor(Color.BLACK);
                n.setTextColor(Color.BLACK);
                m.setTextColor(Color.BLACK);
                r.setTextColor(Color.BLACK);
                U1.setTextColor(Color.BLACK);
                Ui.setTextColor(Color.BLACK);
                Si.setTextColor(Color.BLACK);
                Un.setTextColor(Color.BLACK);
                Sn.setTextColor(Color.BLACK);
                Um.setTextColor(Color.BLACK);
                Sm.setTextColor(Color.BLACK);
            }
        });

        // hitung parses every value it uses before it writes any box, so a NumberFormatException
        // from Double.parseDouble, such as for "." or "1,5", leaves the screen unchanged and only
        // shows the toast.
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
     * Cases are chosen by which boxes are non-empty: i, n and Ui are always needed; then Un, which
     * yields r, or else r, which yields Un; then m, which adds Um and Sm.
     */
    public void hitung(View rootView) {
        double iNum, nNum, mNum, rNum, UiNum, UnNum, UmNum;

        // Locale.US keeps "." as the decimal separator on any device, so a written result parses
        // back with Double.parseDouble; "#.##" drops trailing zeros and keeps at most two
        // decimals, so 80.0 shows as "80" and 3.14159 as "3.14".
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));

        // Only emptiness is checked here; text that is not a number passes this test and fails
        // later in parseDouble.
        if (i.getText().toString().length() > 0 && n.getText().toString().length() > 0 && Ui.getText().toString().length() > 0) {
            iNum = Double.parseDouble(String.valueOf(i.getText()));
            nNum = Double.parseDouble(String.valueOf(n.getText()));
            UiNum = Double.parseDouble(String.valueOf(Ui.getText()));

            // Un is checked before r, so when both are filled r is recomputed from Un and
            // overwritten.
            if (Un.getText().toString().length() > 0) {
                UnNum = Double.parseDouble(String.valueOf(Un.getText()));
                // With m empty, only r, U1, Si and Sn can be derived; Um and Sm get the text "No
                // Data" instead.
                if (m.getText().toString().length() == 0) {
                    double iMinusOne = iNum - 1;
                    // From Un = Ui·r^(n−i), r is the (n−i)-th root of Un/Ui: with i = 2, Ui = 6, n
                    // = 4, Un = 54 this is 9^(1/2) = 3.
                    rNum = Math.pow(UnNum / UiNum, 1 / (nNum - iNum));
                    // Both branches use the same sum U1(r^k − 1)/(r − 1). The split only orders
                    // the operands so that numerator and denominator stay positive when 0 < r < 1.
                    // For r = 1 every term is U1, so the sum of k terms is k·U1.
                    if (rNum > 1) {
                        double temprdec = rNum - 1;

                        // Ui = U1·r^(i−1), so U1 = 6 / 3^1 = 2 in the example.
                        double U1Num = UiNum / (Math.pow(rNum, iMinusOne));
                        // In the example Si = 2·(3^2 − 1)/2 = 8 (2 + 6) and Sn = 2·(3^4 − 1)/2 =
                        // 80 (2 + 6 + 18 + 54).
                        double SiNum = (U1Num * (Math.pow(rNum, iNum) - 1)) / temprdec;
                        double SnNum = (U1Num * (Math.pow(rNum, nNum) - 1)) / temprdec;

                        // The computed r replaces whatever the r box held; Un stays filled, so
                        // pressing again repeats this branch rather than the one that reads r.
                        r.setText(String.valueOf(df.format(rNum)));
                        r.setTextColor(Color.RED);
                        U1.setText(String.valueOf(df.format(U1Num)));
                        U1.setTextColor(Color.RED);
                        Um.setText("No Data");
                        Um.setTextColor(Color.RED);
                        Sn.setText(String.valueOf(df.format(SnNum)));
                        Sn.setTextColor(Color.RED);
                        Si.setText(String.valueOf(df.format(SiNum)));
                        Si.setTextColor(Color.RED);
                        Sm.setText("No Data");
                        Sm.setTextColor(Color.RED);


                    } else {
                        // Here temprdec is 0 when r = 1, which is why each sum below tests rNum ==
                        // 1 before dividing by it.
                        double temprdec = 1 - rNum;

                        double U1Num = UiNum / (Math.pow(rNum, iMinusOne));
                        // Example for r < 1: U1 = 8, r = 0.5, i = 3 gives Si = 8·(1 − 0.125)/0.5 =
                        // 14, that is 8 + 4 + 2.
                        double SiNum = rNum == 1 ? U1Num * iNum : (U1Num * (1 - Math.pow(rNum, iNum))) / temprdec;
                        double SnNum = rNum == 1 ? U1Num * nNum : (U1Num * (1 - Math.pow(rNum, nNum))) / temprdec;

                        r.setText(String.valueOf(df.format(rNum)));
                        r.setTextColor(Color.RED);
                        U1.setText(String.valueOf(df.format(U1Num)));
                        U1.setTextColor(Color.RED);
                        Um.setText("No Data");
                        Um.setTextColor(Color.RED);
                        Sn.setText(String.valueOf(df.format(SnNum)));
                        Sn.setTextColor(Color.RED);
                        Si.setText(String.valueOf(df.format(SiNum)));
                        Si.setTextColor(Color.RED);
                        Sm.setText("No Data");
                        Sm.setTextColor(Color.RED);
                    }
                } else {
                    // m is parsed before any box is written, so a bad m aborts the whole
                    // calculation.
                    mNum = Double.parseDouble(String.valueOf(m.getText()));
                    double iMinusOne = iNum - 1;
                    rNum = Math.pow(UnNum / UiNum, 1 / (nNum - iNum));

                    if (rNum > 1) {
                        double temprdec = rNum - 1;

                        double U1Num = UiNum / (Math.pow(rNum, iMinusOne));
                        double SiNum = (U1Num * (Math.pow(rNum, iNum) - 1)) / temprdec;
                        double SnNum = (U1Num * (Math.pow(rNum, nNum) - 1)) / temprdec;
                        // Um = U1·r^(m−1); with U1 = 2, r = 3, m = 3 this is 18, and Sm below is
                        // 2·(3^3 − 1)/2 = 26.
                        UmNum = U1Num * Math.pow(rNum, mNum - 1);

                        double SmNum = (U1Num * (Math.pow(rNum, mNum) - 1)) / temprdec;

                        r.setText(String.valueOf(df.format(rNum)));
                        r.setTextColor(Color.RED);
                        U1.setText(String.valueOf(df.format(U1Num)));
                        U1.setTextColor(Color.RED);
                        Um.setText(String.valueOf(df.format(UmNum)));
                        Um.setTextColor(Color.RED);
                        Sn.setText(String.valueOf(df.format(SnNum)));
                        Sn.setTextColor(Color.RED);
                        Si.setText(String.valueOf(df.format(SiNum)));
                        Si.setTextColor(Color.RED);
                        Sm.setText(String.valueOf(df.format(SmNum)));
                        Sm.setTextColor(Color.RED);


                    } else {
                        double temprdec = 1 - rNum;

                        double U1Num = UiNum / (Math.pow(rNum, iMinusOne));
                        double SiNum = rNum == 1 ? U1Num * iNum : (U1Num * (1 - Math.pow(rNum, iNum))) / temprdec;
                        double SnNum = rNum == 1 ? U1Num * nNum : (U1Num * (1 - Math.pow(rNum, nNum))) / temprdec;
                        UmNum = U1Num * (Math.pow(rNum, mNum - 1));

                        // As with Si and Sn, r = 1 gives Sm = U1·m rather than dividing 0 by 0.
                        double SmNum = rNum == 1 ? U1Num * mNum : (U1Num * (1 - Math.pow(rNum, mNum))) / temprdec;

                        r.setText(String.valueOf(df.format(rNum)));
                        r.setTextColor(Color.RED);
                        U1.setText(String.valueOf(df.format(U1Num)));
                        U1.setTextColor(Color.RED);
                        Um.setText(String.valueOf(df.format(UmNum)));
                        Um.setTextColor(Color.RED);
                        Sn.setText(String.valueOf(df.format(SnNum)));
                        Sn.setTextColor(Color.RED);
                        Si.setText(String.valueOf(df.format(SiNum)));
                        Si.setTextColor(Color.RED);
                        Sm.setText(String.valueOf(df.format(SmNum)));
                        Sm.setTextColor(Color.RED);
                    }
                }


            } else if (r.getText().toString().length() > 0) {
                rNum = Double.parseDouble(String.valueOf(r.getText()));

                if (m.getText().toString().length() == 0) {
                    if (rNum > 1) {
                        double temprdec = rNum - 1;

                        // Example: r = 2, i = 3, Ui = 12 gives U1 = 12/2^2 = 3, and with n = 5, Un
                        // = 3·2^4 = 48.
                        double U1Num = UiNum / (Math.pow(rNum, iNum - 1));
                        UnNum = U1Num * Math.pow(rNum, nNum - 1);
                        double SiNum = (U1Num * (Math.pow(rNum, iNum) - 1)) / temprdec;
                        // Sn = 3·(2^5 − 1)/1 = 93 in the example.
                        double SnNum = (U1Num * (Math.pow(rNum, nNum) - 1)) / temprdec;


                        // Once Un is written, the next press finds Un filled and takes the first
                        // branch, deriving r from this rounded Un.
                        Un.setText(String.valueOf(df.format(UnNum)));
                        Un.setTextColor(Color.RED);
                        U1.setText(String.valueOf(df.format(U1Num)));
                        U1.setTextColor(Color.RED);
                        Um.setText("No Data");
                        Um.setTextColor(Color.RED);
                        Sn.setText(String.valueOf(df.format(SnNum)));
                        Sn.setTextColor(Color.RED);
                        Si.setText(String.valueOf(df.format(SiNum)));
                        Si.setTextColor(Color.RED);
                        Sm.setText("No Data");
                        Sm.setTextColor(Color.RED);


                    } else {
                        // Same r = 1 guard as in the Un branch.
                        double temprdec = 1 - rNum;

                        double U1Num = UiNum / (Math.pow(rNum, iNum - 1));
                        UnNum = U1Num * Math.pow(rNum, nNum - 1);
                        double SiNum = rNum == 1 ? U1Num * iNum : (U1Num * (1 - Math.pow(rNum, iNum))) / temprdec;
                        double SnNum = rNum == 1 ? U1Num * nNum : (U1Num * (1 - Math.pow(rNum, nNum))) / temprdec;

                        Un.setText(String.valueOf(df.format(UnNum)));
                        Un.setTextColor(Color.RED);
                        U1.setText(String.valueOf(df.format(U1Num)));
                        U1.setTextColor(Color.RED);
                        Um.setText("No Data");
                        Um.setTextColor(Color.RED);
                        Sn.setText(String.valueOf(df.format(SnNum)));
                        Sn.setTextColor(Color.RED);
                        Si.setText(String.valueOf(df.format(SiNum)));
                        Si.setTextColor(Color.RED);
                        Sm.setText("No Data");
                        Sm.setTextColor(Color.RED);
                    }
                } else {
                    // With m given, Um and Sm join the outputs; parsing m first keeps a bad value
                    // from writing anything.
                    mNum = Double.parseDouble(String.valueOf(m.getText()));

                    if (rNum > 1) {
                        double temprdec = rNum - 1;

                        double U1Num = UiNum / (Math.pow(rNum, iNum - 1));
                        UnNum = U1Num * Math.pow(rNum, nNum - 1);
                        double SiNum = (U1Num * (Math.pow(rNum, iNum) - 1)) / temprdec;
                        double SnNum = (U1Num * (Math.pow(rNum, nNum) - 1)) / temprdec;
                        // Continuing the example with m = 4: Um = 3·2^3 = 24 and Sm = 3·(2^4 −
                        // 1)/1 = 45.
                        UmNum = U1Num * Math.pow(rNum, mNum - 1);


                        double SmNum = (U1Num * (Math.pow(rNum, mNum) - 1)) / temprdec;

                        Un.setText(String.valueOf(df.format(UnNum)));
                        Un.setTextColor(Color.RED);
                        U1.setText(String.valueOf(df.format(U1Num)));
                        U1.setTextColor(Color.RED);
                        Um.setText(String.valueOf(df.format(UmNum)));
                        Um.setTextColor(Color.RED);
                        Sn.setText(String.valueOf(df.format(SnNum)));
                        Sn.setTextColor(Color.RED);
                        Si.setText(String.valueOf(df.format(SiNum)));
                        Si.setTextColor(Color.RED);
                        Sm.setText(String.valueOf(df.format(SmNum)));
                        Sm.setTextColor(Color.RED);


                    } else {
                        double temprdec = 1 - rNum;

                        double U1Num = UiNum / (Math.pow(rNum, iNum - 1));
                        UnNum = U1Num * Math.pow(rNum, nNum - 1);
                        double SiNum = rNum == 1 ? U1Num * iNum : (U1Num * (1 - Math.pow(rNum, iNum))) / temprdec;
                        double SnNum = rNum == 1 ? U1Num * nNum : (U1Num * (1 - Math.pow(rNum, nNum))) / temprdec;
                        UmNum = U1Num * Math.pow(rNum, mNum - 1);

                        double SmNum = rNum == 1 ? U1Num * mNum : (U1Num * (1 - Math.pow(rNum, mNum))) / temprdec;

                        Un.setText(String.valueOf(df.format(UnNum)));
                        Un.setTextColor(Color.RED);
                        U1.setText(String.valueOf(df.format(U1Num)));
                        U1.setTextColor(Color.RED);
                        Um.setText(String.valueOf(df.format(UmNum)));
                        Um.setTextColor(Color.RED);
                        Sn.setText(String.valueOf(df.format(SnNum)));
                        Sn.setTextColor(Color.RED);
                        Si.setText(String.valueOf(df.format(SiNum)));
                        Si.setTextColor(Color.RED);
                        Sm.setText(String.valueOf(df.format(SmNum)));
                        Sm.setTextColor(Color.RED);
                    }
                }
            } else {
                // i, n and Ui are present but Un and r are both empty, so no ratio can be found.
                dataSalah();
            }

        } else {
            // Reached when any of i, n or Ui is empty.
            dataSalah();
        }
    }

    /**
     * Shows the text "Data salah" at the top of the screen, 120 pixels below the edge, on the
     * toast drawable background.
     */
    public void dataSalah() {
        Toast toast = Toast.makeText(getActivity().getApplicationContext(),"Data salah",Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP,0,120);
        View toastView = toast.getView();
        toastView.setBackgroundResource(R.drawable.toast);
        toast.show();
    }

}
