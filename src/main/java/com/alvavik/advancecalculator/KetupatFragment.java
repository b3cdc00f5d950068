/*
 * Solves a rhombus from two known measurements taken from side s, diagonals d1 and d2, perimeter
 * kel and area luas. hitung tries seven pairs in a fixed order: s with d1, s with d2, the two
 * diagonals, kel with d1, kel with d2, luas with d1, then luas with d2. It takes the first pair
 * whose fields are both non-empty, derives the missing lengths and writes them in red, together
 * with the two interior angles O1 and O2. Every branch then splits on which diagonal is longer,
 * and equal diagonals fall through to the dataSalah toast.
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

public class KetupatFragment extends Fragment {

    Button cal, clear;

    /**
     * Side, the two diagonals, the two interior angles in degrees, perimeter and area. O1 and O2
     * are only ever written, never read, so the degree suffix put on them never reaches
     * parseDouble.
     */
    private EditText s, d1, d2, O1, O2, kel, luas;

    public KetupatFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_ketupat, container, false);
        s = rootView.findViewById(R.id.s);
        d1 = rootView.findViewById(R.id.d1);
        d2 = rootView.findViewById(R.id.d2);
        O1 = rootView.findViewById(R.id.O1);
        O2 = rootView.findViewById(R.id.O2);
        kel = rootView.findViewById(R.id.kel);
        luas = rootView.findViewById(R.id.luas);

        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);

        // All seven fields go back to black because hitung colours its outputs red; without this,
        // a cleared field would keep the red of an earlier result.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                s.getText().clear();
                d1.getText().clear();
                d2.getText().clear();
                O1.getText().clear();
                O2.getText().clear();
                kel.getText().clear();
                luas.getText().clear();
                s.setTextColor(Color.BLACK);
                d1.setTextColor(Color.BLACK);
                d2.setTextColor(Color.BLACK);
                O1.setTextColor(Color.BLACK);
                O2.setTextColor(Color.BLACK);
                kel.setTextColor(Color.BLACK);
                luas.setTextColor(Color.BLACK);
            }
        });

        // parseDouble throws NumberFormatException for text that is not a number, such as a lone
        // '.', and this turns it into the dataSalah toast instead of an exception leaving onClick.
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
     * Fields are tested only for non-empty text. A field holding only spaces passes that test, and
     * parseDouble then rejects it, so the click handler shows the toast.
     */
    public void hitung(View rootView){
        // Rounds to at most two decimals with Locale.US's '.', since results written back are
        // reparsed by later presses and parseDouble reads only '.'.
        DecimalFormat formatter = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));

        // Outputs stay in their fields, and every successful branch leaves s and d1 filled. A
        // second press therefore takes this branch again and rewrites d2, kel and luas, so editing
        // kel or luas alone changes nothing until the fields are cleared.
        if ((s.getText().toString().length() > 0) && (d1.getText().toString().length() > 0)){
            double sNum = Double.parseDouble(String.valueOf(s.getText()));
            double d1Num = Double.parseDouble(String.valueOf(d1.getText()));
            // Half of each diagonal and a side form a right triangle, so d2 = 2*sqrt(s^2 -
            // (d1/2)^2). Example s=5, d1=8: sqrt(25 - 16) = 3, so d2 = 6, the perimeter is 20 and
            // the area is 24.
            double d2Num = 2 * Math.sqrt((sNum * sNum) - (0.25 * d1Num * d1Num));

            // NaN fails both comparisons, and so do equal diagonals, so either case ends at the
            // dataSalah() toast.
            if (d2Num < d1Num){
                // theta_2 is the interior angle at the ends of d1, twice the atan of the
                // half-diagonal ratio. Example d1=8, d2=6: 2*atan(0.75) = 73.74 degrees, and O2
                // gets 180 - 73.74 = 106.26.
                double theta_2 = 2 * Math.atan(d2Num / d1Num) * 180 / Math.PI;
                double big_theta = 180 - theta_2;

                // Angles are converted from radians with *180/Math.PI and shown to two decimals,
                // followed by a space and a degree sign.
                O1.setText(String.valueOf(formatter.format(theta_2) + " \u00B0"));
                O1.setTextColor(Color.RED);

                O2.setText(String.valueOf(formatter.format(big_theta) + " \u00B0"));
                O2.setTextColor(Color.RED);

                d2.setText(String.valueOf(formatter.format(d2Num)));
                d2.setTextColor(Color.RED);

                // The perimeter is four equal sides; kel and luas are both outputs in this branch.
                kel.setText(String.valueOf(formatter.format(4 * sNum)));
                kel.setTextColor(Color.RED);

                luas.setText(String.valueOf(formatter.format(0.5 * d1Num * d2Num)));
                luas.setTextColor(Color.RED);
            }

            else if (d2Num > d1Num){
                // Although written the other way round, O1 again ends up as the angle at the ends
                // of d1, because 180 - 2*atan(d1/d2) equals 2*atan(d2/d1). O1 and O2 therefore
                // come out the same either way, and the comparison's remaining effect is that
                // equal diagonals reach dataSalah.
                double theta_1 = 2 * Math.atan(d1Num / d2Num) * 180 / Math.PI;
                double big_theta = 180 - theta_1;

                O1.setText(String.valueOf(formatter.format(big_theta) + " \u00B0"));
                O1.setTextColor(Color.RED);

                O2.setText(String.valueOf(formatter.format(theta_1) + " \u00B0"));
                O2.setTextColor(Color.RED);

                d2.setText(String.valueOf(formatter.format(d2Num)));
                d2.setTextColor(Color.RED);

                kel.setText(String.valueOf(formatter.format(4 * sNum)));
                kel.setTextColor(Color.RED);

                luas.setText(String.valueOf(formatter.format(0.5 * d1Num * d2Num)));
                luas.setTextColor(Color.RED);
            }

            else {
                dataSalah();
            }
        }

        else if ((s.getText().toString().length() > 0) && (d2.getText().toString().length() > 0)){
            double sNum = Double.parseDouble(String.valueOf(s.getText()));
            double d2Num = Double.parseDouble(String.valueOf(d2.getText()));
            // This mirrors the first branch with the diagonals swapped. d1 is derived from s and
            // d2, so a side shorter than d2/2 gives NaN and ends at the toast.
            double d1Num = 2 * Math.sqrt((sNum * sNum) - (0.25 * d2Num * d2Num));

            if (d2Num < d1Num){
                double theta_2 = 2 * Math.atan(d2Num / d1Num) * 180 / Math.PI;
                double big_theta = 180 - theta_2;

                O1.setText(String.valueOf(formatter.format(theta_2) + " \u00B0"));
                O1.setTextColor(Color.RED);

                O2.setText(String.valueOf(formatter.format(big_theta) + " \u00B0"));
                O2.setTextColor(Color.RED);

                d1.setText(String.valueOf(formatter.format(d1Num)));
                d1.setTextColor(Color.RED);

                kel.setText(String.valueOf(formatter.format(4 * sNum)));
                kel.setTextColor(Color.RED);

                luas.setText(String.valueOf(formatter.format(0.5 * d1Num * d2Num)));
                luas.setTextColor(Color.RED);
            }

            else if (d2Num > d1Num){
                double theta_1 = 2 * Math.atan(d1Num / d2Num) * 180 / Math.PI;
                double big_theta = 180 - theta_1;

                O1.setText(String.valueOf(formatter.format(big_theta) + " \u00B0"));
                O1.setTextColor(Color.RED);

                O2.setText(String.valueOf(formatter.format(theta_1) + " \u00B0"));
                O2.setTextColor(Color.RED);

                d1.setText(String.valueOf(formatter.format(d1Num)));
                d1.setTextColor(Color.RED);

                kel.setText(String.valueOf(formatter.format(4 * sNum)));
                kel.setTextColor(Color.RED);

                luas.setText(String.valueOf(formatter.format(0.5 * d1Num * d2Num)));
                luas.setTextColor(Color.RED);
            }

            else {
                dataSalah();
            }
        }

        else if ((d1.getText().toString().length() > 0) && (d2.getText().toString().length() > 0)){
            // Reached only when s is empty. No constraint links two diagonals, so these inputs
            // always give a real side, and only equal diagonals are turned away below.
            double d1Num = Double.parseDouble(String.valueOf(d1.getText()));
            double d2Num = Double.parseDouble(String.valueOf(d2.getText()));
            // The side comes from the two half-diagonals by Pythagoras, s = sqrt((d1^2 + d2^2)/4).
            // Example d1=8, d2=6: sqrt(25) = 5, so the perimeter is 20.
            double sNum = Math.sqrt(0.25 * ((d1Num * d1Num) + (d2Num * d2Num)));

            if(d2Num < d1Num){
                double theta_2 = 2 * Math.atan(d2Num / d1Num) * 180 / Math.PI;
                double big_theta = 180 - theta_2;

                O1.setText(String.valueOf(formatter.format(theta_2) + " \u00B0"));
                O1.setTextColor(Color.RED);

                O2.setText(String.valueOf(formatter.format(big_theta) + " \u00B0"));
                O2.setTextColor(Color.RED);

                s.setText(String.valueOf(formatter.format(sNum)));
                s.setTextColor(Color.RED);

                kel.setText(String.valueOf(formatter.format( 4 * sNum)));
                kel.setTextColor(Color.RED);

                luas.setText(String.valueOf(formatter.format(0.5 * d1Num * d2Num)));
                luas.setTextColor(Color.RED);
            }

            else if (d2Num > d1Num){
                double theta_1 = 2 * Math.atan(d1Num / d2Num) * 180 / Math.PI;
                double big_theta = 180 - theta_1;

                O1.setText(String.valueOf(formatter.format(big_theta) + " \u00B0"));
                O1.setTextColor(Color.RED);

                O2.setText(String.valueOf(formatter.format(theta_1) + " \u00B0"));
                O2.setTextColor(Color.RED);

                s.setText(String.valueOf(formatter.format(sNum)));
                s.setTextColor(Color.RED);

                kel.setText(String.valueOf(formatter.format(4 * sNum)));
                kel.setTextColor(Color.RED);

                luas.setText(String.valueOf(formatter.format(0.5 * d1Num * d2Num)));
                luas.setTextColor(Color.RED);
            }

            else{
                dataSalah();
            }
        }

        else if ((kel.getText().toString().length() > 0) && (d1.getText().toString().length() > 0)){
            // The perimeter branches come after every pair that uses s, so they run only when s is
            // empty; an entered side always takes precedence over the perimeter.
            double kelNum = Double.parseDouble(String.valueOf(kel.getText()));
            double d1Num = Double.parseDouble(String.valueOf(d1.getText()));
            // Each side is a quarter of the perimeter, and the rest matches the s and d1 branch.
            // Example kel=20, d1=8: s=5, d2=6. A perimeter below 2*d1 makes the root NaN, which
            // ends at the toast.
            double sNum = 0.25 * kelNum;
            double d2Num = 2 * Math.sqrt((sNum * sNum) - (0.25 * d1Num * d1Num));

            if (d2Num < d1Num){
                double theta_2 = 2 * Math.atan(d2Num / d1Num) * 180 / Math.PI;
                double big_theta = 180 - theta_2;

                O1.setText(String.valueOf(formatter.format(theta_2) + " \u00B0"));
                O1.setTextColor(Color.RED);

                O2.setText(String.valueOf(formatter.format(big_theta) + " \u00B0"));
                O2.setTextColor(Color.RED);

                s.setText(String.valueOf(formatter.format(sNum)));
                s.setTextColor(Color.RED);

                d2.setText(String.valueOf(formatter.format(d2Num)));
                d2.setTextColor(Color.RED);

                luas.setText(String.valueOf(formatter.format( 0.5 * d1Num * d2Num)));
                luas.setTextColor(Color.RED);
            }

            else if (d2Num > d1Num){
                double theta_1 = 2 * Math.atan(d1Num / d2Num) * 180 / Math.PI;
                double big_theta = 180 - theta_1;

                O1.setText(String.valueOf(formatter.format(big_theta) + " \u00B0"));
                O1.setTextColor(Color.RED);

                O2.setText(String.valueOf(formatter.format(theta_1) + " \u00B0"));
                O2.setTextColor(Color.RED);

                d2.setText(String.valueOf(formatter.format(d2Num)));
                d2.setTextColor(Color.RED);

                s.setText(String.valueOf(formatter.format(sNum)));
                s.setTextColor(Color.RED);

                luas.setText(String.valueOf(formatter.format( 0.5 * d1Num * d2Num)));
                luas.setTextColor(Color.RED);
            }

            else{
                dataSalah();
            }
        }

        else if ((kel.getText().toString().length() > 0) && (d2.getText().toString().length() > 0)){
            double kelNum = Double.parseDouble(String.valueOf(kel.getText()));
            double d2Num = Double.parseDouble(String.valueOf(d2.getText()));
            double sNum = 0.25 * kelNum;
            // This is the kel and d1 branch with the diagonals' roles swapped, so here kel < 2*d2
            // gives NaN and the toast. Example kel=20, d2=6: s=5, d1=8.
            double d1Num = 2 * Math.sqrt((sNum * sNum) - (0.25 * d2Num * d2Num));

            if (d2Num < d1Num){
                double theta_2 = 2 * Math.atan(d2Num / d1Num) * 180 / Math.PI;
                double big_theta = 180 - theta_2;

                O1.setText(String.valueOf(formatter.format(theta_2) + " \u00B0"));
                O1.setTextColor(Color.RED);

                O2.setText(String.valueOf(formatter.format(big_theta) + " \u00B0"));
                O2.setTextColor(Color.RED);

                s.setText(String.valueOf(formatter.format(sNum)));
                s.setTextColor(Color.RED);

                d1.setText(String.valueOf(formatter.format(d1Num)));
                d1.setTextColor(Color.RED);

                luas.setText(String.valueOf(formatter.format( 0.5 * d1Num * d2Num)));
                luas.setTextColor(Color.RED);
            }

            else if (d2Num > d1Num){
                double theta_1 = 2 * Math.atan(d1Num / d2Num) * 180 / Math.PI;
                double big_theta = 180 - theta_1;

                O1.setText(String.valueOf(formatter.format(big_theta) + " \u00B0"));
                O1.setTextColor(Color.RED);

                O2.setText(String.valueOf(formatter.format(theta_1) + " \u00B0"));
                O2.setTextColor(Color.RED);

                d1.setText(String.valueOf(formatter.format(d1Num)));
                d1.setTextColor(Color.RED);

                s.setText(String.valueOf(formatter.format(sNum)));
                s.setTextColor(Color.RED);

                luas.setText(String.valueOf(formatter.format( 0.5 * d1Num * d2Num)));
                luas.setTextColor(Color.RED);
            }

            else{
                dataSalah();
            }
        }

        else if ((luas.getText().toString().length() > 0) && (d1.getText().toString().length() > 0)){
            // Reached with d1 filled only when s, d2 and kel are all empty. luas is an input here,
            // so this branch and the next write kel but not luas.
            double luasNum = Double.parseDouble(String.valueOf(luas.getText()));
            double d1Num = Double.parseDouble(String.valueOf(d1.getText()));
            // From area = d1*d2/2. Example luas=24, d1=8: d2=6, then s=5 and kel=20. A d1 of 0
            // divides by zero and gives an infinite d2 for a positive area.
            double d2Num = (2 * luasNum) / d1Num;
            double sNum = Math.sqrt(0.25 * ((d1Num * d1Num) + (d2Num * d2Num)));
            double kelNum = 4 * sNum;

            if (d2Num < d1Num){
                double theta_2 = 2 * Math.atan(d2Num / d1Num) * 180 / Math.PI;
                double big_theta = 180 - theta_2;

                O1.setText(String.valueOf(formatter.format(theta_2) + " \u00B0"));
                O1.setTextColor(Color.RED);

                O2.setText(String.valueOf(formatter.format(big_theta) + " \u00B0"));
                O2.setTextColor(Color.RED);

                s.setText(String.valueOf(formatter.format(sNum)));
                s.setTextColor(Color.RED);

                d2.setText(String.valueOf(formatter.format(d2Num)));
                d2.setTextColor(Color.RED);

                kel.setText(String.valueOf(formatter.format(kelNum)));
                kel.setTextColor(Color.RED);
            }

            else if(d2Num > d1Num){
                double theta_1 = 2 * Math.atan(d1Num / d2Num) * 180 / Math.PI;
                double big_theta = 180 - theta_1;

                O1.setText(String.valueOf(formatter.format(big_theta) + " \u00B0"));
                O1.setTextColor(Color.RED);

                O2.setText(String.valueOf(formatter.format(theta_1) + " \u00B0"));
                O2.setTextColor(Color.RED);

                d2.setText(String.valueOf(formatter.format(d2Num)));
                d2.setTextColor(Color.RED);

                s.setText(String.valueOf(formatter.format(sNum)));
                s.setTextColor(Color.RED);

                kel.setText(String.valueOf(formatter.format(kelNum)));
                kel.setTextColor(Color.RED);
            }

            else{
                dataSalah();
            }
        }

        else if ((luas.getText().toString().length() > 0) && (d2.getText().toString().length() > 0)){
            double luasNum = Double.parseDouble(String.valueOf(luas.getText()));
            double d2Num = Double.parseDouble(String.valueOf(d2.getText()));
            // Mirror of the previous branch, d1 = 2*luas/d2. Example luas=24, d2=6: d1=8, s=5,
            // kel=20, and since d2 < d1 the first sub-branch runs.
            double d1Num = (2 * luasNum) / d2Num;
            double sNum = Math.sqrt(0.25 * ((d1Num * d1Num) + (d2Num * d2Num)));
            double kelNum = 4 * sNum;

            if (d2Num < d1Num){
                double theta_2 = 2 * Math.atan(d2Num / d1Num) * 180 / Math.PI;
                double big_theta = 180 - theta_2;

                O1.setText(String.valueOf(formatter.format(theta_2) + " \u00B0"));
                O1.setTextColor(Color.RED);

                O2.setText(String.valueOf(formatter.format(big_theta) + " \u00B0"));
                O2.setTextColor(Color.RED);

                d1.setText(String.valueOf(formatter.format(d1Num)));
                d1.setTextColor(Color.RED);
                s.setText(String.valueOf(formatter.format(sNum)));
                s.setTextColor(Color.RED);

                kel.setText(String.valueOf(formatter.format(kelNum)));
                kel.setTextColor(Color.RED);
            }

            else if(d2Num > d1Num){
                double theta_1 = 2 * Math.atan(d1Num / d2Num) * 180 / Math.PI;
                double big_theta = 180 - theta_1;

                O1.setText(String.valueOf(formatter.format(big_theta) + " \u00B0"));
                O1.setTextColor(Color.RED);

                O2.setText(String.valueOf(formatter.format(theta_1) + " \u00B0"));
                O2.setTextColor(Color.RED);

                d1.setText(String.valueOf(formatter.format(d1Num)));
                d1.setTextColor(Color.RED);
                s.setText(String.valueOf(formatter.format(sNum)));
                s.setTextColor(Color.RED);

                kel.setText(String.valueOf(formatter.format(kelNum)));
                kel.setTextColor(Color.RED);
            }

            else{
                dataSalah();
            }
        }

        else{
            // No supported pair is filled, for example only the two angles, or only kel and luas.
            dataSalah();
        }
    }

    /**
     * Shared error toast for hitung: no usable pair, equal diagonals, or NaN from a side too short
     * for the given diagonal.
     */
    public void dataSalah(){
        // getActivity() is non-null only while the fragment is attached, which holds during a
        // button click. The toast is placed at the top, 120 pixels down, with the app's toast
        // drawable as its background.
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), "Data salah", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP,0,120);
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }

}
