/*
 * Triangular prism calculator that works in two modes. From the three base sides and the height,
 * it computes surface area and volume. From the three sides and the volume, it computes height and
 * surface area. Both cases get the base area from Heron's formula on the three sides. The clear
 * button empties all six fields and resets their colour; the calculate button calls hitung and
 * maps a NumberFormatException to the dataSalah toast. The height case is checked first, so when
 * all of its fields are filled, a typed volume is overwritten.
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
public class PrismaFragment extends Fragment {
    private EditText h;
    private EditText v;
    /**
     * l is bound to the luas id and receives the surface area; v is bound to the volum id and
     * holds the volume.
     */
    private EditText l;
    private EditText S1;
    private EditText S2;
    private EditText S3;
    Button clear,cal;

    public PrismaFragment() {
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
        final View rootView = inflater.inflate(R.layout.fragment_prisma,container,false);
        S1 = rootView.findViewById(R.id.s1);
        S2 = rootView.findViewById(R.id.s2);
        S3 = rootView.findViewById(R.id.s3);
        h = rootView.findViewById(R.id.h);
        l = rootView.findViewById(R.id.luas);
        v = rootView.findViewById(R.id.volum);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                S1.getText().clear();
                S2.getText().clear();
                S3.getText().clear();
                h.getText().clear();
                l.getText().clear();
                v.getText().clear();
                S1.setTextColor(Color.BLACK);
                S2.setTextColor(Color.BLACK);
                S3.setTextColor(Color.BLACK);
                h.setTextColor(Color.BLACK);
                l.setTextColor(Color.BLACK);
                v.setTextColor(Color.BLACK);

            }
        });
        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside this listener, the click parameter v hides the EditText field v. hitung
                // still reads the field.
                try {
                    hitung(rootView);
                } catch (NumberFormatException e) {
                    dataSalah();
                }
            }
        });
        return rootView;
    }
    public void hitung(View view){
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        double s1,s2,s3,h_,s,l_,v_;
        // All three sides plus the height must be non-empty for this case.
        if(S1.getText().toString().length()>0&&S2.getText().toString().length()>0&&S3.getText().toString().length()>0&&h.getText().toString().length()>0){
            s1 = Double.parseDouble(String.valueOf(S1.getText()));
            s2 = Double.parseDouble(String.valueOf(S2.getText()));
            s3 = Double.parseDouble(String.valueOf(S3.getText()));
            h_ = Double.parseDouble(String.valueOf(h.getText()));
            // s is the base perimeter and p the semi-perimeter. Sides 3, 4 and 5 give p = 6 and a
            // base area of sqrt(6*3*2*1) = 6.
            s = s1+s2+s3;
            double p = s*0.5;
            // Sides that cannot form a triangle make the product negative, so Math.sqrt returns
            // NaN, which flows into the outputs rather than triggering the toast.
            double al = Math.sqrt(p*(p-s1)*(p-s2)*(p-s3));
            // Surface area is perimeter times height (the three rectangular faces) plus two
            // triangular bases. With the 3-4-5 base and height 10, that is 12*10 + 2*6 = 132, and
            // the volume is 10*6 = 60.
            l_ = s*h_+2*al;
            l.setText(String.valueOf(df.format(l_)));
            l.setTextColor(Color.RED);
            v_ = h_*al;
            v.setText(String.valueOf(df.format(v_)));
            v.setTextColor(Color.RED);
        }
        else if(v.getText().toString().length()>0&&S1.getText().toString().length()>0&&S2.getText().toString().length()>0&&S3.getText().toString().length()>0){
            double v_1 = Double.parseDouble(String.valueOf(v.getText()));
            s1 = Double.parseDouble(String.valueOf(S1.getText()));
            s2 = Double.parseDouble(String.valueOf(S2.getText()));
            s3 = Double.parseDouble(String.valueOf(S3.getText()));
            s = s1+s2+s3;
            double p = s*0.5;
            double al = Math.sqrt(p*(p-s1)*(p-s2)*(p-s3));
            // Height is volume over base area: volume 60 on the 3-4-5 base gives height 10 and
            // surface area 132. A degenerate base with zero area divides by zero, giving infinity
            // or NaN.
            h_ = v_1/al;
            l_ = s*h_+2*al;
            h.setText(String.valueOf(df.format(h_)));
            h.setTextColor(Color.RED);
            l.setText(String.valueOf(df.format(l_)));
            l.setTextColor(Color.RED);
        }
        else dataSalah();
    }
    /**
     * Shows a short message near the top of the screen on a custom background; the fragment must
     * be attached because the context comes from getActivity().
     */
    public void dataSalah(){
        Toast t = Toast.makeText(getActivity().getApplicationContext(),"Data salah",Toast.LENGTH_SHORT);
        t.setGravity(Gravity.TOP, 0,120);
        t.getView().setBackgroundResource(R.drawable.toast);
        t.show();
    }

}
