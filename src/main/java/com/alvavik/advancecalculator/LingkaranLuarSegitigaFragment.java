/*
 * Computes the circumscribed circle of a triangle from its three sides. Heron's formula gives the
 * triangle's area, and the radius is the product of the sides over four times that area. The
 * circle's area then follows from the radius. The calculate button runs hitung, with parse errors
 * going to dataSalah. The clear button empties all six fields and resets their colour.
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
public class LingkaranLuarSegitigaFragment extends Fragment {
    Button cal;
    Button clear;
    /**
     * a, b and c are the sides; r, Lr and Lt receive the radius, the circle's area and the
     * triangle's area.
     */
    private EditText a,b,c,r,Lr,Lt;

    public LingkaranLuarSegitigaFragment() {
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
        final View rootView = inflater.inflate(R.layout.fragment_lingkaran_luar_segitiga, container, false);
        a = rootView.findViewById(R.id.a);
        b = rootView.findViewById(R.id.b);
        c = rootView.findViewById(R.id.c);
        r = rootView.findViewById(R.id.r);
        Lr = rootView.findViewById(R.id.Lr);
        Lt = rootView.findViewById(R.id.Lt);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a.getText().clear();
                b.getText().clear();
                c.getText().clear();
                r.getText().clear();
                Lr.getText().clear();
                Lt.getText().clear();
                a.setTextColor(Color.BLACK);
                b.setTextColor(Color.BLACK);
                c.setTextColor(Color.BLACK);
                r.setTextColor(Color.BLACK);
                Lr.setTextColor(Color.BLACK);
                Lt.setTextColor(Color.BLACK);
            }
        });
        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Unparseable side text makes Double.parseDouble throw NumberFormatException,
                    // which ends in the error toast.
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
        // Runs only when all three sides are filled; the three output fields are then overwritten.
        if ((a.getText().toString().length() > 0) && (b.getText().toString().length() > 0) && (c.getText().toString().length() > 0)) {
            double aa = Double.parseDouble(String.valueOf(a.getText()));
            double ab = Double.parseDouble(String.valueOf(b.getText()));
            double ac = Double.parseDouble(String.valueOf(c.getText()));
            double s = 0.5*(aa+ab+ac);
            double luasT = Math.sqrt(s*(s-aa)*(s-ab)*(s-ac));
            // Example: sides 3, 4 and 5 give s=6, luasT=6 and rr=60/24=2.5, so r shows 2.5, Lr
            // shows 19.64 and Lt shows 6. Sides 1, 2 and 3 give luasT=0 and an infinite radius.
            double rr = aa*ab*ac/(4*luasT);
            r.setText(String.valueOf(df.format(rr)));
            r.setTextColor(Color.RED);
            // 3.142857 approximates π for πr².
            Lr.setText(String.valueOf(df.format(3.142857*rr*rr)));
            Lr.setTextColor(Color.RED);
            Lt.setText(String.valueOf(df.format(luasT)));
            Lt.setTextColor(Color.RED);
        }}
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
