/*
 * Solves one counting relation among five boxes, S = A + B − C + D, for whichever of S, C or D is
 * missing; C and D are read from the views nAnB and nAuB. The clear button empties the five boxes
 * and resets them to black, and the calculate button calls hitung and shows the dataSalah toast on
 * a NumberFormatException. hitung checks which boxes are non-empty and parses the values it needs
 * before writing anything. It then writes its single result, rounded to two decimals, in red.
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

public class Himpunan1Fragment extends Fragment {
    private EditText S, A, B, C, D;
    Button cal, clear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_himpunan1, container, false);
        S = rootView.findViewById(R.id.nS);
        A = rootView.findViewById(R.id.nA);
        B = rootView.findViewById(R.id.nB);
        C = rootView.findViewById(R.id.nAnB);
        D = rootView.findViewById(R.id.nAuB);
        cal = rootView.findViewById(R.id.btn_cal);

        clear = rootView.findViewById(R.id.btn_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                S.getText().clear();
                A.getText().clear();
                B.getText().clear();
                C.getText().clear();
                D.getText().clear();

                S.setTextColor(Color.BLACK);
                A.setTextColor(Color.BLACK);
                B.setTextColor(Color.BLACK);
                C.setTextColor(Color.BLACK);
                D.setTextColor(Color.BLACK);
            }
        });
        // Every parse in hitung comes before any write, so a bad number leaves the boxes
        // unchanged.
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
     * S, A and B together are checked first, so when all five boxes are filled S is kept and D is
     * recomputed from C.
     */
    public void hitung(View rootView)  {
        double SelNum, ANum, BNum, ABNum, AUBNum;
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));

        if (S.getText().toString().length() > 0                         // cek Sel ada, A ada, dan B ada maka nAuB
                && A.getText().toString().length() > 0
                && B.getText().toString().length() > 0) {
            // get S
            SelNum = Double.parseDouble(String.valueOf(S.getText()));

            // get A
            ANum = Double.parseDouble(String.valueOf(A.getText()));

            // get B
            BNum = Double.parseDouble(String.valueOf(B.getText()));

            // calculate AuB or A n B
            if (C.getText().toString().length() > 0) {
                // C is checked before D, so with both filled D is overwritten.
                ABNum = Double.parseDouble(String.valueOf(C.getText()));

                // Example: S = 10, C = 2, A = 4, B = 5 gives D = 10 + 2 − 4 − 5 = 3.
                AUBNum = SelNum + ABNum - ANum - BNum;

                D.setText(String.valueOf(df.format(AUBNum)));
                D.setTextColor(Color.RED);
            } else if (D.getText().toString().length() > 0) {
                // Reached with C empty; if D is empty as well, hitung returns without writing
                // anything or showing the toast.
                AUBNum = Double.parseDouble(String.valueOf(D.getText()));

                // With A = 4, B = 5, D = 3, S = 10 this gives C = 2, the inverse of the case
                // above.
                ABNum = ANum + BNum + AUBNum - SelNum;

                C.setText(String.valueOf(df.format(ABNum)));
                C.setTextColor(Color.RED);
            }
        } else if (A.getText().toString().length() > 0
                && B.getText().toString().length() > 0
                && C.getText().toString().length() > 0) {
            // get A, B and A n B
            ANum = Double.parseDouble(String.valueOf(A.getText()));
            BNum = Double.parseDouble(String.valueOf(B.getText()));
            ABNum = Double.parseDouble(String.valueOf(C.getText()));

            // calculate S
            if (D.getText().toString().length() > 0) {
                AUBNum = Double.parseDouble(String.valueOf(D.getText()));

                // S = A + B + D − C; the same numbers give S = 4 + 5 + 3 − 2 = 10.
                SelNum = ANum + BNum + AUBNum - ABNum;

                S.setText(String.valueOf(df.format(SelNum)));
                S.setTextColor(Color.RED);
            } else {
                // This branch solves only for S, so D must also be filled.
                dataSalah();
            }
        } else {
            // Reached when A or B is empty, or when S and C are both empty.
            dataSalah();
        }
    }


    /**
     * Shows "Data salah" near the top of the screen on the toast drawable.
     */
    public void dataSalah() {
        Toast toast = Toast.makeText(getActivity().getApplicationContext(),"Data salah",Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP,0,120);
        View toastView = toast.getView();
        toastView.setBackgroundResource(R.drawable.toast);
        toast.show();
    }
}
