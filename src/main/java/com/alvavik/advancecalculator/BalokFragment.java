/*
 * Calculates the measurements of a rectangular box from whichever subset of them the user enters.
 * onCreateView inflates the layout once, looks up the eleven measurement fields and two buttons,
 * and keeps them in fields. The calculate button runs hitung and the clear button empties every
 * field and resets its text colour. hitung checks the fields in a fixed order, takes the first
 * case it can solve, writes the unknown values back and colours them red. An unparsable number or
 * a mix of inputs it cannot solve ends in the toast from dataSalah.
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

import static java.lang.Math.sqrt;

public class BalokFragment extends Fragment {

    /**
     * Each of these EditTexts is both an input and an output: hitung treats a non-empty one as
     * given and writes derived values into the others. This one receives sqrt(length² + height²).
     */
    private EditText faceDiagonalAf;
    /**
     * Receives sqrt(width² + length²); in the volume-and-width case a typed value here is read to
     * recover the length.
     */
    private EditText faceDiagonalAc;
    /**
     * Receives sqrt(width² + height²); in the volume-and-width case a typed value here is read to
     * recover the height.
     */
    private EditText faceDiagonalAh;
    /**
     * Receives sqrt(ac² + height²); hitung only writes it and never parses it.
     */
    private EditText spaceDiagonalAg;
    /**
     * d1 receives ah × length, d2 receives ac × height and surfaceArea receives 2(lw + lh + wh);
     * hitung never parses any of the three.
     */
    private EditText diagonalPlane1, diagonalPlane2, surfaceArea;
    Button cal,clear;

    /**
     * Together with ac and ah, these four are the only fields hitung ever parses.
     */
    private EditText length, height, width,volume;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Kept final so the calculate listener can pass this root into hitung.
        final View rootView =inflater.inflate(R.layout.fragment_balok, container, false);
        length = rootView.findViewById(R.id.l);
        width = rootView.findViewById(R.id.w);
        height = rootView.findViewById(R.id.h);
        faceDiagonalAf = rootView.findViewById(R.id.af);
        faceDiagonalAc = rootView.findViewById(R.id.ac);
        faceDiagonalAh = rootView.findViewById(R.id.ah);
        spaceDiagonalAg = rootView.findViewById(R.id.ag);
        diagonalPlane1 = rootView.findViewById(R.id.d1);
        diagonalPlane2 = rootView.findViewById(R.id.d2);
        surfaceArea = rootView.findViewById(R.id.luas);
        volume = rootView.findViewById(R.id.volum);

        cal = rootView.findViewById(R.id.btn_cal);
        clear=rootView.findViewById(R.id.btn_clear);

        // Clearing also resets every colour to black, so the red that hitung uses to mark derived
        // values does not carry over to the next set of inputs.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                length.getText().clear();
                width.getText().clear();
                height.getText().clear();
                faceDiagonalAf.getText().clear();
                faceDiagonalAc.getText().clear();
                faceDiagonalAh.getText().clear();
                spaceDiagonalAg.getText().clear();
                diagonalPlane1.getText().clear();
                diagonalPlane2.getText().clear();
                surfaceArea.getText().clear();
                volume.getText().clear();

                length.setTextColor(Color.BLACK);
                width.setTextColor(Color.BLACK);
                height.setTextColor(Color.BLACK);
                faceDiagonalAf.setTextColor(Color.BLACK);
                faceDiagonalAh.setTextColor(Color.BLACK);
                faceDiagonalAc.setTextColor(Color.BLACK);
                spaceDiagonalAg.setTextColor(Color.BLACK);
                diagonalPlane1.setTextColor(Color.BLACK);
                diagonalPlane2.setTextColor(Color.BLACK);
                surfaceArea.setTextColor(Color.BLACK);
                volume.setTextColor(Color.BLACK);
            }
        });
        // A NumberFormatException from any Double.parseDouble in hitung, for text such as "." or
        // "-", gets the same toast as an unsolvable input. Each path in hitung parses all of its
        // inputs before writing any field, so a failed parse leaves the screen as it was.
        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view){
                try {
                    hitung(rootView);
                } catch (NumberFormatException e) {
                    dataSalah();
                }
            }
        });

        return rootView ;
    }

    /**
     * A field counts as given when its text length is above zero, so the order of the if-chain
     * decides which case wins when more is filled in than needed. After a successful run every
     * dimension holds text, so the next run takes the first branch. Division by zero or the square
     * root of a negative number yields Infinity or NaN in double arithmetic rather than an
     * exception, so such results are written out without the toast.
     */
    public void hitung(View view) {

        double l_af, l_ac, l_ah, l_ag, d1, d2, sa, vol;
        double len = 0, wid = 0, hei = 0;
        // Up to two decimals, trailing zeros dropped, and always a dot as separator whatever the
        // device locale, so 5.0 prints as 5 and 12.6491 as 12.65. Text written back in this form
        // can still be read by Double.parseDouble on a later run.
        DecimalFormat frm = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));

        // All three dimensions known: compute everything else
        if (width.getText().toString().length() > 0 && length.getText().toString().length() > 0 && height.getText().toString().length() > 0) {
            wid = Double.parseDouble(String.valueOf(width.getText()));
            len = Double.parseDouble(String.valueOf(length.getText()));
            hei = Double.parseDouble(String.valueOf(height.getText()));
            // Example with length 3, width 4, height 12: af = sqrt(9 + 144) ≈ 12.37, ac = sqrt(16
            // + 9) = 5, ag = sqrt(25 + 144) = 13, ah = sqrt(16 + 144) ≈ 12.65.
            l_af = sqrt((len * len) + (hei * hei));
            l_ac = sqrt((wid * wid) + len * len);
            // ag is built from ac, so ac must be computed first.
            l_ag = sqrt((l_ac * l_ac) + (hei * hei));
            l_ah = sqrt((wid * wid) + (hei * hei));
            // Each value is a face diagonal times the edge at right angles to it; in the example
            // d1 = 12.65 × 3 ≈ 37.95 and d2 = 5 × 12 = 60.
            d1 = l_ah * len;
            d2 = l_ac * hei;
            // Example: 2 × (12 + 36 + 48) = 192, and the volume is 3 × 4 × 12 = 144.
            sa = 2 * ((len * wid) + (len * hei) + (wid * hei));
            vol = len * wid * hei;
            // Only derived fields are written and coloured red; the three typed dimensions keep
            // their text and colour.
            faceDiagonalAf.setText("" + frm.format(l_af));
            faceDiagonalAf.setTextColor(Color.RED);
            faceDiagonalAc.setText("" + frm.format(l_ac));
            faceDiagonalAc.setTextColor(Color.RED);
            faceDiagonalAh.setText("" + frm.format(l_ah));
            faceDiagonalAh.setTextColor(Color.RED);
            spaceDiagonalAg.setText("" + frm.format(l_ag));
            spaceDiagonalAg.setTextColor(Color.RED);
            diagonalPlane1.setText("" + frm.format(d1));
            diagonalPlane1.setTextColor(Color.RED);
            diagonalPlane2.setText("" + frm.format(d2));
            diagonalPlane2.setTextColor(Color.RED);
            surfaceArea.setText("" + frm.format(sa));
            surfaceArea.setTextColor(Color.RED);
            volume.setText("" + frm.format(vol));
            volume.setTextColor(Color.RED);
        } else if (volume.getText().toString().length() > 0) {
            // Volume known: derive the missing dimension from the other given values
            vol = Double.parseDouble(String.valueOf(volume.getText()));
            // Volume needs two more values, and length is checked before width, so length plus one
            // other dimension takes precedence over the width-based cases below.
            if (length.getText().toString().length() > 0) {
                len = Double.parseDouble(String.valueOf(length.getText()));
                if (width.getText().toString().length() > 0) {
                    wid = Double.parseDouble(String.valueOf(width.getText()));
                    // Example: volume 144, length 3 and width 4 give height 144 / 12 = 12. No
                    // volume case rewrites the volume field.
                    hei = vol / (len * wid);
                    l_af = sqrt((len * len) + (hei * hei));
                    l_ac = sqrt((wid * wid) + (len * len));
                    l_ag = sqrt((l_ac * l_ac) + (hei * hei));
                    l_ah = sqrt((wid * wid) + (hei * hei));
                    d1 = l_ah * len;
                    d2 = l_ac * hei;
                    sa = 2 * ((len * wid) + (len * hei) + (wid * hei));
                    faceDiagonalAf.setText("" + frm.format(l_af));
                    faceDiagonalAf.setTextColor(Color.RED);
                    faceDiagonalAc.setText("" + frm.format(l_ac));
                    faceDiagonalAc.setTextColor(Color.RED);
                    faceDiagonalAh.setText("" + frm.format(l_ah));
                    faceDiagonalAh.setTextColor(Color.RED);
                    spaceDiagonalAg.setText("" + frm.format(l_ag));
                    spaceDiagonalAg.setTextColor(Color.RED);
                    diagonalPlane1.setText("" + frm.format(d1));
                    diagonalPlane1.setTextColor(Color.RED);
                    diagonalPlane2.setText("" + frm.format(d2));
                    diagonalPlane2.setTextColor(Color.RED);
                    surfaceArea.setText("" + frm.format(sa));
                    surfaceArea.setTextColor(Color.RED);
                    // The derived height goes back into its field in red, next to the seven other
                    // derived values.
                    height.setText("" + frm.format(hei));
                    height.setTextColor(Color.RED);
                }else if (height.getText().toString().length() > 0) {
                    hei=Double.parseDouble(String.valueOf(height.getText()));
                    // Width and height swap roles here: volume 144, length 3 and height 12 give
                    // width 144 / 36 = 4.
                    wid=vol/(len*hei);
                    l_af = sqrt((len * len) + (hei * hei));
                    l_ac = sqrt((wid * wid) + (len * len));
                    l_ag = sqrt((l_ac * l_ac) + (hei * hei));
                    l_ah = sqrt((wid * wid) + (hei * hei));
                    d1 = l_ah * len;
                    d2 = l_ac * hei;
                    sa = 2 * ((len * wid) + (len * hei) + (wid * hei));
                    faceDiagonalAf.setText("" + frm.format(l_af));
                    faceDiagonalAf.setTextColor(Color.RED);
                    faceDiagonalAc.setText("" + frm.format(l_ac));
                    faceDiagonalAc.setTextColor(Color.RED);
                    faceDiagonalAh.setText("" + frm.format(l_ah));
                    faceDiagonalAh.setTextColor(Color.RED);
                    spaceDiagonalAg.setText("" + frm.format(l_ag));
                    spaceDiagonalAg.setTextColor(Color.RED);
                    diagonalPlane1.setText("" + frm.format(d1));
                    diagonalPlane1.setTextColor(Color.RED);
                    diagonalPlane2.setText("" + frm.format(d2));
                    diagonalPlane2.setTextColor(Color.RED);
                    surfaceArea.setText("" + frm.format(sa));
                    surfaceArea.setTextColor(Color.RED);
                    width.setText("" + frm.format(wid));
                    width.setTextColor(Color.RED);
                }else{
                    // Volume and length with neither width nor height leave two unknowns, so only
                    // the toast is shown and nothing is written.
                    dataSalah();
                }
            }else if (width.getText().toString().length()>0){
                wid= Double.parseDouble(String.valueOf(width.getText()));
                if (height.getText().toString().length()>0){
                    hei= Double.parseDouble(String.valueOf(height.getText()));
                    // Example: volume 144, width 4 and height 12 give length 144 / 48 = 3.
                    len=vol/(hei*wid);
                    l_af = sqrt((len * len) + (hei * hei));
                    l_ac = sqrt((wid * wid) + (len * len));
                    l_ag = sqrt((l_ac * l_ac) + (hei * hei));
                    l_ah = sqrt((wid * wid) + (hei * hei));
                    d1 = l_ah * len;
                    d2 = l_ac * hei;
                    sa = 2 * ((len * wid) + (len * hei) + (wid * hei));
                    faceDiagonalAf.setText("" + frm.format(l_af));
                    faceDiagonalAf.setTextColor(Color.RED);
                    faceDiagonalAc.setText("" + frm.format(l_ac));
                    faceDiagonalAc.setTextColor(Color.RED);
                    faceDiagonalAh.setText("" + frm.format(l_ah));
                    faceDiagonalAh.setTextColor(Color.RED);
                    spaceDiagonalAg.setText("" + frm.format(l_ag));
                    spaceDiagonalAg.setTextColor(Color.RED);
                    diagonalPlane1.setText("" + frm.format(d1));
                    diagonalPlane1.setTextColor(Color.RED);
                    diagonalPlane2.setText("" + frm.format(d2));
                    diagonalPlane2.setTextColor(Color.RED);
                    surfaceArea.setText("" + frm.format(sa));
                    surfaceArea.setTextColor(Color.RED);
                    length.setText("" + frm.format(len));
                    length.setTextColor(Color.RED);

                }else if (faceDiagonalAc.getText().toString().length() > 0){ // face diagonal AC does not change
                    l_ac=Double.parseDouble(String.valueOf(faceDiagonalAc.getText()));
                    // Pythagoras on the base face: ac 5 and width 4 give length = sqrt(25 − 16) =
                    // 3, then volume 144 gives height 144 / 12 = 12. If ac is shorter than width
                    // the root is NaN, and every value built from it becomes NaN too.
                    len = sqrt(((l_ac*l_ac) - (wid*wid)));
                    hei = vol / (len*wid);
                    l_ag = sqrt((l_ac * l_ac) + (hei * hei));
                    l_ah = sqrt((wid * wid) + (hei * hei));
                    l_af = sqrt((len * len) + (hei * hei));
                    d1 = l_ah * len;
                    d2 = l_ac * hei;
                    sa = 2 * ((len * wid) + (len * hei) + (wid * hei));
                    // The typed ac keeps its text and colour; length and height come back as
                    // derived values.
                    length.setText("" + frm.format(len));
                    length.setTextColor(Color.RED);
                    faceDiagonalAf.setText("" + frm.format(l_af));
                    faceDiagonalAf.setTextColor(Color.RED);
                    faceDiagonalAh.setText("" + frm.format(l_ah));
                    faceDiagonalAh.setTextColor(Color.RED);
                    spaceDiagonalAg.setText("" + frm.format(l_ag));
                    spaceDiagonalAg.setTextColor(Color.RED);
                    diagonalPlane1.setText("" + frm.format(d1));
                    diagonalPlane1.setTextColor(Color.RED);
                    diagonalPlane2.setText("" + frm.format(d2));
                    diagonalPlane2.setTextColor(Color.RED);
                    surfaceArea.setText("" + frm.format(sa));
                    surfaceArea.setTextColor(Color.RED);
                    height.setText("" + frm.format(hei));
                    height.setTextColor(Color.RED);
                }else if (faceDiagonalAh.getText().toString().length() > 0){
                    l_ah=Double.parseDouble(String.valueOf(faceDiagonalAh.getText()));
                    // Pythagoras on the width-height face: ah = sqrt(160) and width 4 give height
                    // = sqrt(160 − 16) = 12, then volume 144 gives length 144 / 48 = 3.
                    hei = sqrt((l_ah*l_ah) - (wid*wid));
                    len = vol / (wid*hei);
                    l_ac = sqrt((wid * wid) + (len * len));
                    l_ag = sqrt((l_ac * l_ac) + (hei * hei));
                    l_af = sqrt((len * len) + (hei * hei));
                    // d1 is built from the typed ah, since no other ah is computed in this case.
                    d1 = l_ah * len;
                    d2 = l_ac * hei;
                    sa = 2 * ((len * wid) + (len * hei) + (wid * hei));
                    length.setText("" + frm.format(len));
                    length.setTextColor(Color.RED);
                    faceDiagonalAc.setText("" + frm.format(l_ac));
                    faceDiagonalAc.setTextColor(Color.RED);
                    faceDiagonalAf.setText("" + frm.format(l_af));
                    faceDiagonalAf.setTextColor(Color.RED);
                    spaceDiagonalAg.setText("" + frm.format(l_ag));
                    spaceDiagonalAg.setTextColor(Color.RED);
                    diagonalPlane1.setText("" + frm.format(d1));
                    diagonalPlane1.setTextColor(Color.RED);
                    diagonalPlane2.setText("" + frm.format(d2));
                    diagonalPlane2.setTextColor(Color.RED);
                    surfaceArea.setText("" + frm.format(sa));
                    surfaceArea.setTextColor(Color.RED);
                    height.setText(""+frm.format(hei));
                    height.setTextColor(Color.RED);

                }else {
                    // Volume and width with none of height, ac or ah leave two unknowns.
                    dataSalah();
                }
            }else {
                // Volume with neither length nor width cannot be solved by any case here.
                dataSalah();
            }

        } else {
            // Reached when fewer than three dimensions are given and the volume is empty.
            dataSalah();
        }
    }


    /**
     * Shows the error toast near the top of the screen, 120 pixels down, on the app's toast
     * drawable. It reaches the application context through getActivity(), so the fragment must be
     * attached.
     */
    public void dataSalah(){
        Toast toast = Toast.makeText(getActivity().getApplicationContext(),"Data salah",Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP,0,120);
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }

}
