/*
 * Works out a rectangular pyramid's surface area and volume, or one missing base side or height,
 * from typed numbers. The calculate button runs hitung: with length, width and height all filled
 * it writes area and volume. Otherwise, given a volume, it derives whichever of height, length or
 * width is missing from the other two and writes the area. Results go back into their fields in
 * red, and parse failures and unusable volume cases show dataSalah's toast. Clear empties all five
 * fields and resets their colour.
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

public class LimasSegiPanjangFragment extends Fragment {


    /**
     * p reads the view with id l and l the view with id luas, so l holds the surface-area output,
     * not the length. v is read as the volume input when the three dimensions are not all filled.
     */
    private EditText p,w,h,l,v;
    Button cal,clear;

    public LimasSegiPanjangFragment() {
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
        View rootView= inflater.inflate(R.layout.fragment_limas_segi_panjang, container, false);
        p=rootView.findViewById(R.id.l);
        w=rootView.findViewById(R.id.w);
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
                p.getText().clear();
                w.getText().clear();
                h.getText().clear();

                //Data Output
                l.getText().clear();
                v.getText().clear();

                //Change Color
                p.setTextColor(Color.BLACK);
                w.setTextColor(Color.BLACK);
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
        //Ada p+w+h(ada sega gak ada sega)
        if (p.getText().toString().length() > 0 && w.getText().toString().length()>0&&h.getText().toString().length()>0){
            //Data input
            double panjang=Double.parseDouble(String.valueOf(p.getText()));
            double lebar=Double.parseDouble(String.valueOf(w.getText()));
            double tinggi=Double.parseDouble(String.valueOf(h.getText()));
            //Problem Solve(sebelumnya pitagoras trs langsung grade 11 language)
            double ting2=tinggi*tinggi;
            // Opposite faces come in pairs: a face on side lebar has slant √((p/2)² + h²) and area
            // lebar·slant/2, and a face on side panjang uses √((w/2)² + h²). For p = 8, w = 6 and
            // h = 4 the faces are 16.97 and 20, the lateral area 73.94, the base 48, the total
            // 121.94 and the volume 64.
            double diag_lebar=0.5*lebar*Math.sqrt((0.25*panjang*panjang)+ting2);
            double diag_panjang=0.5*panjang*Math.sqrt((0.25*lebar*lebar)+ting2);
            double lusPer=2*(diag_lebar+diag_panjang);
            double lusAl=panjang*lebar;
            //Data Output
            double lus=lusAl+lusPer;
            double vol=(lusAl*tinggi/3);
            //SetText
            l.setText(String.valueOf(df.format(lus)));
            l.setTextColor(Color.RED);
            v.setText(String.valueOf(df.format(vol)));
            v.setTextColor(Color.RED);

        }else if (v.getText().toString().length()>0){
            //Data Input
            double volum=Double.parseDouble(String.valueOf(v.getText()));
            //Ada w
            if (w.getText().toString().length()>0){
                // w is checked before p, so with w filled the missing value is h when p is given
                // and p when h is given. With v empty and the three dimensions not all filled,
                // hitung does nothing and shows no toast.
                double lebar=Double.parseDouble(String.valueOf(w.getText()));
                //Ada P
                if (p.getText().toString().length()>0){
                    // p, w and h cannot all be filled here, so h is empty and is derived as
                    // 3·V/(p·w): V = 64, p = 8 and w = 6 give 4 and an area of 121.94.
                    double panjang=Double.parseDouble(String.valueOf(p.getText()));
                    //Problem Solve
                    double lusAl=lebar*panjang;
                    double tinggi=(volum*3/lusAl);
                    double ting2=tinggi*tinggi;
                    double diag_lebar=0.5*lebar*Math.sqrt((0.25*panjang*panjang)+ting2);
                    double diag_panjang=0.5*panjang*Math.sqrt((0.25*lebar*lebar)+ting2);
                    double lusPer=2*(diag_lebar+diag_panjang);
                    //Data Output
                    double lus=lusAl+lusPer;

                    l.setText(String.valueOf(df.format(lus)));
                    l.setTextColor(Color.RED);
                    // h is filled afterwards, so a later press takes the first branch with the
                    // rounded height.
                    h.setText(String.valueOf(df.format(tinggi)));
                    h.setTextColor(Color.RED);
                }else if (h.getText().toString().length()>0){
                    double tinggi=Double.parseDouble(String.valueOf(h.getText()));
                    //Problem Solve
                    double lusAl=volum*3/tinggi;
                    // p is empty here, so the base area 3·V/h is divided by w: V = 64, h = 4 and w
                    // = 6 give 48 and p = 8.
                    double panjang=lusAl/lebar;
                    double ting2=tinggi*tinggi;
                    double diag_lebar=0.5*lebar*Math.sqrt((0.25*panjang*panjang)+ting2);
                    double diag_panjang=0.5*panjang*Math.sqrt((0.25*lebar*lebar)+ting2);
                    double lusPer=2*(diag_lebar+diag_panjang);
                    //Data Output
                    double lus=lusAl+lusPer;

                    l.setText(String.valueOf(df.format(lus)));
                    l.setTextColor(Color.RED);
                    p.setText(String.valueOf(df.format(panjang)));
                    p.setTextColor(Color.RED);
                }else {
                    // Only the volume and w are filled, which leaves two unknowns.
                    dataSalah();
                }
            }else if (p.getText().toString().length()>0){
                double panjang=Double.parseDouble(String.valueOf(p.getText()));
                //Ada h
                if (h.getText().toString().length()>0){
                    double tinggi=Double.parseDouble(String.valueOf(h.getText()));
                    //Problem Solve
                    double lusAl=volum*3/tinggi;
                    // w is empty here, so the width is the base area divided by p: V = 64, h = 4
                    // and p = 8 give 48 and w = 6.
                    double lebar=lusAl/panjang;
                    double ting2=tinggi*tinggi;
                    double diag_lebar=0.5*lebar*Math.sqrt((0.25*panjang*panjang)+ting2);
                    double diag_panjang=0.5*panjang*Math.sqrt((0.25*lebar*lebar)+ting2);
                    double lusPer=2*(diag_lebar+diag_panjang);
                    //Data Output
                    double lus=lusAl+lusPer;

                    l.setText(String.valueOf(df.format(lus)));
                    l.setTextColor(Color.RED);
                    w.setText(String.valueOf(df.format(lebar)));
                    w.setTextColor(Color.RED);
                }else {
                    //run function data salah
                    dataSalah();
                }
            }else {
                //run function data salah
                dataSalah();
            }
        }
    }
    /**
     * Shows a short toast 120 pixels below the top of the screen on the toast drawable, with
     * getActivity() supplying the context.
     */
    public void dataSalah(){
        CharSequence teks="Data salah";
        Toast toast= Toast.makeText(getActivity().getApplicationContext(),teks,Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP,0,120);
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }
}
