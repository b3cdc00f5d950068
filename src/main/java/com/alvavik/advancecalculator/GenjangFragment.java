/*
 * Computes the unknown measurements of a parallelogram from a few known ones typed into ten text
 * fields, and writes the results back into those same fields. onCreateView binds the fields and
 * two buttons. The calculate button runs hitung, which picks the first matching set of filled
 * fields and derives the rest through the right triangle under the slanted side. The clear button
 * empties every field. Computed values are shown in red and cleared fields go back to black, so
 * the colour marks what was derived; unparseable numbers and unsupported input combinations both
 * end in the dataSalah toast.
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

import static java.lang.Math.asin;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

/**
 * Parallelogram calculator: fills in the missing sides, diagonals,
 * angles, perimeter and area from whichever known values are entered.
 */
public class GenjangFragment extends Fragment {
    Button cal, clear;
    /**
     * Most of these fields serve as both input and output: hitung reads the ones the user filled
     * and overwrites the ones it derives, so a second press sees earlier results as input. Only
     * dia1, dia2 and O2 are written and never read.
     */
    private EditText alas,tinggi,ae,
            ad,dia1,dia2,O1,O2,kel,luas;

    public GenjangFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Inflates the layout, binds every field and button to its view id and attaches both click
     * listeners; the listeners capture this rootView, so they act on this view instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_genjang, container, false);
        alas = rootView.findViewById(R.id.als);
        tinggi = rootView.findViewById(R.id.tg);
        ae = rootView.findViewById(R.id.ae);
        ad = rootView.findViewById(R.id.ad);
        dia1 = rootView.findViewById(R.id.ac);
        dia2 = rootView.findViewById(R.id.bd);
        O1 = rootView.findViewById(R.id.sdt1);
        O2 = rootView.findViewById(R.id.sdt2);
        kel = rootView.findViewById(R.id.kel);
        luas = rootView.findViewById(R.id.luas);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);
        // Clearing also resets each text colour, because hitung marks every value it writes in red
        // and a leftover red would look like a computed result.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
        alas.getText().clear();
        tinggi.getText().clear();
        ae.getText().clear();
        ad.getText().clear();
        dia1.getText().clear();
        dia2.getText().clear();
        O1.getText().clear();
        O2.getText().clear();
        kel.getText().clear();
        luas.getText().clear();
        alas.setTextColor (Color.BLACK);
        tinggi.setTextColor (Color.BLACK);
        ae.setTextColor (Color.BLACK);
        ad.setTextColor (Color.BLACK);
        dia1.setTextColor (Color.BLACK);
        dia2.setTextColor (Color.BLACK);
        O1.setTextColor (Color.BLACK);
        O2.setTextColor (Color.BLACK);
        kel.setTextColor (Color.BLACK);
        luas.setTextColor (Color.BLACK);
      }
    });
        cal.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
             // Only NumberFormatException from Double.parseDouble is caught, for input such as a
             // lone "." or letters. Impossible shapes, such as a side shorter than the height, do
             // not throw; sqrt or asin returns NaN, which is formatted into the fields.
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
     * Tries the known-value combinations in a fixed order and runs only the first whose fields are
     * all non-empty. Every later case leaves both alas and tinggi filled, so pressing again is
     * handled by the first case. The cases work from the right triangle of slanted side ad,
     * horizontal offset ae and height tinggi, with the diagonals as hypotenuses over alas plus and
     * minus that offset.
     */
    public void hitung(View view) {
        // "#.##" with US symbols gives at most two decimals with a dot separator and drops
        // trailing zeros, so 9.8489 shows as 9.85 and 24.0 as 24. The dot keeps written results
        // readable by Double.parseDouble when they are fed back in.
        DecimalFormat twodec = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        if ( alas.getText().toString().length() > 0 && tinggi.getText().toString().length() > 0 ) {
            // Without the offset ae only the area can be found, as alas times tinggi.
            if (ae.getText().toString().length() == 0) {
                double lusn = Double.parseDouble(String.valueOf(alas.getText())) * Double.parseDouble(String.valueOf(tinggi.getText()));
                luas.setText(String.valueOf( twodec.format(lusn)));
                luas.setTextColor (Color.RED);
            }
            else {
                double aln = Double.parseDouble(String.valueOf(alas.getText()));
                double ttg = Double.parseDouble(String.valueOf(tinggi.getText()));
                double aen = Double.parseDouble(String.valueOf(ae.getText()));
                // Worked case: alas 6, tinggi 4 and ae 3 give sisi = sqrt(9+16) = 5, d1 =
                // sqrt(81+16) ≈ 9.85 and d2 = sqrt(9+16) = 5. They also give an angle of asin(4/5)
                // ≈ 53.13°, its supplement 126.87°, perimeter 22 and area 24.
                double ttg2 = ttg * ttg;
                double d1 = sqrt((aln + aen) * (aln + aen) + ttg2);
                double d2 = sqrt((aln - aen) * (aln - aen) + ttg2);
                double sisi = sqrt(aen * aen + ttg2);
                // asin returns only 0° to 90°, and ttg/sisi never exceeds 1 here, so z is the
                // acute angle and o2 the obtuse one.
                double z = asin(ttg / sisi) * 180.0 / Math.PI;
                double o2 = 180.0 - z;
                double lusj = aln * ttg;
                ad.setText(String.valueOf(twodec.format(sisi)));
                ad.setTextColor (Color.RED);
                dia1.setText(String.valueOf(twodec.format(d1)));
                dia1.setTextColor (Color.RED);
                dia2.setText(String.valueOf(twodec.format(d2)));
                dia2.setTextColor (Color.RED);
                O1.setText(String.valueOf(twodec.format(z) + " \u00b0"));
                O1.setTextColor (Color.RED);
                O2.setText(String.valueOf(twodec.format(o2) + " \u00b0"));
                O2.setTextColor (Color.RED);
                kel.setText(String.valueOf(twodec.format((aln + sisi) * 2.0)));
                kel.setTextColor (Color.RED);
                luas.setText(String.valueOf(twodec.format(lusj)));
                luas.setTextColor (Color.RED);
            }
        } else if ( alas.getText().toString().length() > 0 && ad.getText().toString().length() > 0 && O1.getText().toString().length() > 0 ) {
            double aln = Double.parseDouble(String.valueOf(alas.getText()));
            double adn = Double.parseDouble(String.valueOf(ad.getText()));
            // Results are written with " °" appended, so the sign is removed before parsing. The
            // leftover space is accepted because Double.parseDouble trims surrounding whitespace.
            double sdt = Double.parseDouble(String.valueOf(O1.getText()).replace("\u00b0", ""));
            double lus = (aln * adn) * sin(Math.toRadians(sdt));
            double o2 = 180.0 - sdt;
            double ttg = lus/aln;
            double t = ttg * ttg;
            double tggl = sqrt(adn * adn - t);
            double keliling = (adn*2.0)+(2.0*aln);
            double d1 = sqrt((aln + tggl) * (aln + tggl) + t);
            double d2 = sqrt((aln - tggl) * (aln - tggl) + t);
            luas.setText(String.valueOf(twodec.format(lus)));
            luas.setTextColor (Color.RED);
            dia1.setText(String.valueOf(twodec.format(d1)));
            dia1.setTextColor (Color.RED);
            dia2.setText(String.valueOf(twodec.format(d2)));
            dia2.setTextColor (Color.RED);
            O2.setText(String.valueOf(twodec.format(o2)+ " \u00b0"));
            O2.setTextColor (Color.RED);
            ae.setText(String.valueOf(twodec.format(tggl)));
            ae.setTextColor (Color.RED);
            kel.setText(String.valueOf(twodec.format(keliling)));
            kel.setTextColor (Color.RED);
            tinggi.setText(String.valueOf(twodec.format(ttg)));
            tinggi.setTextColor (Color.RED);
        } else if ( kel.getText().toString().length() > 0 && alas.getText().toString().length() > 0 && O1.getText().toString().length() > 0  ) {
            double k = Double.parseDouble(String.valueOf(this.kel.getText()));
            double a = Double.parseDouble(String.valueOf(this.alas.getText()));
            double sdt = Double.parseDouble(String.valueOf(O1.getText()).replace("\u00b0", ""));
            double sd2 = sin(Math.toRadians(sdt));
            double o2 =  180.0 - sdt;
            double sisi = (k*0.5)-a;
            double lus = a*sisi*sd2;
            double ttg = lus/a;
            double tt = ttg * ttg;
            double sisi2 = sisi * sisi;
            double tgl = sqrt(sisi2-tt);
            double d1 = sqrt((a + tgl) * (a + tgl) + tt);
            double d2 = sqrt((a - tgl) * (a - tgl) + tt);
            ad.setText(String.valueOf((twodec.format(sisi))));
            ad.setTextColor (Color.RED);
            tinggi.setText(String.valueOf((twodec.format(ttg))));
            tinggi.setTextColor (Color.RED);
            ae.setText(String.valueOf((twodec.format(tgl))));
            ae.setTextColor (Color.RED);
            dia1.setText(String.valueOf((twodec.format(d1))));
            dia1.setTextColor (Color.RED);
            dia2.setText(String.valueOf((twodec.format(d2))));
            dia2.setTextColor (Color.RED);
            O2.setText(String.valueOf((twodec.format(o2) + " \u00b0")));
            O2.setTextColor (Color.RED);
            luas.setText(String.valueOf((twodec.format(lus))));
            luas.setTextColor (Color.RED);
        }else if ( luas.getText().toString().length() > 0 && alas.getText().toString().length() > 0 && ad.getText().toString().length() > 0 ) {
            double lus = Double.parseDouble(String.valueOf(this.luas.getText()));
            double aln = Double.parseDouble(String.valueOf(this.alas.getText()));
            double adn = Double.parseDouble(String.valueOf(this.ad.getText()));
            double aln2 = aln * adn;
            double sudut = asin(lus / aln2) * 180.0 / Math.PI;
            double ttg = lus / aln;
            double ttg2 = ttg * ttg;
            double tgl = sqrt(adn * adn - ttg2);
            double keliling = (adn + aln) * 2.0;
            double d1 = sqrt((aln + tgl) * (aln + tgl) + ttg2);
            double d2 = sqrt((aln - tgl) * (aln - tgl) + ttg2);

            this.O1.setText(String.valueOf(twodec.format(sudut)));
            this.O1.setTextColor(Color.RED);
            this.O2.setText(String.valueOf(twodec.format(180.0 - sudut)));
            this.O2.setTextColor(Color.RED);

            tinggi.setText(String.valueOf(twodec.format(ttg)));
            tinggi.setTextColor(Color.RED);
            ae.setText(String.valueOf(twodec.format(tgl)));
            ae.setTextColor(Color.RED);

            dia1.setText(String.valueOf(twodec.format(d1)));
            dia1.setTextColor(Color.RED);
            dia2.setText(String.valueOf(twodec.format(d2)));
            dia2.setTextColor(Color.RED);

            kel.setText(String.valueOf(twodec.format(keliling)));
            kel.setTextColor(Color.RED);
        } else if ( luas.getText().toString().length() > 0 && kel.getText().toString().length() > 0 && tinggi.getText().toString().length() > 0 ) {

            double K = Double.parseDouble(String.valueOf(this.kel.getText()));
            double l = Double.parseDouble(String.valueOf(this.luas.getText()));
            double t = Double.parseDouble(String.valueOf(tinggi.getText()));

            // The base is area/height, so 24 and 4 give 6.
            double aln = (l/t);
            // The slanted side is half the perimeter minus the base, 22/2 - 6 = 5, so ads2 =
            // sqrt(25-16) = 3. The angle is asin(24/30) ≈ 53.13°.
            double asval = (K * 0.5) - aln;
            double ts = t * t;
            double ads2 = sqrt(asval * asval - ts);
            double sudut = asin(l/(aln*asval)) * 180.0 / Math.PI;
            double o2 = 180.0 - sudut;
            // BE and BD are the horizontal spans of the two diagonals, so 6 ± 3 gives diagonals
            // sqrt(81+16) ≈ 9.85 and sqrt(9+16) = 5.
            double BE = aln + ads2;
            double BD = aln - ads2;

            double d1 = sqrt(BE * BE + ts);
            double d2 = sqrt(BD * BD + ts);

            this.O1.setText(String.valueOf(twodec.format(sudut)+ " \u00b0"));
            this.O1.setTextColor(Color.RED);
            this.O2.setText(String.valueOf(twodec.format(o2)+ " \u00b0"));
            this.O2.setTextColor(Color.RED);
            this.alas.setText(String.valueOf(twodec.format(aln)));
            this.alas.setTextColor(Color.RED);
            this.ad.setText(String.valueOf(twodec.format(asval)));
            this.ad.setTextColor(Color.RED);
            this.ae.setText(String.valueOf(twodec.format(ads2)));
            this.ae.setTextColor(Color.RED);
            this.dia1.setText(String.valueOf(twodec.format(d1)));
            this.dia1.setTextColor(Color.RED);
            this.dia2.setText(String.valueOf(twodec.format(d2)));
            this.dia2.setTextColor(Color.RED);
        } else if ( luas.getText().toString().length() > 0 && kel.getText().toString().length() > 0 && O1.getText().toString().length() > 0 ) {

            double K = Double.parseDouble(String.valueOf(this.kel.getText()));
            double l = Double.parseDouble(String.valueOf(this.luas.getText()));
            double theta = Double.parseDouble(String.valueOf(O1.getText()).replace("\u00b0", ""));
            double alpha  =  sin(Math.toRadians(theta));
            // root of the quadratic for the slanted side AD
            double negK = K * -1.0;
            // With sides a and s, a + s = K/2 and a·s = l/sin θ, so s solves s² - (K/2)s + l/sin θ
            // = 0. The code takes (K - sqrt(K² - 16l/sin θ))/4, the smaller root, for ad. For K
            // 22, l 24 and θ 53.13°, l/sin θ = 30 and sqrt(484-480) = 2, so ADvalue = -20 and ADv
            // = 5. If K² is below 16l/sin θ the square root is NaN and every derived field shows
            // it.
            double ADvalue = negK + sqrt(negK * negK - 2.0 * l / alpha * 8.0);
            double ADv = ADvalue * -0.25;
            // The height is ADv·sin θ = 4, the base is area/height = 6 and the offset is
            // sqrt(25-16) = 3.
            double ADstrip = alpha * ADv;
            double AE = l/ADstrip;
            double strip2 = ADstrip * ADstrip;
            double AD2 = ADv * ADv;
            double AEs = sqrt(AD2-strip2);
            double d1 = sqrt((AE+AEs) * (AE+AEs) + strip2);
            double d2 = sqrt((AE-AEs) * (AE-AEs) + strip2);
            double thetai  =  180.0 - theta;

            this.alas.setText(String.valueOf(twodec.format(AE)));
            this.alas.setTextColor(Color.RED);
            this.tinggi.setText(String.valueOf(twodec.format(ADstrip)));
            this.tinggi.setTextColor(Color.RED);
            this.ad.setText(String.valueOf(twodec.format(ADv)));
            this.ad.setTextColor(Color.RED);
            this.ae.setText(String.valueOf(twodec.format(AEs)));
            this.ae.setTextColor(Color.RED);
            this.dia1.setText(String.valueOf(twodec.format(d1)));
            this.dia1.setTextColor(Color.RED);
            this.dia2.setText(String.valueOf(twodec.format(d2)));
            this.dia2.setTextColor(Color.RED);
            this.O2.setText(String.valueOf(twodec.format(thetai)+ " \u00b0"));
            this.O2.setTextColor(Color.RED);
        } else {
            // Any other set of filled fields, including all empty, reaches the same toast as a
            // parse failure.
            dataSalah();
        }
    }
    /**
     * Shows the short "Data salah" toast near the top of the screen, 120 pixels down, with the
     * toast drawable as its background. It is used for parse failures and for unsupported input
     * sets alike.
     */
    public void dataSalah (){
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), "Data salah",
                Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 120);
        View view = toast.getView();
        view.setBackgroundResource(R.drawable.toast);
        toast.show();
    }

}
