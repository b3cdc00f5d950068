/*
 * Hosts a picker of circle and triangle calculators, swapping the chosen fragment into the
 * container wadah4 each time the spinner selection changes. A banner ad and an interstitial ad are
 * requested when the activity is created. Pressing back shows the interstitial if it has loaded
 * and returns to MainActivity only after it is closed; otherwise it returns straight away.
 */
package com.alvavik.advancecalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class TrigonoActivity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trigono);
        MobileAds.initialize(this, "@string/apk");
        mAdView = findViewById(R.id.adView);
        // The banner and the interstitial each get their own request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The interstitial is loaded at creation so it has time to be ready when the user presses
        // back.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);

        // This empty listener is replaced in onBackPressed once the ad is shown.
        mInterstitialAd.setAdListener(new AdListener());

        final Spinner spinner = findViewById(R.id.spiner_trigono);
        // The spinner's entries come from the trigonometri string array, so positions 1 to 5 must
        // stay in step with the fragment mapping below.
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(TrigonoActivity.this,
                android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.trigonometri));

        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(stringArrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // Position 0, and any index above 5, leaves the container unchanged, so the first
                // entry acts as a prompt rather than a calculator.
                if (position == 1){
                    fragmentTransaction.replace(R.id.wadah4, new LingkaranDalamFragment());
                    // Because onBackPressed never calls super, a back press leaves the activity
                    // instead of popping these entries.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }else if (position == 2){
                    fragmentTransaction.replace(R.id.wadah4, new LingkaranLuarSegitigaFragment());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }else if (position == 3){
                    fragmentTransaction.replace(R.id.wadah4, new TemberengFragment());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }else if (position == 4){
                    fragmentTransaction.replace(R.id.wadah4, new GarisSinggungFragment());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }else if (position == 5){
                    fragmentTransaction.replace(R.id.wadah4, new GarisSinggungLuarFragment());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    @Override
    public void onBackPressed() {
        // Both paths finish this activity and start MainActivity; they differ only in whether that
        // waits for the interstitial to close.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Finishing is deferred to onAdClosed so the activity is not torn down while the ad is
            // on screen.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    TrigonoActivity.this.finish();
                    Intent intent = new Intent(TrigonoActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            });

        } else {
            // If the ad has not loaded yet, the activity navigates back immediately rather than
            // waiting for it.
            finish();
            Intent intent = new Intent(TrigonoActivity.this, MainActivity.class);
            startActivity(intent);
        }
    }
}
