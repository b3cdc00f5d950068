/*
 * Computes a cube's measurements from any one of side length, volume or surface area, and writes
 * the others back into the form in red. onCreateView binds nine text fields and two buttons. The
 * compute button runs hitung, and a NumberFormatException from parsing becomes the error toast
 * from dataSalah. hitung checks the side field first, then volume, then surface, so a filled side
 * always wins and the other two are not read. The clear button empties every field and restores
 * black text, so the next entry is read as input.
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

public class KubusFragment extends Fragment {


    /**
     * Side, volume (volum) and surface (luas) are read as inputs, and each branch writes the ones
     * it did not read. The three face diagonals AF, AC and AH always get the same value, s√2.
     */
    private EditText sideLength, faceDiagonalAF, faceDiagonalAC, faceDiagonalAH, spaceDiagonalAG, diagonalPlane1, diagonalPlane2, luas, volum;
    Button cal, clear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_kubus, container, false);

        sideLength = rootView.findViewById(R.id.s);
        faceDiagonalAF = rootView.findViewById(R.id.af);
        faceDiagonalAC = rootView.findViewById(R.id.ac);
        faceDiagonalAH = rootView.findViewById(R.id.ah);
        spaceDiagonalAG = rootView.findViewById(R.id.ag);
        diagonalPlane1 = rootView.findViewById(R.id.d1);
        diagonalPlane2 = rootView.findViewById(R.id.d2);
        luas = rootView.findViewById(R.id.luas);
        volum = rootView.findViewById(R.id.volum);
        cal = rootView.findViewById(R.id.btn_cal);

        clear = rootView.findViewById(R.id.btn_clear);

        // Clear is needed before entering a volume or a surface. The side branch fills volume and
        // surface, and the other two branches fill the side field. Leftover side text would
        // therefore send the next press down the side branch.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sideLength.getText().clear();
                faceDiagonalAF.getText().clear();
                faceDiagonalAC.getText().clear();
                faceDiagonalAH.getText().clear();
                spaceDiagonalAG.getText().clear();
                diagonalPlane1.getText().clear();
                diagonalPlane2.getText().clear();
                luas.getText().clear();
                volum.getText().clear();

                sideLength.setTextColor(Color.BLACK);
                faceDiagonalAF.setTextColor(Color.BLACK);
                faceDiagonalAH.setTextColor(Color.BLACK);
                faceDiagonalAC.setTextColor(Color.BLACK);
                spaceDiagonalAG.setTextColor(Color.BLACK);
                diagonalPlane1.setTextColor(Color.BLACK);
                diagonalPlane2.setTextColor(Color.BLACK);
                luas.setTextColor(Color.BLACK);
                volum.setTextColor(Color.BLACK);
            }
        });

        // Non-numeric text in the field being read makes parseDouble throw, and that case shows
        // the toast.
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

    //fungsi menghitung
    public void hitung(View v) {
        // Up to two decimal places. US symbols keep a period as the decimal point whatever the
        // device locale.
        DecimalFormat decimalFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));

        String s = sideLength.getText().toString();
        // The side branch runs whenever the side field holds text. With s=2 the face diagonals
        // sqrt(8) show "2.83", the space diagonal sqrt(8+4) shows "3.46", the surface shows "24"
        // and the volume "8".
        if (s.length() > 0){
            double rusuk =  Double.parseDouble(String.valueOf(sideLength.getText()));

            double af = Math.sqrt(2*rusuk*rusuk);
            double ac = Math.sqrt(2*rusuk*rusuk);
            // The space diagonal comes by Pythagoras from a face diagonal and an edge:
            // sqrt(2s²+s²) = s√3.
            double ag = Math.sqrt((ac*ac)+(rusuk*rusuk));
            double ah = Math.sqrt(2*rusuk*rusuk);
            // The local luas and volum hide the EditText fields of the same names, so the field
            // writes below go through this.luas and this.volum.
            double luas = 6*(rusuk*rusuk);
            double volum = (rusuk*rusuk*rusuk);

            this.faceDiagonalAF.setText(String.valueOf(decimalFormat.format(af)));
            faceDiagonalAF.setTextColor(Color.RED);

            this.faceDiagonalAC.setText(String.valueOf(decimalFormat.format(ac)));
            faceDiagonalAC.setTextColor(Color.RED);

            this.faceDiagonalAH.setText(String.valueOf(decimalFormat.format(ah)));
            faceDiagonalAH.setTextColor(Color.RED);

            this.spaceDiagonalAG.setText(String.valueOf(decimalFormat.format(ag)));
            spaceDiagonalAG.setTextColor(Color.RED);

            // Both diagonal planes come out as s²√2, because ah and ac are equal. For example, s=2
            // gives "5.66".
            this.diagonalPlane1.setText(String.valueOf(decimalFormat.format(ah*rusuk)));
            diagonalPlane1.setTextColor(Color.RED);

            this.diagonalPlane2.setText(String.valueOf(decimalFormat.format(ac*rusuk)));
            diagonalPlane2.setTextColor(Color.RED);

            this.luas.setText(String.valueOf(decimalFormat.format(luas)));
            this.luas.setTextColor(Color.RED);

            this.volum.setText(String.valueOf(decimalFormat.format(volum)));
            this.volum.setTextColor(Color.RED);
        }else if (this.volum.getText().toString().length() > 0){
            double volume = Double.parseDouble(String.valueOf(this.volum.getText()));
            double rusuk = Math.pow(volume, 0.33333333);

            double af = Math.sqrt(2*rusuk*rusuk);
            double ac = Math.sqrt(2*rusuk*rusuk);
            double ag = Math.sqrt((ac*ac)+(rusuk*rusuk));
            double ah = Math.sqrt(2*rusuk*rusuk);
            double luas = 6*(rusuk*rusuk);

            this.faceDiagonalAF.setText(String.valueOf(decimalFormat.format(af)));
            faceDiagonalAF.setTextColor(Color.RED);

            this.faceDiagonalAC.setText(String.valueOf(decimalFormat.format(ac)));
            faceDiagonalAC.setTextColor(Color.RED);

            this.faceDiagonalAH.setText(String.valueOf(decimalFormat.format(ah)));
            faceDiagonalAH.setTextColor(Color.RED);

            this.spaceDiagonalAG.setText(String.valueOf(decimalFormat.format(ag)));
            spaceDiagonalAG.setTextColor(Color.RED);

            this.diagonalPlane1.setText(String.valueOf(decimalFormat.format(ah*rusuk)));
            diagonalPlane1.setTextColor(Color.RED);

            this.diagonalPlane2.setText(String.valueOf(decimalFormat.format(ac*rusuk)));
            diagonalPlane2.setTextColor(Color.RED);

            this.luas.setText(String.valueOf(decimalFormat.format(luas)));
            this.luas.setTextColor(Color.RED);

            // Writes the derived side into the side field, so a later press takes the side branch
            // unless the form is cleared.
            this.sideLength.setText(String.valueOf(decimalFormat.format(rusuk)));
            this.sideLength.setTextColor(Color.RED);
        }else if (luas.getText().toString().length() > 0){
            double surface = Double.parseDouble(String.valueOf(this.luas.getText()));
            double rusuk = Math.sqrt(surface/6);

            double af = Math.sqrt(2*rusuk*rusuk);
            double ac = Math.sqrt(2*rusuk*rusuk);
            double ag = Math.sqrt((ac*ac)+(rusuk*rusuk));
            double ah = Math.sqrt(2*rusuk*rusuk);
            double volum = (rusuk*rusuk*rusuk);

            this.faceDiagonalAF.setText(String.valueOf(decimalFormat.format(af)));
            faceDiagonalAF.setTextColor(Color.RED);

            this.faceDiagonalAC.setText(String.valueOf(decimalFormat.format(ac)));
            faceDiagonalAC.setTextColor(Color.RED);

            this.faceDiagonalAH.setText(String.valueOf(decimalFormat.format(ah)));
            faceDiagonalAH.setTextColor(Color.RED);

            this.spaceDiagonalAG.setText(String.valueOf(decimalFormat.format(ag)));
            spaceDiagonalAG.setTextColor(Color.RED);

            this.diagonalPlane1.setText(String.valueOf(decimalFormat.format(ah*rusuk)));
            diagonalPlane1.setTextColor(Color.RED);

            this.diagonalPlane2.setText(String.valueOf(decimalFormat.format(ac*rusuk)));
            diagonalPlane2.setTextColor(Color.RED);

            this.sideLength.setText(String.valueOf(decimalFormat.format(rusuk)));
            this.sideLength.setTextColor(Color.RED);

            this.volum.setText(String.valueOf(decimalFormat.format(volum)));
            this.volum.setTextColor(Color.RED);
        }else{
            // None of the three input fields holds text, so only the toast is shown.
            dataSalah();
        }
    }

    //menampilkan toast
    public void dataSalah(){
        // The context comes from getActivity, and this runs from the compute click handler or from
        // hitung inside it. The toast sits at the top, 120 pixels down, with the toast drawable as
        // its background.
        Toast toast = Toast.makeText(getActivity().getApplicationContext(),"Data salah", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 120);
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }
}
