/*
 * Works out a square pyramid's surface area and volume, or its height or base side, from the
 * numbers typed in. The calculate button runs hitung, which picks its case from which fields hold
 * text. Side with height gives area and volume, volume with side gives height and area, and volume
 * with height gives side and area. Derived values are written back in red, and a parse error or a
 * volume with neither dimension shows dataSalah's toast. Clear empties all four fields and resets
 * their colour.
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

public class LimasFragment extends Fragment {

    /**
     * v is read as an input when s and h are not both filled; l is only written.
     */
    private EditText s, h, l, v;
    Button cal, clear;

    public LimasFragment() {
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
        View rootView= inflater.inflate(R.layout.fragment_limas, container, false);
        s=rootView.findViewById(R.id.s);
        h=rootView.findViewById(R.id.h);
        l=rootView.findViewById(R.id.luas);
        v=rootView.findViewById(R.id.volum);
        cal=rootView.findViewById(R.id.btn_cal);
        clear=rootView.findViewById(R.id.btn_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Clear all data and editText
                //Data Input
                s.getText().clear();
                h.getText().clear();

                //Data Output
                l.getText().clear();
                v.getText().clear();

                //Change Color
                s.setTextColor(Color.BLACK);
                h.setTextColor(Color.BLACK);
                l.setTextColor(Color.BLACK);
                v.setTextColor(Color.BLACK);
            }
        });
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

    public  void hitung (View rootView){

        //Variable to set decimal point (2 digit after point)
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        //Ada s+h
        if ((s.getText().toString().length() > 0 && h.getText().toString().length() > 0)){
            //Data input
            double sisi_alas=Double.parseDouble(String.valueOf(s.getText()));
            // Each of the four triangular faces has area s·slant/2 with slant √((s/2)² + h²),
            // which gives the lateral area 2·s·slant below. For s = 6 and h = 4 the slant is 5, so
            // the lateral area is 60, the base 36, the total 96 and the volume 36·4/3 = 48.
            double tinggi_limas=Double.parseDouble(String.valueOf(h.getText()));
            //problem solve
            double lusPer=2*sisi_alas*Math.sqrt(0.25*(sisi_alas*sisi_alas)+(tinggi_limas*tinggi_limas));
            double lusAl=sisi_alas*sisi_alas;
            //Data output
            double lus=lusPer+lusAl;
            double vol=(lusAl*tinggi_limas/3);

            l.setText(String.valueOf(df.format(lus)));
            l.setTextColor(Color.RED);
            v.setText(String.valueOf(df.format(vol)));
            v.setTextColor(Color.RED);
        }else if ((v.getText().toString().length()>0)){
            //Data input
            double volum=Double.parseDouble(String.valueOf(v.getText()));
            //Hitung luas alas dan tinggi
            if ((s.getText().toString().length()>0)){
                // s with h is handled by the first branch, so h is empty here and is derived as
                // 3·V/s²: V = 48 and s = 6 give 4, and the area comes out as 96 again. An s of 0
                // yields Infinity rather than an exception.
                double sisi_alas=Double.parseDouble(String.valueOf(s.getText()));
                //Problem solve
                double lus_alas=sisi_alas*sisi_alas;
                double tinggi_limas=(volum*3/lus_alas);
                double lusPer=2*sisi_alas*Math.sqrt(0.25*(sisi_alas*sisi_alas)+(tinggi_limas*tinggi_limas));
                //Data output
                double lus=lusPer+lus_alas;

                l.setText(String.valueOf(df.format(lus)));
                l.setTextColor(Color.RED);
                // h now holds text, so a later press takes the first branch and uses the rounded
                // height.
                h.setText(String.valueOf(df.format(tinggi_limas)));
                h.setTextColor(Color.RED);
            }else if ((h.getText().toString().length()>0)){
                // Here s is empty, so the base area 3·V/h gives the side as its square root: V =
                // 48 and h = 4 give 36 and s = 6.
                double tinggi_limas=Double.parseDouble(String.valueOf(h.getText()));
                //Problem solve
                double lus_alas=volum*3/tinggi_limas;
                double sisi_alas=Math.sqrt(lus_alas);
                double lusPer=2*sisi_alas*Math.sqrt(0.25*(sisi_alas*sisi_alas)+(tinggi_limas*tinggi_limas));
                //Data output
                double lus=lusPer+lus_alas;

                l.setText(String.valueOf(df.format(lus)));
                l.setTextColor(Color.RED);
                s.setText(String.valueOf(df.format(sisi_alas)));
                s.setTextColor(Color.RED);

            }else {
                // Only the volume is filled here. When v is also empty and s and h are not both
                // filled, hitung returns without output or toast.
                dataSalah();
            }
        }
    }
    //Function data salah
    public void dataSalah(){
        CharSequence teks="Data salah";
        Toast toast=Toast.makeText(getActivity().getApplicationContext(),teks,Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP,0,120);
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }
}
