/*
 * Solves one linear relation among nine boxes, G + H = S + D + E + F − A − B − C, for whichever of
 * G or H is empty, once S and A to F are all filled. The clear button empties the nine boxes and
 * sets A to H back to black, and the calculate button runs hitung and turns a
 * NumberFormatException into the dataSalah toast. The result is rounded to two decimals and
 * written in red, and any missing input ends in that same toast.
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

public class Himpunan2Fragment extends Fragment {

    /**
     * Bound to views with the same ids; hitung reads all nine but writes only to G or H.
     */
    private EditText S, A, B, C, D, E, F, G, H;
    Button cal, clear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_himpunan2, container, false);
        S = rootView.findViewById(R.id.S);
        A = rootView.findViewById(R.id.A);
        B = rootView.findViewById(R.id.B);
        C = rootView.findViewById(R.id.C);
        D = rootView.findViewById(R.id.D);
        E = rootView.findViewById(R.id.E);
        F = rootView.findViewById(R.id.F);
        G = rootView.findViewById(R.id.G);
        H = rootView.findViewById(R.id.H);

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
                E.getText().clear();
                F.getText().clear();
                G.getText().clear();
                H.getText().clear();

                A.setTextColor(Color.BLACK);
                B.setTextColor(Color.BLACK);
                C.setTextColor(Color.BLACK);
                D.setTextColor(Color.BLACK);
                E.setTextColor(Color.BLACK);
                F.setTextColor(Color.BLACK);
                G.setTextColor(Color.BLACK);
                H.setTextColor(Color.BLACK);
            }
        });
        // hitung parses S and A to F, then G or H, before writing, so a bad number leaves every
        // box as it was.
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
     * The seven required boxes are only checked for emptiness; non-numeric text fails later in
     * parseDouble and reaches the toast through the caller.
     */
    public void hitung(View rootView) {

        double SelNum, ANum, BNum, CNum, DNum, ENum, FNum, GNum, HNum;
        double ABC;

        // At most two decimals with a '.' separator, so 7.0 shows as "7".
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));

        if (S.getText().toString().length() > 0 && A.getText().toString().length() > 0 && B.getText().toString().length() > 0
                && C.getText().toString().length() > 0 && D.getText().toString().length() > 0
                 && E.getText().toString().length() > 0 && F.getText().toString().length() > 0) {


            // get S
            SelNum = Double.parseDouble(String.valueOf(S.getText()));

            // get A
            ANum = Double.parseDouble(String.valueOf(A.getText()));

            // get B
            BNum = Double.parseDouble(String.valueOf(B.getText()));

            // get C
            CNum = Double.parseDouble(String.valueOf(C.getText()));

            DNum = Double.parseDouble(String.valueOf(D.getText()));

            ENum = Double.parseDouble(String.valueOf(E.getText()));

            FNum = Double.parseDouble(String.valueOf(F.getText()));


            // G is checked first, so when both are filled H is overwritten. Example: S = 20, A =
            // 8, B = 7, C = 6, D = 3, E = 2, F = 4, G = 1 gives H = 20 + 3 + 2 + 4 − 8 − 7 − 6 − 1
            // = 7.
            if(G.getText().toString().length() > 0){
                GNum = Double.parseDouble(String.valueOf(G.getText()));
                ABC = SelNum + DNum + ENum + FNum - ANum - BNum - CNum - GNum;

                H.setText(String.valueOf(df.format(ABC)));
                H.setTextColor(Color.RED);
            }
            else if (H.getText().toString().length() > 0){
                // Same sum with G and H swapped: H = 7 with the inputs above gives G = 1.
                HNum = Double.parseDouble(String.valueOf(H.getText()));
                ABC = SelNum + DNum + ENum + FNum - ANum - BNum - CNum - HNum;

               G.setText(String.valueOf(df.format(ABC)));
                G.setTextColor(Color.RED);

            }
            else{
                // Neither G nor H is filled, so nothing is solved.
                dataSalah();
            }
        }



        else {
            // Reached when any of S or A to F is empty.
            dataSalah();

        }
    }


    /**
     * Shows "Data salah" at the top, 120 pixels down, on the toast drawable.
     */
    public void dataSalah() {
        Toast toast = Toast.makeText(getActivity().getApplicationContext(),"Data salah",Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP,0,120);
        View toastView = toast.getView();
        toastView.setBackgroundResource(R.drawable.toast);

        toast.show();
    }

}
