/*
 * Solves and sketches a quadratic y = ax² + bx + c from three coefficient fields, and writes every
 * result back into on-screen text fields in red. onCreateView binds the fields and two buttons.
 * The compute button calls hitung, and any NumberFormatException from parsing shows the error
 * toast from dataSalah instead. hitung picks one of three paths by which fields hold text: x
 * given, y given, or neither. Each path fills the roots, the vertex and a picture chosen by the
 * signs of the discriminant and of a. The clear button empties every field, restores black text
 * and resets the picture.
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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class KuadratFragment extends Fragment {

    /**
     * The coefficient fields a, b and c are always inputs. The y and x fields can be input or
     * output, depending on which one holds text. x12 receives the two roots as "(x1 , x2)" and xy
     * receives the vertex as "(x , y)".
     */
    private EditText coefficientA,coefficientB, coefficientC, y, x, x12, xy;
    /**
     * Holds a drawable picked from the sign of the discriminant and the sign of a. It goes back to
     * cov_fungsi_kuadrat when the form is cleared.
     */
    private ImageView gra;
    Button cal, clear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_kuadrat, container, false);

        coefficientA = rootView.findViewById(R.id.a);
        coefficientB = rootView.findViewById(R.id.b);
        coefficientC = rootView.findViewById(R.id.c);
        y = rootView.findViewById(R.id.y);
        x = rootView.findViewById(R.id.x);
        x12 = rootView.findViewById(R.id.x12);
        xy = rootView.findViewById(R.id.xy);
        cal = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);
        gra = rootView.findViewById(R.id.image);

        // hitung picks its branch by which fields are non-empty, and it writes results into those
        // same fields. An x left over from an earlier press would therefore send the next press
        // down the x branch, and clearing resets that.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gra.setImageResource(R.drawable.cov_fungsi_kuadrat);
                coefficientA.getText().clear();
                coefficientB.getText().clear();
                coefficientC.getText().clear();
                y.getText().clear();
                x.getText().clear();
                x12.getText().clear();
                xy.getText().clear();

                // hitung paints its results red, so black marks every field as blank input again.
                coefficientA.setTextColor(Color.BLACK);
                coefficientB.setTextColor(Color.BLACK);
                coefficientC.setTextColor(Color.BLACK);
                y.setTextColor(Color.BLACK);
                x.setTextColor(Color.BLACK);
                x12.setTextColor(Color.BLACK);
                xy.setTextColor(Color.BLACK);
            }
        });

        // Double.parseDouble throws NumberFormatException on text that is not a number, and that
        // case becomes the toast; other exceptions are not caught here.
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

    //fungsi menghitung
    public void hitung(View v) {
        // "#.##" keeps up to two decimals for y and "#.#" keeps one for the roots, x and the
        // vertex. Locale.US symbols keep the decimal point a period on any device locale.
        DecimalFormat decimalFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        DecimalFormat decimalFormat1 = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));

        String aText = coefficientA.getText().toString();
        String bText = coefficientB.getText().toString();
        String cText = coefficientC.getText().toString();

        // All three coefficients must hold text; otherwise only the toast appears and no field
        // changes.
        if (aText.length() > 0 && bText.length() > 0 && cText.length() > 0){
            double a =  Double.parseDouble(String.valueOf(coefficientA.getText()));
            double b =  Double.parseDouble(String.valueOf(coefficientB.getText()));
            double c =  Double.parseDouble(String.valueOf(coefficientC.getText()));

            String xText = x.getText().toString();
            // x takes priority over y. With a=1, b=-2, c=-3 and x=4, this branch shows y as "5",
            // the roots as "(-1 , 3)" and the vertex as "(1 , -4)".
            if (xText.length() > 0){
                double x1 =  Double.parseDouble(String.valueOf(x.getText()));

                // d is the square root of the discriminant; for 1, -2, -3 the discriminant is
                // 4+12=16, so d is 4.
                double d  = Math.sqrt(b*b-(4*a*c));
                this.x12.setText(String.valueOf("("+decimalFormat1.format((-b-d)/(2*a))+" , "+
                                                         decimalFormat1.format((-b+d)/(2*a))+")"));
                x12.setTextColor(Color.RED);

                // Evaluates the polynomial at x: 1·16 + 4·(-2) + (-3) = 5.
                this.y.setText(String.valueOf(decimalFormat.format((a*x1*x1)+(x1*b)+c)));
                y.setTextColor(Color.RED);

                // The vertex is (-b/2a, (b²-4ac)/(-4a)); for 1, -2, -3 that is (2/2, 16/-4) = (1,
                // -4).
                this.xy.setText(String.valueOf("("+decimalFormat1.format((-b)/(2*a))+" , "+
                                                         decimalFormat1.format((b*b-(4*a*c))/(-4*a))+")"));
                xy.setTextColor(Color.RED);

                // A positive discriminant gives gra_1 or gra_4, zero gives gra_2 or gra_5, and a
                // negative one gives gra_3 or gra_6. The first of each pair applies when a>0, the
                // second when a is zero or negative.
                if ((b*b-(4*a*c))>0){
                    if (a>0){
                        gra.setImageResource(R.drawable.gra_1);
                    }else{
                        gra.setImageResource(R.drawable.gra_4);
                    }
                }else if ((b*b-(4*a*c))==0){
                    if (a>0){
                        gra.setImageResource(R.drawable.gra_2);
                    }else{
                        gra.setImageResource(R.drawable.gra_5);
                    }
                }else if ((b*b-(4*a*c))<0){
                    if (a>0){
                        gra.setImageResource(R.drawable.gra_3);
                    }else{
                        gra.setImageResource(R.drawable.gra_6);
                    }
                }else{
                    // Reached only when the discriminant is NaN, because any other double meets
                    // one of the three comparisons. By then the text fields have already been
                    // written.
                    dataSalah();
                }
            }else if (y.getText().toString().length() > 0){
                double y1 = Double.parseDouble(String.valueOf(y.getText()));
                double d = Math.sqrt((b*b)-(4*a*(c-y1)));
                // e is the discriminant root of the original polynomial, used for the zeros just
                // as d is in the x branch.
                double e = Math.sqrt((b*b)-(4*a*c));

                // Writes x back into the x field, so a later press takes the x branch unless the
                // form is cleared.
                this.x.setText(String.valueOf(decimalFormat1.format((-b+d)/(2*a))));
                x.setTextColor(Color.RED);

                this.x12.setText(String.valueOf("("+decimalFormat1.format((-b-e)/(2*a))+" , "+
                                                         decimalFormat1.format((-b+e)/(2*a))+")"));
                x12.setTextColor(Color.RED);

                this.xy.setText(String.valueOf("("+decimalFormat1.format((-b)/(2*a)))+" , "+
                                                         decimalFormat1.format((b*b-(4*a*c))/(-4*a))+")");
                xy.setTextColor(Color.RED);

                if ((b*b-(4*a*c))>0){
                    if (a>0){
                        gra.setImageResource(R.drawable.gra_1);
                    }else{
                        gra.setImageResource(R.drawable.gra_4);
                    }
                }else if ((b*b-(4*a*c))==0){
                    if (a>0){
                        gra.setImageResource(R.drawable.gra_2);
                    }else{
                        gra.setImageResource(R.drawable.gra_5);
                    }
                }else if ((b*b-(4*a*c))<0){
                    if (a>0){
                        gra.setImageResource(R.drawable.gra_3);
                    }else{
                        gra.setImageResource(R.drawable.gra_6);
                    }
                }else{
                    dataSalah();
                }
            }else{
                // With neither x nor y given, only the roots, the vertex and the picture are
                // produced; y and x stay empty.
                double d = Math.sqrt((b*b)-(4*a*c));

                this.x12.setText(String.valueOf("("+decimalFormat1.format((-b-d)/(2*a))+" , "+
                                                         decimalFormat1.format((-b+d)/(2*a))+")"));
                x12.setTextColor(Color.RED);

                this.xy.setText(String.valueOf("("+decimalFormat1.format((-b)/(2*a))+" , "+
                                                         decimalFormat1.format((b*b-(4*a*c))/(-4*a))+")"));
                xy.setTextColor(Color.RED);

                if ((b*b-(4*a*c))>0){
                    if (a>0){
                        gra.setImageResource(R.drawable.gra_1);
                    }else{
                        gra.setImageResource(R.drawable.gra_4);
                    }
                }else if ((b*b-(4*a*c))==0){
                    if (a>0){
                        gra.setImageResource(R.drawable.gra_2);
                    }else{
                        gra.setImageResource(R.drawable.gra_5);
                    }
                }else if ((b*b-(4*a*c))<0){
                    if (a>0){
                        gra.setImageResource(R.drawable.gra_3);
                    }else{
                        gra.setImageResource(R.drawable.gra_6);
                    }
                }else{
                    dataSalah();
                }
            }
        }else{
            // At least one coefficient is empty.
            dataSalah();
        }
    }

    //menampilkan toast
    public void dataSalah(){
        // The context comes from getActivity. This is called from the compute click handler and
        // from hitung, which runs inside that handler. The toast sits at the top, offset 120
        // pixels down, with the toast drawable as its background.
        Toast toast = Toast.makeText(getActivity().getApplicationContext(),"Data salah", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 120);
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }
}
