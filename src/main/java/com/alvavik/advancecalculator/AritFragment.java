/*
 * Solves an arithmetic progression from the values typed into a fixed set of text fields, and
 * writes the unknowns back into the remaining fields. onCreateView binds every field and wires two
 * buttons: one empties all fields and resets their colour, the other runs hitung. hitung reads the
 * fields, picks one of three solving paths by which optional inputs are filled, and colours each
 * value it writes red. A missing input, an unparsable number or a degenerate choice of indices
 * ends in dataSalah, which shows a short error toast.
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
 * Keeps no results between presses: every calculation rereads the fields, so output depends only
 * on what is on screen when the button is pressed.
 */
public class AritFragment extends Fragment {

    /**
     * The index fields hold positions in the sequence. termAtStart holds the term found at
     * position startIndex, not necessarily the first term, while firstTerm receives the computed
     * first term. All fields stay null until onCreateView runs, so the listeners and hitung rely
     * on it having run first.
     */
    private EditText startIndex,endIndex,midIndex,commonDifference, firstTerm, termAtStart
            , termAtMid, termAtEnd, sumToStart, sumToMid, sumToEnd;
    Button cal,clear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_arit, container, false);


        // Each id maps to one field. termAtStart is bound to the Ui field, and hitung treats its
        // value as the term at position startIndex.
        startIndex = rootView.findViewById(R.id.i);
        endIndex = rootView.findViewById(R.id.n);
        midIndex = rootView.findViewById(R.id.m);
        commonDifference = rootView.findViewById(R.id.d);
        firstTerm = rootView.findViewById(R.id.U1);
        termAtStart = rootView.findViewById(R.id.Ui);
        sumToStart = rootView.findViewById(R.id.Si);
        termAtEnd = rootView.findViewById(R.id.Un);
        termAtMid = rootView.findViewById(R.id.Um);
        sumToEnd = rootView.findViewById(R.id.Sn);
        sumToMid = rootView.findViewById(R.id.Sm);

        cal =   rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);

        // Clearing also resets every colour to black, because hitung turns its outputs red for the
        // whole view; without the reset, text typed later into a former output field would still
        // show red.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIndex.getText().clear();
                endIndex.getText().clear();
                midIndex.getText().clear();
                commonDifference.getText().clear();
                firstTerm.getText().clear();
                termAtStart.getText().clear();
                sumToStart.getText().clear();
                termAtEnd.getText().clear();
                termAtMid.getText().clear();
                sumToEnd.getText().clear();
                sumToMid.getText().clear();
                startIndex.setTextColor(Color.BLACK);
                endIndex.setTextColor(Color.BLACK);
                midIndex.setTextColor(Color.BLACK);
                commonDifference.setTextColor(Color.BLACK);
                firstTerm.setTextColor(Color.BLACK);
                termAtStart.setTextColor(Color.BLACK);
                sumToStart.setTextColor(Color.BLACK);
                termAtEnd.setTextColor(Color.BLACK);
                sumToEnd.setTextColor(Color.BLACK);
                termAtMid.setTextColor(Color.BLACK);
                sumToMid.setTextColor(Color.BLACK);
            }
        });
        // Button Listener
        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any field holding text that is not a number makes parseDouble throw
                // NumberFormatException. Catching it here turns that into the same error toast as
                // a missing input instead of a crash.
                try {
                    hitung(rootView);
                } catch (NumberFormatException e) {
                    dataSalah();
                }
            }
        });

        return rootView;
    }


    // ======== Calculator Process =========
    public void hitung(View view){
        // The #.## pattern shows at most two decimals and drops trailing zeros, so 2.0 prints as 2
        // and 3.14159 as 3.14. The US symbols force a dot as the decimal separator whatever the
        // device locale.
        DecimalFormat simpleFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        // Start, End and the term at Start are needed by all three paths, so an empty one fails
        // before anything is parsed.
        if(startIndex.getText().toString().length() <=0 || endIndex.getText().toString().length() <=0 ||
                termAtStart.getText().toString().length() <= 0){
            dataSalah();
        }else{
            double Start = Double.parseDouble(String.valueOf(startIndex.getText()));
            double End = Double.parseDouble(String.valueOf(endIndex.getText()));
            double U_1 = Double.parseDouble(String.valueOf(termAtStart.getText()));
            // The path is chosen by the first filled field in this order: term at End, then common
            // difference, then sum to End. Fields after the chosen one are not read as input and
            // may be overwritten with derived values.
            if(termAtEnd.getText().toString().length() > 0){
                double U_n = Double.parseDouble(String.valueOf(termAtEnd.getText()));
                // If End equals Start, the two terms are one and give no difference.
                if(End == Start){
                    dataSalah();
                }else if(midIndex.getText().toString().length() == 0){
                    // With Start = 3, U_1 = 7, End = 5 and U_n = 11: d = 4/2 = 2.
                    double d = (U_n - U_1)/(End - Start);
                    // Steps back Start - 1 differences from the given term to reach the first
                    // term. In the example above this gives 7 - 2*2 = 3, so the sum to End is
                    // 5/2*(3 + 11) = 35 and the sum to Start is 3/2*(7 + 3) = 15.
                    double U_1_R = U_1 - ((Start -1.0 ) * d);
                    // The given term at End keeps its typed text and colour; only derived fields
                    // turn red, so outputs can be told apart from inputs.
                    commonDifference.setText(String.valueOf(simpleFormat.format(d)));
                    commonDifference.setTextColor(Color.RED);
                    firstTerm.setText(String.valueOf(simpleFormat.format(U_1_R)));
                    firstTerm.setTextColor(Color.RED);
                    // Without a mid index neither the mid term nor its sum can be placed, so both
                    // fields show a marker text instead of a number.
                    termAtMid.setText("No Data");
                    termAtMid.setTextColor(Color.RED);
                    sumToEnd.setText(String.valueOf(simpleFormat.format((End/2) * (U_1_R + U_n))));
                    sumToEnd.setTextColor(Color.RED);
                    sumToStart.setText(String.valueOf(simpleFormat.format((Start/2) * (U_1 + U_1_R))));
                    sumToStart.setTextColor(Color.RED);
                    sumToMid.setText("No Data");
                    sumToMid.setTextColor(Color.RED);
                }else{
                    // Mid feeds only U_m and the sum to Mid; d and the first term come from the
                    // two given terms exactly as in the branch above.
                    double Mid = Double.parseDouble(String.valueOf(midIndex.getText()));
                    double d = (U_n - U_1)/(End - Start);
                    double U_1_R = U_1 - ((Start -1.0 ) * d);
                    double U_m = U_1_R + ((Mid -1.0) * d);
                    commonDifference.setText(String.valueOf(simpleFormat.format(d)));
                    commonDifference.setTextColor(Color.RED);
                    firstTerm.setText(String.valueOf(simpleFormat.format(U_1_R)));
                    firstTerm.setTextColor(Color.RED);
                    termAtMid.setText(String.valueOf(simpleFormat.format(U_m)));
                    termAtMid.setTextColor(Color.RED);
                    sumToEnd.setText(String.valueOf(simpleFormat.format((End/2) * (U_1_R + U_n))));
                    sumToEnd.setTextColor(Color.RED);
                    sumToStart.setText(String.valueOf(simpleFormat.format((Start/2) * (U_1 + U_1_R))));
                    sumToStart.setTextColor(Color.RED);
                    sumToMid.setText(String.valueOf(simpleFormat.format((Mid/2) * (U_1_R + U_m))));
                    sumToMid.setTextColor(Color.RED);
                }

            }else{
                // Second path: d is given, so the first term and the term at End follow directly.
                // With Start = 2, U_1 = 5 and d = 3 the first term is 2; with End = 4 the term at
                // End is 2 + 3*3 = 11 and the sum to End is 4/2*(2 + 11) = 26.
                if(commonDifference.getText().toString().length() > 0){
                    double d = Double.parseDouble(String.valueOf(commonDifference.getText()));
                    if(midIndex.getText().toString().length() == 0){
                        double U_1_R = U_1 - ((Start -1.0 ) * d);
                        double U_n = (U_1_R + ((End-1.0)*d));
                        // commonDifference is an input on this path, so it is the one
                        // computed-style field left untouched.
                        termAtEnd.setText(String.valueOf(simpleFormat.format(U_n)));
                        termAtEnd.setTextColor(Color.RED);
                        firstTerm.setText(String.valueOf(simpleFormat.format(U_1_R)));
                        firstTerm.setTextColor(Color.RED);
                        termAtMid.setText("No Data");
                        termAtMid.setTextColor(Color.RED);
                        sumToEnd.setText(String.valueOf(simpleFormat.format((End/2) * (U_1_R + U_n))));
                        sumToEnd.setTextColor(Color.RED);
                        sumToStart.setText(String.valueOf(simpleFormat.format((Start/2) * (U_1 + U_1_R))));
                        sumToStart.setTextColor(Color.RED);
                        sumToMid.setText("No Data");
                        sumToMid.setTextColor(Color.RED);
                    }else{
                        double Mid = Double.parseDouble(String.valueOf(midIndex.getText()));
                        double U_1_R = U_1 - ((Start -1.0 ) * d);
                        double U_m = U_1_R + ((Mid -1.0) * d);
                        double U_n = (U_1_R + ((End-1.0)*d));
                        termAtEnd.setText(String.valueOf(simpleFormat.format(U_n)));
                        termAtEnd.setTextColor(Color.RED);
                        firstTerm.setText(String.valueOf(simpleFormat.format(U_1_R)));
                        firstTerm.setTextColor(Color.RED);
                        termAtMid.setText(String.valueOf(simpleFormat.format(U_m)));
                        termAtMid.setTextColor(Color.RED);
                        sumToEnd.setText(String.valueOf(simpleFormat.format((End/2) * (U_1_R + U_n))));
                        sumToEnd.setTextColor(Color.RED);
                        sumToStart.setText(String.valueOf(simpleFormat.format((Start/2) * (U_1 + U_1_R))));
                        sumToStart.setTextColor(Color.RED);
                        sumToMid.setText(String.valueOf(simpleFormat.format((Mid/2) * (U_1_R + U_m))));
                        sumToMid.setTextColor(Color.RED);
                    }
                }else{
                    // Third path: only the sum to End is known, so d must be solved from it. The
                    // typed sum is kept as it is and never written back.
                    if(sumToEnd.getText().toString().length() > 0){
                        double S_n = Double.parseDouble(String.valueOf(sumToEnd.getText()));
                        // If End = 2*Start - 1, the sum does not depend on d, so d can't be found.
                        if(End == 2*Start - 1){
                            dataSalah();
                        }else if(midIndex.getText().toString().length() == 0){
                            // Solving S_n = End*U_1 + d*End*(End + 1 - 2*Start)/2 for d. With
                            // Start = 2, U_1 = 5, End = 4 and S_n = 24: d = 8/4 = 2.
                            double d = (2 * (S_n - (End*U_1)))/(End *(End+1.0 - 2*Start));
                            double U_1_R = U_1 - ((Start -1.0 ) * d);
                            // The term at End is built from the solved d and the recovered first
                            // term, and is therefore consistent with the typed sum.
                            double U_n = U_1_R + ((End -1.0) * d);
                            termAtEnd.setText(String.valueOf(simpleFormat.format(U_n)));
                            termAtEnd.setTextColor(Color.RED);
                            firstTerm.setText(String.valueOf(simpleFormat.format(U_1_R)));
                            firstTerm.setTextColor(Color.RED);
                            termAtMid.setText("No Data");
                            termAtMid.setTextColor(Color.RED);
                            commonDifference.setText(String.valueOf(simpleFormat.format(d)));
                            commonDifference.setTextColor(Color.RED);
                            sumToStart.setText(String.valueOf(simpleFormat.format((Start/2) * (U_1 + U_1_R))));
                            sumToStart.setTextColor(Color.RED);
                            sumToMid.setText("No Data");
                            sumToMid.setTextColor(Color.RED);
                        }else{
                            double Mid = Double.parseDouble(String.valueOf(midIndex.getText()));
                            double d = (2*(S_n - (End*U_1)))/(End *(End+1.0 - 2*Start));
                            double U_1_R = U_1 - ((Start -1.0 ) * d);
                            double U_m = U_1_R + ((Mid -1.0) * d);
                            commonDifference.setText(String.valueOf(simpleFormat.format(d)));
                            commonDifference.setTextColor(Color.RED);
                            firstTerm.setText(String.valueOf(simpleFormat.format(U_1_R)));
                            firstTerm.setTextColor(Color.RED);
                            termAtMid.setText(String.valueOf(simpleFormat.format(U_m)));
                            termAtMid.setTextColor(Color.RED);
                            // Same term at End formula as in the branch above, written inline
                            // because no local U_n exists on this path.
                            termAtEnd.setText(String.valueOf(simpleFormat.format(U_1_R + ((End -1.0) * d))));
                            termAtEnd.setTextColor(Color.RED);
                            sumToStart.setText(String.valueOf(simpleFormat.format((Start/2) * (U_1 + U_1_R))));
                            sumToStart.setTextColor(Color.RED);
                            sumToMid.setText(String.valueOf(simpleFormat.format((Mid/2) * (U_1_R + U_m))));
                            sumToMid.setTextColor(Color.RED);
                        }
                    }else{
                        // None of the term at End, d or the sum to End was given, which leaves two
                        // unknowns, so nothing can be solved.
                        dataSalah();
                    }
                }
            }
        }


    }


    // ============== Invalid Data Notification ===============
    public void dataSalah(){
        // The toast sits at the top of the screen, 120 pixels down, with its own background
        // drawable. It takes the application context from getActivity(), so it is meant to run
        // only while the fragment is attached, as it is during a button press.
        Toast toast = Toast.makeText(getActivity().getApplicationContext(),"Incorect Data",Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 120);
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }

}
