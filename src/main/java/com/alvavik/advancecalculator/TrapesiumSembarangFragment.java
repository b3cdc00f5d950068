/*
 * Computes a general trapezoid from its parallel sides ab and cd, the height h and ae, writing the
 * legs, four angles, perimeter and area back into the fragment's text fields. onCreateView binds
 * the fields and two buttons. Compute calls hitung and turns a NumberFormatException into
 * dataSalah's toast. Clear empties every field and resets its color to black. Derived values are
 * shown in red, and when ae is empty only the area is computed.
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

public class TrapesiumSembarangFragment extends Fragment {

    /**
     * ad and bc receive the two legs, and O1 to O4 receive the angles. ae and h are only read by
     * hitung, never written.
     */
    private EditText ab, bc, ad,ae,cd,h,O1,O2,O3,O4,kel,luas;
    Button cal, clear;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_trapesium_sembarang, container, false);

        ab = rootView.findViewById(R.id.ab);
        bc = rootView.findViewById(R.id.bc);
        ad = rootView.findViewById(R.id.ad);
        ae = rootView.findViewById(R.id.ae);
        cd = rootView.findViewById(R.id.cd);
        h = rootView.findViewById(R.id.h);
        O1 = rootView.findViewById(R.id.O1);
        O2 = rootView.findViewById(R.id.O2);
        O3 = rootView.findViewById(R.id.O3);
        O4 = rootView.findViewById(R.id.O4);
        kel = rootView.findViewById(R.id.kel);
        luas = rootView.findViewById(R.id.luas);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ab.getText().clear();
                bc.getText().clear();
                ad.getText().clear();
                ae.getText().clear();
                cd.getText().clear();
                h.getText().clear();
                O1.getText().clear();
                O2.getText().clear();
                O3.getText().clear();
                O4.getText().clear();
                kel.getText().clear();
                luas.getText().clear();

                ab.setTextColor(Color.BLACK);
                bc.setTextColor(Color.BLACK);
                ad.setTextColor(Color.BLACK);
                ae.setTextColor(Color.BLACK);
                cd.setTextColor(Color.BLACK);
                h.setTextColor(Color.BLACK);
                O1.setTextColor(Color.BLACK);
                O2.setTextColor(Color.BLACK);
                O3.setTextColor(Color.BLACK);
                O4.setTextColor(Color.BLACK);
                kel.setTextColor(Color.BLACK);
                luas.setTextColor(Color.BLACK);
            }
        });

        // Any non-numeric text in a filled field, such as "7a", makes hitung throw
        // NumberFormatException and ends here.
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

    /**
     * Runs only when ab and cd are both filled; otherwise it returns without any message. Height h
     * is also required, or dataSalah shows the error toast. Without ae only the area can be found.
     */
    public void hitung(View view) {
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        if (ab.getText().toString().length() > 0 && cd.getText().toString().length() > 0) {
            double ab = Double.parseDouble(String.valueOf(this.ab.getText()));
            double cd = Double.parseDouble(String.valueOf(this.cd.getText()));
           if (h.getText().toString().length() > 0){
               double t = Double.parseDouble(String.valueOf(this.h.getText()));
               // Without ae the legs' horizontal runs are unknown, so legs, angles and perimeter
               // can't be found, while the area needs only both bases and the height.
               if(ae.getText().toString().length() == 0){
                   double luas = 0.5 * t * (ab+cd);

                   // Each output that can't be computed gets the marker text rather than staying
                   // empty or keeping a value from an earlier press.
                   this.ad.setText("Hanya luas");
                   this.ad.setTextColor(Color.RED);

                   bc.setText("Hanya luas");
                   bc.setTextColor(Color.RED);

                   O1.setText("Hanya luas");
                   O1.setTextColor(Color.RED);

                   O2.setText("Hanya luas");
                   O2.setTextColor(Color.RED);

                   O3.setText("Hanya luas");
                   O3.setTextColor(Color.RED);

                   O4.setText("Hanya luas");
                   O4.setTextColor(Color.RED);

                   kel.setText("Hanya luas");
                   kel.setTextColor(Color.RED);

                   this.luas.setText(String.valueOf(df.format(luas)));
                   this.luas.setTextColor(Color.RED);
               }else if(ae.getText().toString().length() > 0){
                   double ae = Double.parseDouble(String.valueOf(this.ae.getText()));
                   // d1 and d2 are the horizontal runs of legs ad and bc, and each leg is the
                   // hypotenuse over its run and t. Example ab 12, cd 4, t 4, ae 7: d1 3, d2 5, s1
                   // 5, s2 6.4, alpha1 53.13°, alpha2 38.66°, alpha3 141.34°, alpha4 126.87°,
                   // perimeter 27.4, area 32.
                   double d1 = ae-cd;
                   double d2 = ab-ae;
                   double s1 = Math.sqrt((t*t) + (d1*d1));
                   double s2 = Math.sqrt((t*t) + (d2*d2));

                   // alpha1 reaches degrees in two steps, times 180 here and divided by PI two
                   // lines below, giving the same value as the one-line form used for alpha2.
                   double alpha1 = Math.asin(t/s1) * 180;
                   double luas = 0.5 * t * (ab+cd);
                   alpha1 = alpha1 / Math.PI;
                   double alpha2 = Math.asin(t/s2) * 180 / Math.PI;
                   // Angles along one leg sum to 180°, so alpha3 pairs with alpha2 on leg bc and
                   // alpha4 with alpha1 on leg ad.
                   double alpha3 = 180.0 - alpha2;
                   double alpha4 = 180.0 - alpha1;
                   double keliling = ab + s1 + s2 + cd;

                   this.ad.setText(String.valueOf(df.format(s1)));
                   this.ad.setTextColor(Color.RED);

                   bc.setText(String.valueOf(df.format(s2)));
                   bc.setTextColor(Color.RED);

                   O1.setText(String.valueOf(df.format(alpha1) + " °"));
                   O1.setTextColor(Color.RED);

                   O2.setText(String.valueOf(df.format(alpha2)+ " °"));
                   O2.setTextColor(Color.RED);

                   O3.setText(String.valueOf(df.format(alpha3)+ " °"));
                   O3.setTextColor(Color.RED);

                   O4.setText(String.valueOf(df.format(alpha4)+ " °"));
                   O4.setTextColor(Color.RED);

                   kel.setText(String.valueOf(df.format(keliling)));
                   kel.setTextColor(Color.RED);

                   kel.setText(String.valueOf(df.format(keliling)));
                   kel.setTextColor(Color.RED);

                   this.luas.setText(String.valueOf(df.format(luas)));
                   this.luas.setTextColor(Color.RED);

               } else {
                   dataSalah();
               }
           }else {
               // Both bases without a height can't give even the area.
               dataSalah();
           }

        }
    }

    /**
     * This shows a short Data salah toast 120 pixels below the top edge. getActivity() is
     * dereferenced, so the fragment must be attached when this runs.
     */
    public void dataSalah() {
        Context context = getActivity().getApplicationContext();
        String text = "Data salah";
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 120);
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }
}
