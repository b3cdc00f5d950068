/*
 * Rectangle calculator over length, width, diagonal, perimeter and area: given two compatible
 * values, it derives the rest and writes them in red. The clear button empties all five fields and
 * resets their colour. The calculate button calls hitung and turns a NumberFormatException into
 * the dataSalah toast. hitung tries input pairs in a fixed order: length and width, then diagonal
 * with width or length, then perimeter with length, width or area, and finally area with length or
 * width. The first matching pair wins and any other filled field is overwritten, while a lone
 * value with no partner ends in dataSalah.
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
 * A simple {@link Fragment} subclass.
 */
public class PersegiPanjangFragment extends Fragment {
    private EditText pjg;
    private EditText lbr;
    private EditText diag;
    private EditText kel;
    private EditText luas;
    Button clear,cal;

    public PersegiPanjangFragment() {
        // Required empty public constructor
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_persegi_panjang,container,false);
        pjg = rootView.findViewById(R.id.p);
        lbr = rootView.findViewById(R.id.l);
        diag = rootView.findViewById(R.id.d);
        kel = rootView.findViewById(R.id.kel);
        luas = rootView.findViewById(R.id.luas);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pjg.getText().clear();
                lbr.getText().clear();
                diag.getText().clear();
                kel.getText().clear();
                luas.getText().clear();
                pjg.setTextColor(Color.BLACK);
                lbr.setTextColor(Color.BLACK);
                diag.setTextColor(Color.BLACK);
                kel.setTextColor(Color.BLACK);
                luas.setTextColor(Color.BLACK);

            }
        });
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
    public void hitung(View view) {
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        double p_, l_, d_ , k_, lu_;
        // With length 4 and width 3, the diagonal is 5, the perimeter 14 and the area 12.
        if ((pjg.getText().toString().length() > 0) && (lbr.getText().toString().length() > 0)) {
            p_ = Double.parseDouble(String.valueOf(pjg.getText()));
            l_ = Double.parseDouble(String.valueOf(lbr.getText()));
            d_ = Math.sqrt(p_*p_+l_*l_);
            diag.setText(String.valueOf(df.format(d_)));
            diag.setTextColor(Color.RED);
            k_ = p_*2+l_*2;
            kel.setText(String.valueOf(df.format(k_)));
            kel.setTextColor(Color.RED);
            lu_ = p_*l_;
            luas.setText(String.valueOf(df.format(lu_)));
            luas.setTextColor(Color.RED);

        } else if (diag.getText().toString().length() > 0) {
            // The diagonal branch is reached only when length and width are not both filled. Width
            // is preferred over length as its partner.
            d_ = Double.parseDouble(String.valueOf(diag.getText()));
            if (lbr.getText().toString().length() > 0) {
                l_ = Double.parseDouble(String.valueOf(lbr.getText()));
                // Pythagoras in reverse: diagonal 5 and width 3 give length 4. A width larger than
                // the diagonal makes the root argument negative, so Math.sqrt returns NaN rather
                // than throwing.
                p_ = Math.sqrt(d_*d_-l_*l_);
                pjg.setText(String.valueOf(df.format(p_)));
                pjg.setTextColor(Color.RED);
                k_ = p_*2+l_*2;
                kel.setText(String.valueOf(df.format(k_)));
                kel.setTextColor(Color.RED);
                lu_ = p_*l_;
                luas.setText(String.valueOf(df.format(lu_)));
                luas.setTextColor(Color.RED);
            }
            else if(pjg.getText().toString().length()>0){
                p_ = Double.parseDouble(String.valueOf(pjg.getText()));
                // Same as above with roles swapped: diagonal 5 and length 4 give width 3. A length
                // larger than the diagonal yields NaN.
                l_ = Math.sqrt(d_*d_-p_*p_);
                lbr.setText(String.valueOf(df.format(l_)));
                lbr.setTextColor(Color.RED);
                k_ = p_*2+l_*2;
                kel.setText(String.valueOf(df.format(k_)));
                kel.setTextColor(Color.RED);
                lu_ = p_*l_;
                luas.setText(String.valueOf(df.format(lu_)));
                luas.setTextColor(Color.RED);
            }
            else dataSalah();
        } else if (kel.getText().toString().length() > 0) {
            // With a perimeter, the partner is chosen in the order length, width, area.
            k_ = Double.parseDouble(String.valueOf(kel.getText()));
            if(pjg.getText().toString().length()>0){
                p_ = Double.parseDouble(String.valueOf(pjg.getText()));
                // Half the perimeter is length plus width, so perimeter 14 and length 4 give width
                // 3.
                l_ = 0.5*k_-p_;
                d_ = Math.sqrt(p_*p_+l_*l_);
                diag.setText(String.valueOf(df.format(d_)));
                diag.setTextColor(Color.RED);
                lbr.setText(String.valueOf(df.format(l_)));
                lbr.setTextColor(Color.RED);
                lu_ = p_*l_;
                luas.setText(String.valueOf(df.format(lu_)));
                luas.setTextColor(Color.RED);
            }
            else if(lbr.getText().toString().length()>0){
                l_ = Double.parseDouble(String.valueOf(lbr.getText()));
                p_ = 0.5*k_-l_;
                d_ = Math.sqrt(p_*p_+l_*l_);
                diag.setText(String.valueOf(df.format(d_)));
                diag.setTextColor(Color.RED);
                pjg.setText(String.valueOf(df.format(p_)));
                pjg.setTextColor(Color.RED);
                lu_ = p_*l_;
                luas.setText(String.valueOf(df.format(lu_)));
                luas.setTextColor(Color.RED);
            }
            else if(luas.getText().toString().length()>0){
                lu_ = Double.parseDouble(String.valueOf(luas.getText()));
                // Length and width are the roots of t² - (k/2)t + area = 0, and this takes the
                // larger root, (k + sqrt(k² - 16·area))/4. For example, perimeter 14 and area 12
                // give sqrt(196 - 192) = 2, so length is 4 and width 3. When k² < 16·area, no such
                // rectangle exists and the root is NaN.
                p_ = 0.25*(k_+Math.sqrt(k_*k_-16*lu_));
                l_ = 0.5*k_-p_;
                d_ = Math.sqrt(p_*p_+l_*l_);
                diag.setText(String.valueOf(df.format(d_)));
                diag.setTextColor(Color.RED);
                lbr.setText(String.valueOf(df.format(l_)));
                lbr.setTextColor(Color.RED);
                pjg.setText(String.valueOf(df.format(p_)));
                pjg.setTextColor(Color.RED);
            }
            else dataSalah();
        }  else if (luas.getText().toString().length() > 0) {
            // Area is the last single input tried, paired with length first and then width.
            lu_ = Double.parseDouble(String.valueOf(luas.getText()));
            if(pjg.getText().toString().length()>0){
                p_ = Double.parseDouble(String.valueOf(pjg.getText()));
                // Area 12 and length 4 give width 3, diagonal 5 and perimeter 14. A length of 0
                // divides by zero, giving infinity or NaN instead of an exception.
                l_ = lu_/p_;
                d_ = Math.sqrt(p_*p_+l_*l_);
                diag.setText(String.valueOf(df.format(d_)));
                diag.setTextColor(Color.RED);
                lbr.setText(String.valueOf(df.format(l_)));
                lbr.setTextColor(Color.RED);
                k_ = 2*(p_+l_);
                kel.setText(String.valueOf(df.format(k_)));
                kel.setTextColor(Color.RED);
            }
            else if(lbr.getText().toString().length()>0){
                l_ = Double.parseDouble(String.valueOf(lbr.getText()));
                p_ = lu_/l_;
                d_ = Math.sqrt(p_*p_+l_*l_);
                diag.setText(String.valueOf(df.format(d_)));
                diag.setTextColor(Color.RED);
                pjg.setText(String.valueOf(df.format(p_)));
                pjg.setTextColor(Color.RED);
                k_ = 2*(p_+l_);
                kel.setText(String.valueOf(df.format(k_)));
                kel.setTextColor(Color.RED);
            }
            else dataSalah();
        } else  dataSalah();

    }
    /**
     * Shows a short error message near the top of the screen on a custom background. It needs the
     * fragment to be attached for getActivity().
     */
    public void dataSalah(){
        Toast t = Toast.makeText(getActivity().getApplicationContext(),"Salah data",Toast.LENGTH_SHORT);
        t.setGravity(Gravity.TOP, 0,120);
        t.getView().setBackgroundResource(R.drawable.toast);
        t.show();
    }


}
