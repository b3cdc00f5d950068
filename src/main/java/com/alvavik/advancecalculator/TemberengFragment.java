/*
 * Circle-segment screen with seven number fields (radius, angle in degrees, chord, arc, triangle
 * area, sector area, segment area) and calculate and clear buttons, set up the same way as the
 * cylinder screen. hitung first needs the radius or, failing that, the angle. With the radius, it
 * takes the first filled field among angle, chord, sector area, triangle area and arc, derives the
 * angle and computes the rest. With only the angle, it needs sector area, arc or chord to derive
 * the radius. The segment area field is only ever written, and parse failures or unusable
 * combinations end in the dataSalah toast.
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
 * Circle segment calculator. From a radius plus one other value, or from an angle plus sector
 * area, arc or chord, hitung fills the rest. Areas and arc use 22/7 for pi, while degree/radian
 * conversion uses Math.PI, so a derived value read back as input can differ slightly.
 */
public class TemberengFragment extends Fragment {

    /**
     * The angle field may hold a trailing degree sign, which hitung strips before parsing and
     * appends to each angle it writes there. Every other field holds a plain number.
     */
    private EditText rl, O, tb, pb, Labc, Lj, Lt;
    Button clear, cal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView;
        // attachToRoot is false; the fragment manager attaches the returned view.
        rootView = inflater.inflate(R.layout.fragment_tembereng, container, false);

        rl = rootView.findViewById(R.id.rl);
        O = rootView.findViewById(R.id.O);
        tb = rootView.findViewById(R.id.tb);
        pb = rootView.findViewById(R.id.pb);
        Labc = rootView.findViewById(R.id.Labc);
        Lj = rootView.findViewById(R.id.Lj);
        Lt = rootView.findViewById(R.id.Lt);

        cal   = rootView.findViewById(R.id.btn_cal);
        clear = rootView.findViewById(R.id.btn_clear);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All seven fields are emptied because hitung picks its branch from which fields
                // are non-empty, so stale results would steer the next run.
                rl.getText().clear();
                O.getText().clear();
                tb.getText().clear();
                pb.getText().clear();
                Labc.getText().clear();
                Lj.getText().clear();
                Lt.getText().clear();

