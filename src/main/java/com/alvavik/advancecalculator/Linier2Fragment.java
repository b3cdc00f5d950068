/*
 * Finds where the lines y = a1·x + b1 and y = a2·x + b2 cross and writes the point as "(x , y)"
 * into the xy field in red. The calculate button runs hitung, which needs all four coefficient
 * fields filled and otherwise calls dataSalah. A non-numeric coefficient throws
 * NumberFormatException, and the click listener also turns that into dataSalah. The clear button
 * empties every field, including the result, and resets the colours to black.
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
public class Linier2Fragment extends Fragment {
    Button cal;
    Button clear;
    /**
     * a1, b1, a2 and b2 are the slopes and intercepts of the two lines; xy only receives the
     * result.
     */
    private EditText a1, b1, a2, b2, xy;

    public Linier2Fragment() {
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
        final View rootView = inflater.inflate(R.layout.fragment_linier2, container, false);
        a1 = rootView.findViewById(R.id.a1);
        b1 = rootView.findViewById(R.id.b1);
        a2 = rootView.findViewById(R.id.a2);
        b2 = rootView.findViewById(R.id.b2);
        xy = rootView.findViewById(R.id.xy);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a1.getText().clear();
                b1.getText().clear();
                a2.getText().clear();
                b2.getText().clear();
                xy.getText().clear();
                a1.setTextColor(Color.BLACK);
                b1.setTextColor(Color.BLACK);
                a2.setTextColor(Color.BLACK);
                b2.setTextColor(Color.BLACK);
                xy.setTextColor(Color.BLACK);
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
    public void hitung(View g) {
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        // xy is not checked, so an earlier result left there does not block a new calculation.
        if ((a1.getText().toString().length() > 0) && (b1.getText().toString().length() > 0) && (a2.getText().toString().length() > 0) && (b2.getText().toString().length() > 0)) {
            double aa1 = Double.parseDouble(String.valueOf(a1.getText()));
            double ab1 = Double.parseDouble(String.valueOf(b1.getText()));
            double aa2 = Double.parseDouble(String.valueOf(a2.getText()));
            double ab2 = Double.parseDouble(String.valueOf(b2.getText()));
            // intersection of y = a1*x + b1 and y = a2*x + b2
            double x = (ab2-ab1)/(aa1-aa2);
            // y comes from the first line's equation. Example: a1=2, b1=1, a2=-1, b2=4 give
            // x=3/3=1 and y=3, shown as "(1 , 3)". Equal slopes divide by zero, giving an infinite
            // or NaN x that is formatted with the locale's symbols.
            double y = aa1*x+ab1;
            // Each coordinate is formatted separately to at most two decimals with a dot
            // separator, so x=1/3 shows as 0.33.
            String string = "("+df.format(x)+" , "+df.format(y)+")";
            xy.setText(String.valueOf(string));
            xy.setTextColor(Color.RED);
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
