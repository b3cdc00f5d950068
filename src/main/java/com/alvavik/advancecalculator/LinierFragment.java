/*
 * Computes points and coefficients of a straight line y = a*x + b from whichever fields the user
 * has filled in. onCreateView inflates the layout, binds six text fields and two buttons, and
 * wires them up. The clear button empties every field and resets its colour to black. The
 * calculate button runs hitung and turns any NumberFormatException into the dataSalah toast.
 * hitung picks a case from which fields are non-empty, writes results into the other fields in
 * red, and falls back to dataSalah when no case matches. The field references are only set in
 * onCreateView, so hitung and both listeners depend on it having run.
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
public class LinierFragment extends Fragment {
    private EditText y1;
    private EditText y2;
    private EditText x1;
    private EditText x2;
    Button clear,cal;
    /**
     * slope and intercept are bound to the layout ids a and b and hold the a and b of y = a*x + b.
     */
    private EditText slope;
    private EditText intercept;
    public LinierFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        final View rootView =  inflater.inflate(R.layout.fragment_linier,container,false);
        y1 = rootView.findViewById(R.id.y1);
        y2 = rootView.findViewById(R.id.y2);
        slope = rootView.findViewById(R.id.a);
        intercept = rootView.findViewById(R.id.b);
        x1 = rootView.findViewById(R.id.x1);
        x2 = rootView.findViewById(R.id.x2);
        clear = rootView.findViewById(R.id.btn_clear);
        cal = rootView.findViewById(R.id.btn_cal);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                y1.getText().clear();
                y2.getText().clear();
                slope.getText().clear();
                intercept.getText().clear();
                x1.getText().clear();
                x2.getText().clear();
                y1.setTextColor(Color.BLACK);
                y2.setTextColor(Color.BLACK);
                slope.setTextColor(Color.BLACK);
                intercept.setTextColor(Color.BLACK);
                x1.setTextColor(Color.BLACK);
                x2.setTextColor(Color.BLACK);

            }
        });
        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Double.parseDouble throws NumberFormatException for text that is not a number,
                // such as a lone minus sign. Catching it here shows the same toast as a
                // missing-input case.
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
        // The pattern #.## rounds to at most two decimals and drops trailing zeros. The US symbols
        // force a dot as the decimal separator whatever the device locale, so 1/3 is shown as 0.33
        // and 2.50 as 2.5.
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        double a,b,x,y;
        // Known slope and intercept take precedence over the two-point case. Within it, x1 is
        // preferred over y1, and the second point's fields are overwritten with an underscore
        // marker.
        if(slope.getText().toString().length()>0&&intercept.getText().toString().length()>0){
            a = Double.parseDouble(String.valueOf(slope.getText()));
            b = Double.parseDouble(String.valueOf(intercept.getText()));
            if(x1.getText().toString().length()>0){
                x = Double.parseDouble(String.valueOf(x1.getText()));
                // For example, a = 2, b = 1 and x = 3 give y = 7.
                y = a*x+b;
                y1.setText(String.valueOf(df.format(y)));
                y1.setTextColor(Color.RED);
                y2.setText("_");
                y2.setTextColor(Color.RED);
                x2.setText("_");
                x2.setTextColor(Color.RED);

            }
            else if(y1.getText().toString().length()>0){
                y = Double.parseDouble(String.valueOf(y1.getText()));
                // Inverts the line: y = 7, b = 1 and a = 2 give x = 3. A slope of 0 divides by
                // zero in double arithmetic, which yields infinity or NaN instead of throwing.
                x = (y-b)/a;
                x1.setText(String.valueOf(df.format(x)));
                x1.setTextColor(Color.RED);
                y2.setText("_");
                y2.setTextColor(Color.RED);
                x2.setText("_");
                x2.setTextColor(Color.RED);
            }
            else dataSalah();
        }
        else if(y1.getText().toString().length()>0&&y2.getText().toString().length()>0&&x1.getText().toString().length()>0&&x2.getText().toString().length()>0){
            // All four coordinates are required when slope or intercept is missing.
            double y1_ = Double.parseDouble(String.valueOf(y1.getText()));
            double y2_ = Double.parseDouble(String.valueOf(y2.getText()));
            double x1_ = Double.parseDouble(String.valueOf(x1.getText()));
            double x2_ = Double.parseDouble(String.valueOf(x2.getText()));
            // Points (1,3) and (3,7) give a = (3-7)/(1-3) = 2 and b = 3 - 2*1 = 1. Equal x values
            // divide by zero, which produces infinity or NaN rather than an exception, so no toast
            // is shown.
            a = (y1_-y2_)/(x1_-x2_);
            b = y1_-(a*x1_);
            slope.setText(String.valueOf(df.format(a)));
            slope.setTextColor(Color.RED);
            intercept.setText(String.valueOf(df.format(b)));
            intercept.setTextColor(Color.RED);
        }
        else dataSalah();
    }
    /**
     * Shows a short message placed at the top, offset 120 pixels down, with a custom background
     * drawable. It takes its context from getActivity(), so the fragment must be attached.
     */
    public void dataSalah(){
        Toast t = Toast.makeText(getActivity().getApplicationContext(),"Data salah",Toast.LENGTH_SHORT);
        t.setGravity(Gravity.TOP, 0,120);
        t.getView().setBackgroundResource(R.drawable.toast);
        t.show();
    }

}