                rl.setTextColor(Color.BLACK);
                O.setTextColor(Color.BLACK);
                tb.setTextColor(Color.BLACK);
                pb.setTextColor(Color.BLACK);
                Labc.setTextColor(Color.BLACK);
                Lj.setTextColor(Color.BLACK);
                Lt.setTextColor(Color.BLACK);
            }
        });

        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A NumberFormatException from parseDouble becomes the toast. In every branch the
                // inputs are parsed before any field is written, so a bad number changes nothing
                // on screen.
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
     * Every result goes through the "#.##" format with US symbols, so fields show at most two
     * decimals with a dot separator and can be read back by parseDouble. Each branch turns its
     * derived fields red and never writes the fields it read.
     */
    public void hitung(View v) {
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        double radius, angle, chordLength, arcLength, triangleArea, sectorArea, segmentArea;

        // Radius wins over angle: once the radius is filled, the angle-only path is never taken.
        // Inside this branch, the angle beats chord, sector area, triangle area and arc in that
        // order, and any other filled input is overwritten.
        if (rl.getText().toString().length() > 0) {
            radius = Double.parseDouble(String.valueOf(rl.getText()));

            if (O.getText().toString().length() > 0){
                // Stripping the sign turns a written-back value such as "60 °" into "60 ", which
                // parseDouble accepts because it trims surrounding whitespace.
                angle = Double.parseDouble(String.valueOf(O.getText()).replace("°", ""));

                //Convert Angle to Radiant for the math lib(sin cos)
                double angleInRadiant =  Math.toRadians(angle);

                /*Calculate Length*/
                // Chord Length -> 2rsin(angle/2)
                double angleSin_Half = Math.sin(angleInRadiant/2);
                // Example: r = 7, angle = 60 gives chord 2 * 7 * sin 30° = 7, arc 60/360 * 44 =
                // 7.33, triangle 24.5 * sin 60° = 21.22, sector 154/6 = 25.67 and segment 25.67 -
                // 21.22 = 4.45.
                double angleSin = Math.sin(angleInRadiant);
                chordLength = 2*radius*angleSin_Half;

                // Arc Length -> (angle/360) * 2*(22/7) * radius
                arcLength = (angle/360) * 3.14285714285714 * radius * 2;

                //Triangle Area -> 0.5*r*r*sin(angle)
                triangleArea = 0.5 * radius * radius * angleSin;

                // Sector area -> 0.5*r*arclength
                sectorArea = (angle/360) * 3.14285714285714 * (radius * radius);

                //Segment area -> Sector Area - Triangle area
                segmentArea = sectorArea - triangleArea;

                Labc.setText(String.valueOf(df.format(triangleArea)));
                Labc.setTextColor(Color.RED);

                Lj.setText(String.valueOf(df.format(sectorArea)));
                Lj.setTextColor(Color.RED);

                Lt.setText(String.valueOf(df.format(segmentArea)));
                Lt.setTextColor(Color.RED);

                tb.setText(String.valueOf(df.format(chordLength)));
                tb.setTextColor(Color.RED);

                pb.setText(String.valueOf(df.format(arcLength)));
                pb.setTextColor(Color.RED);

            }else if (tb.getText().toString().length() > 0){
                chordLength = Double.parseDouble(String.valueOf(tb.getText()));
                // Inverts chord = 2r*sin(angle/2). Example: r = 7, chord = 7 gives asin(0.5) =
                // 30°, doubled to 60°. asin returns at most 90°, so this branch never gives an
                // angle above 180°, and a chord longer than 2r gives NaN.
                angle = Math.asin(0.5*chordLength/radius) * 180 / Math.PI * 2;
                double angleInRadiant =  Math.toRadians(angle);

                /*Calculate Length*/

                //Triangle Area -> 0.5*r*r*sin(angle)
                triangleArea = 0.5 * radius * radius * Math.sin(angleInRadiant);

                // Arc Length -> (angle/360) * 2*(22/7) * radius
                arcLength = (angle/360) * 3.14285714285714 * radius * 2;

                // Sector area -> 0.5*r*arclength
                sectorArea = (angle/360) * 3.14285714285714 * (radius * radius);


                //Segment area -> Sector Area - Triangle area
                segmentArea = sectorArea - triangleArea;

                Labc.setText(String.valueOf(df.format(triangleArea)));
                Labc.setTextColor(Color.RED);

                Lj.setText(String.valueOf(df.format(sectorArea)));
                Lj.setTextColor(Color.RED);

                Lt.setText(String.valueOf(df.format(segmentArea)));
                Lt.setTextColor(Color.RED);

                // The " °" suffix is removed again by the replace before parsing, when this angle
                // is reused as input.
                O.setText(df.format(angle) + " °");
                O.setTextColor(Color.RED);

                pb.setText(String.valueOf(df.format(arcLength)));
                pb.setTextColor(Color.RED);

            }else if (Lj.getText().toString().length() > 0){
                // Calculate angle from L(sec)
                //sectoral area -> angle/360 * (22/7) * r^2
                // -> (sec * 360) / (radius * (22/7) * radius) == angle
                sectorArea = Double.parseDouble(String.valueOf(Lj.getText()));

                // Example: sector 77 with r = 7 gives 77 / 154 * 360 = 180°. That yields chord 2 *
                // 7 * sin 90° = 14, arc 22, a triangle area near 0 (sin of pi in double is tiny
                // but not zero) and segment 77.
                angle = ((sectorArea / (radius * 3.14285714285714 * radius)) * 360);
                double angleInRadiant = Math.toRadians(angle);

                /*Calculate Length*/

                // Chord Length -> 2rsin(angle/2)
                double angleSin_Half = Math.sin(angleInRadiant/2);
                chordLength = 2*radius*angleSin_Half;

                // Arc Length -> (angle/360) * 2*(22/7) * radius
                arcLength = (angle/360) * 3.14285714285714 * radius * 2;

                //Triangle Area -> 0.5*r*r*sin(angle)
                triangleArea = 0.5 * radius * radius * Math.sin(angleInRadiant);

                //Segment area -> Sector Area - Triangle area
                segmentArea = sectorArea - triangleArea;

                Labc.setText(String.valueOf(df.format(triangleArea)));
                Labc.setTextColor(Color.RED);

                Lt.setText(String.valueOf(df.format(segmentArea)));
                Lt.setTextColor(Color.RED);

                O.setText(String.valueOf(df.format(angle) + " °"));
                O.setTextColor(Color.RED);

                tb.setText(String.valueOf(df.format(chordLength)));
                tb.setTextColor(Color.RED);

                pb.setText(String.valueOf(df.format(arcLength)));
                pb.setTextColor(Color.RED);

            }else if (Labc.getText().toString().length() > 0){
                triangleArea = Double.parseDouble(String.valueOf(Labc.getText()));

                //Triangle Area -> 0.5*r*r*sin(angle)
                double angleInRadiant = Math.asin((triangleArea * 2) / (radius * radius));
                // Same as Math.toDegrees: it converts the radians from asin back to degrees for
                // the 22/7 formulas and the angle field.
                angle = 180 * angleInRadiant / Math.PI;

                // Chord Length -> 2rsin(angle/2)
                chordLength = (2 * radius) * Math.sin(angleInRadiant/2);

                // Sector area -> 0.5*r*arclength
                sectorArea = (angle/360) * 3.14285714285714 * (radius * radius);

                //Segment area -> Sector Area - Triangle area
                segmentArea = sectorArea - triangleArea;

                // Arc Length -> (angle/360) * 2*(22/7) * radius
                arcLength = (angle/360) * 3.14285714285714 * radius * 2;

                Lj.setText(String.valueOf(df.format(sectorArea)));
                Lj.setTextColor(Color.RED);

                Lt.setText(String.valueOf(df.format(segmentArea)));
                Lt.setTextColor(Color.RED);

                O.setText(String.valueOf(df.format(angle) + " °"));
                O.setTextColor(Color.RED);

                tb.setText(String.valueOf(df.format(chordLength)));
                tb.setTextColor(Color.RED);

                pb.setText(String.valueOf(df.format(arcLength)));
                pb.setTextColor(Color.RED);

            }else if (pb.getText().toString().length() > 0){
                //calculate angle from arc length
                arcLength = Double.parseDouble(String.valueOf(pb.getText()));

                //calculate angle from it :- ((angle/360) * 2 * (22/7) * radius) == Arc length
                // -> 2Pir * (angle/360) == arc length
                // -> angle == 360 * (arclength) / (2pir)
                angle = arcLength / (6.28571428571428 * radius) * 360;
                // Derived from the angle, this equals arc * r / 2 up to rounding, since both steps
                // use 22/7.
                sectorArea = (angle/360) * 3.14285714285714 * (radius * radius);

                double angleInRadiant = Math.toRadians(angle);

                // Chord Length -> 2r(sin(angle/2))
                chordLength = (2 * radius) * (Math.sin(angleInRadiant/2));

                //Triangle Area -> 0.5*r*r*sin(angle)
                triangleArea = 0.5 * radius * radius * Math.sin(angleInRadiant);

                //Segment area -> Sector Area - Triangle area
                segmentArea = sectorArea - triangleArea;

                Labc.setText(String.valueOf(df.format(triangleArea)));
                Labc.setTextColor(Color.RED);

                Lj.setText(String.valueOf(df.format(sectorArea)));
                Lj.setTextColor(Color.RED);

                Lt.setText(String.valueOf(df.format(segmentArea)));
                Lt.setTextColor(Color.RED);

                O.setText(String.valueOf(df.format(angle) + " °"));
                O.setTextColor(Color.RED);

                tb.setText(String.valueOf(df.format(chordLength)));
                tb.setTextColor(Color.RED);

            }else {
                // Radius alone, or radius with only the segment area (which is never read), ends
                // here.
                dataSalah();
            }
        }else if (O.getText().toString().length() > 0) {
            // Reached only with an empty radius; the degree sign is stripped as in the radius
            // branch.
            angle = Double.parseDouble(String.valueOf(O.getText()).replace("°", ""));

            // An angle alone doesn't fix the size, so a second value is needed. O with only Labc
            // or Lt ends in dataSalah.
            if (Lj.getText().toString().length() > 0){
                //    Calculate by sectore area
                sectorArea = Double.parseDouble(String.valueOf(Lj.getText()));
                // Inverts sector = angle/360 * pi * r^2. Example: sector 77 and angle 180 gives
                // 360 * 77 / (180 * 22/7) = 49, so r = 7. An angle of 0 divides by zero and yields
                // an infinite or NaN radius rather than an exception.
                radius = Math.sqrt(  (360 * sectorArea) / (angle * 3.14285714285714 ) );


                // Chord Length -> 2rsin(angle/2)
                double angleInRadiant = Math.toRadians(angle);
                double angleSin_Half = Math.sin(angleInRadiant/2);
                chordLength = 2*radius*angleSin_Half;

                // Arc Length -> (angle/360) * 2*(22/7) * radius
                arcLength = (angle/360) * 3.14285714285714 * radius * 2;

                //Triangle Area -> 0.5*r*r*sin(angle)
                triangleArea = 0.5 * radius * radius * Math.sin(angleInRadiant);

                //Segment area -> Sector Area - Triangle area
                segmentArea = sectorArea - triangleArea;

                Labc.setText(String.valueOf(df.format(triangleArea)));
                Labc.setTextColor(Color.RED);

                tb.setText(String.valueOf(df.format(chordLength)));
                tb.setTextColor(Color.RED);

                Lt.setText(String.valueOf(df.format(segmentArea)));
                Lt.setTextColor(Color.RED);

                rl.setText(String.valueOf(df.format(radius)));
                rl.setTextColor(Color.RED);

                pb.setText(String.valueOf(df.format(arcLength)));
                pb.setTextColor(Color.RED);

            }else if (pb.getText().toString().length() > 0) {
                //     Calculate by arc length
                arcLength = Double.parseDouble(String.valueOf(pb.getText()));

                //calculate radius from it :- ((angle/360) * 2 * (22/7) * radius) == Arc length
                //                              -> r == (Arc Length / (2 * ANGLE/360 * 22/7) )
                radius = (arcLength)/(6.28571428571428 * (angle/360));
                sectorArea = (angle / (360)) * 3.14285714285714 * (radius*radius);

                // Chord Length -> 2rsin(angle/2)
                double angleInRadiant = Math.toRadians(angle);
                double angleSin_Half = Math.sin(angleInRadiant/2);
                chordLength = 2*radius*angleSin_Half;

                //Triangle Area -> 0.5*r*r*sin(angle)
                triangleArea = 0.5 * radius * radius * Math.sin(angleInRadiant);

                //Segment area -> Sector Area - Triangle area
                segmentArea = sectorArea - triangleArea;

                Lj.setText(String.valueOf(df.format(sectorArea)));
                Lj.setTextColor(Color.RED);

                tb.setText(String.valueOf(df.format(chordLength)));
                tb.setTextColor(Color.RED);

                Lt.setText(String.valueOf(df.format(segmentArea)));
                Lt.setTextColor(Color.RED);

                rl.setText(String.valueOf(df.format(radius)));
                rl.setTextColor(Color.RED);

                Labc.setText(String.valueOf(df.format(triangleArea)));
                Labc.setTextColor(Color.RED);

            }else if (tb.getText().toString().length() > 0) {
                //    Calculate by chord length
                chordLength = Double.parseDouble(String.valueOf(tb.getText()));
                double angleInRadiant = Math.toRadians(angle);
                // Inverts chord = 2r*sin(angle/2). Example: chord 7 and angle 60 gives 3.5 / sin
                // 30° = 7. An angle of 0 makes the sine 0 and divides by zero.
                radius = (chordLength*0.5)/ (  Math.sin(angleInRadiant/2)  );


                // Arc Length -> (angle/360) * 2*(22/7) * radius
                arcLength = (angle/360) * 3.14285714285714 * radius * 2;

                // Sector area -> 0.5*r*arclength
                sectorArea = (angle/360) * 3.14285714285714 * (radius * radius);

                //Triangle Area -> 0.5*r*r*sin(angle)
                triangleArea = 0.5 * radius * radius * Math.sin(angleInRadiant);

                //Segment area -> Sector Area - Triangle area
                segmentArea = sectorArea - triangleArea;

                Labc.setText(String.valueOf(df.format(triangleArea)));
                Labc.setTextColor(Color.RED);

                Lj.setText(String.valueOf(df.format(sectorArea)));
                Lj.setTextColor(Color.RED);

                Lt.setText(String.valueOf(df.format(segmentArea)));
                Lt.setTextColor(Color.RED);

                rl.setText(String.valueOf(df.format(radius)));
                rl.setTextColor(Color.RED);

                pb.setText(String.valueOf(df.format(arcLength)));
                pb.setTextColor(Color.RED);

            }else {
                dataSalah();
            }
        }else {
            // With neither radius nor angle, any pair among chord, arc and the areas, such as
            // chord with arc, is rejected.
            dataSalah();
        }
    }

    /**
     * Same top-of-screen toast as the cylinder screen, with this screen's text. It needs the
     * fragment attached for getActivity().
     */
    public void dataSalah()
    {
        Toast toast = Toast.makeText(getActivity().getApplicationContext(),"Incorect Data",Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP,0, 120);
        toast.getView().setBackgroundResource(R.drawable.toast);
        toast.show();
    }
}
