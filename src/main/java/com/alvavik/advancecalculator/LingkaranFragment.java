/*
 * Converts between a circle's radius, diameter, circumference and area. The first filled field, in
 * the order r, d, kel, luas, is turned into a radius. The other three values are then computed
 * from that radius and written in red. The calculate button runs hitung, and unparseable input is
 * reported through dataSalah. The clear button empties all four fields and resets their colour so
 * any of them can serve as input again.
 */
package com.alvavik.advancecalculator;

import android.content.Context;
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
public class LingkaranFragment extends Fragment {
    Button cal;
    Button clear;
    /**
     * r, d, kel and luas hold the radius, diameter, circumference and area; any one of them can be
     * the input.
     */
    private EditText r,d,kel,luas;

    public LingkaranFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_lingkaran, container, false);
        r = rootView.findViewById(R.id.r);
        d = rootView.findViewById(R.id.d);
        kel = rootView.findViewById(R.id.kel);
        luas = rootView.findViewById(R.id.luas);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                r.getText().clear();
                d.getText().clear();
                kel.getText().clear();
                luas.getText().clear();
                r.setTextColor(Color.BLACK);
                d.setTextColor(Color.BLACK);
                kel.setTextColor(Color.BLACK);
                luas.setTextColor(Color.BLACK);
            }
        });
        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Non-numeric text makes Double.parseDouble throw, and the error toast reports
                    // it.
                    hitung(rootView);
                } catch (NumberFormatException e) {
                    dataSalah();
                }
            }
        });
        return rootView;
    }
    public void hitung(View g) {
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        // Only the first non-empty field counts, so a red result left from an earlier press
        // outranks any value typed into a field further down the chain.
        if (r.getText().toString().length() > 0) {
            double rr = Double.parseDouble(String.valueOf(r.getText()));
            d.setText(String.valueOf(df.format(2*rr)));
            d.setTextColor(Color.RED);
            // 6.28571428571428 is twice the π approximation used for the area, so the
            // circumference and the area rely on the same value of π.
            kel.setText(String.valueOf(df.format(6.28571428571428*rr)));
            kel.setTextColor(Color.RED);
            luas.setText(String.valueOf(df.format(3.14285714285714*(rr*rr))));
            luas.setTextColor(Color.RED);
        } else if (d.getText().toString().length() > 0){
            double rr = Double.parseDouble(String.valueOf(d.getText()))*0.5;
            r.setText(String.valueOf(df.format(rr)));
            r.setTextColor(Color.RED);
            kel.setText(String.valueOf(df.format(6.28571428571428*rr)));
            kel.setTextColor(Color.RED);
            luas.setText(String.valueOf(df.format(3.14285714285714*(rr*rr))));
            luas.setTextColor(Color.RED);
        } else if (kel.getText().toString().length() > 0){
            // Example: kel=44 gives rr=7, then d=14 and luas=154.
            double rr = Double.parseDouble(String.valueOf(kel.getText()))/6.28571428571428;
            r.setText(String.valueOf(df.format(rr)));
            r.setTextColor(Color.RED);
            d.setText(String.valueOf(df.format(2*rr)));
            d.setTextColor(Color.RED);
            luas.setText(String.valueOf(df.format(3.14285714285714*(rr*rr))));
            luas.setTextColor(Color.RED);
        } else if (luas.getText().toString().length() > 0){
            // A negative area makes Math.sqrt return NaN, which appears with the format's NaN
            // symbol in every output.
            double rr = Math.sqrt(Double.parseDouble(String.valueOf(luas.getText()))/3.14285714285714);
            r.setText(String.valueOf(df.format(rr)));
            r.setTextColor(Color.RED);
            d.setText(String.valueOf(df.format(2*rr)));
            d.setTextColor(Color.RED);
            kel.setText(String.valueOf(df.format(6.28571428571428*rr)));
            kel.setTextColor(Color.RED);
        } else dataSalah();
    }
    /**
     * Shows the error toast near the top of the screen with the toast drawable as its background;
     * getActivity must return the attached activity.
     */
    public void dataSalah() {
        Context context = getActivity().getApplicationContext();
        CharSequence text = "Data salah";
        int duration = Toast.LENGTH_SHORT;

        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(Gravity.TOP, 0, 120);

        View view = toast.getView();

        //To change the Background of Toast
        view.setBackgroundResource(R.drawable.toast);
        toast.show();
    }
}
