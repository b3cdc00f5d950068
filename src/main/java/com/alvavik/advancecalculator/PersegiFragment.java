/*
 * Square calculator: from any one of side, diagonal, perimeter or area, it derives the other three
 * and shows them in red. onCreateView binds four fields and two buttons. The clear button empties
 * the fields and resets their colour. The calculate button calls hitung and maps a
 * NumberFormatException to the dataSalah toast. hitung checks the fields in a fixed order (side,
 * diagonal, perimeter, area) and uses the first non-empty one as input, so any other filled values
 * are ignored and overwritten.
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
public class PersegiFragment extends Fragment {
    private EditText s;
    private EditText diag;
    private EditText kel;
    private EditText luas;
    Button clear,cal;

    public PersegiFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_persegi,container,false);
        s = rootView.findViewById(R.id.s);
        diag = rootView.findViewById(R.id.d);
        kel = rootView.findViewById(R.id.kel);
        luas = rootView.findViewById(R.id.luas);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                s.getText().clear();
                diag.getText().clear();
                kel.getText().clear();
                luas.getText().clear();
                s.setTextColor(Color.BLACK);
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
        double s_, d_, k_ , l_;
        // Results are rounded to at most two decimals, with a dot as separator whatever the device
        // locale.
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        if (s.getText().toString().length() > 0) {
            s_ = Double.parseDouble(String.valueOf(s.getText()));
            // The diagonal is sqrt(2*s*s). A side of 3 gives sqrt(18) ≈ 4.24, a perimeter of 12
            // and an area of 9.
            d_ = s_*s_*2;
            d_ = Math.sqrt(d_);
            diag.setText(String.valueOf(df.format(d_)));
            diag.setTextColor(Color.RED);
            k_ = 4*s_;
            kel.setText(String.valueOf(df.format(k_)));
            kel.setTextColor(Color.RED);
            l_ = s_*s_;
            luas.setText(String.valueOf(df.format(l_)));
            luas.setTextColor(Color.RED);

        }
        else if (diag.getText().toString().length() > 0) {
            d_ = Double.parseDouble(String.valueOf(diag.getText()));
            // Multiplying by 0.5*sqrt(2) is the same as dividing by sqrt(2), so d_ now holds the
            // side. A diagonal of 4.24 gives 2.998, shown as 3.
            d_ = d_*0.5*Math.sqrt(2);
            s.setText(String.valueOf(df.format(d_)));
            s.setTextColor(Color.RED);
            // Perimeter and area here are computed from d_, which at this point is the side, not
            // the diagonal.
            k_ = 4*d_;
            kel.setText(String.valueOf(df.format(k_)));
            kel.setTextColor(Color.RED);
            l_ = d_*d_;
            luas.setText(String.valueOf(df.format(l_)));
            luas.setTextColor(Color.RED);
        } else if (kel.getText().toString().length() > 0) {
            k_ = Double.parseDouble(String.valueOf(kel.getText()));
            // A perimeter of 12 gives a side of 3, then a diagonal of about 4.24 and an area of 9.
            s_ = k_/4;
            d_ = s_*s_*2;
            d_ = Math.sqrt(d_);
            s.setText(String.valueOf(df.format(s_)));
            s.setTextColor(Color.RED);
            diag.setText(String.valueOf(df.format(d_)));
            diag.setTextColor(Color.RED);
            l_ = s_*s_;
            luas.setText(String.valueOf(df.format(l_)));
            luas.setTextColor(Color.RED);
        }
        else if(luas.getText().toString().length()>0){
            l_ = Double.parseDouble(String.valueOf(luas.getText()));
            // An area of 9 gives a side of 3. A negative area makes Math.sqrt return NaN without
            // throwing, so NaN is shown in the outputs instead of the toast.
            s_ = Math.sqrt(l_);
            d_ = s_*s_*2;
            d_ = Math.sqrt(d_);
            s.setText(String.valueOf(df.format(s_)));
            s.setTextColor(Color.RED);
            diag.setText(String.valueOf(df.format(d_)));
            diag.setTextColor(Color.RED);
            k_ = 4*s_;
            kel.setText(String.valueOf(df.format(k_)));
            kel.setTextColor(Color.RED);
        }
        else dataSalah();
    }
    /**
     * Shows a short message near the top of the screen on a custom background. It needs an
     * attached fragment for getActivity().
     */
    public void dataSalah(){
        Toast t = Toast.makeText(getActivity().getApplicationContext(),"Data salah",Toast.LENGTH_SHORT);
        t.setGravity(Gravity.TOP, 0,120);
        t.getView().setBackgroundResource(R.drawable.toast);
        t.show();
    }

}
