/*
 * Shows a banner ad, starts loading an interstitial and fills a spinner with the R.array.ruang
 * entries. Picking entries 1 to 9 swaps a matching fragment into the wadah2 container, and each
 * swap is recorded on the fragment back stack. The interstitial loaded in onCreate is shared with
 * onBackPressed. That method shows the ad when it is ready and returns to MainActivity once the ad
 * closes, or returns at once otherwise.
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

public class RuangActivity extends AppCompatActivity {

    private AdView mAdView;
    /**
     * Loaded in onCreate and checked again in onBackPressed, which replaces the plain listener set
     * here with one that navigates when the ad closes.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ruang);

        MobileAds.initialize(this, "@string/apk");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The load starts here so the ad may be ready by the time Back is pressed; until the load
        // finishes, isLoaded reports false and onBackPressed skips the ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adrequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adrequest);
        mInterstitialAd.setAdListener(new AdListener());

        // Spinner position n selects the nth branch below, so the array's entry order must match
        // that chain. Position 0 matches no branch and leaves wadah2 unchanged, which also covers
        // the initial selection the spinner reports once it is laid out.
        final Spinner spinner1 = findViewById(R.id.spiner_ruang);
        final ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.ruang));
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(adapter1);

        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new transaction is begun on every selection but is committed only inside a
                // matching branch.
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                if (position == 1){
                    // replace drops whatever fragment wadah2 holds, and addToBackStack(null) keeps
                    // an unnamed entry so the swap can be reversed from the back stack.
                    transaction.replace(R.id.wadah2, new BalokFragment());
                    transaction.addToBackStack(null);
                    transaction.commit();

                }else if (position == 2){
                    transaction.replace(R.id.wadah2, new KubusFragment());
                    transaction.addToBackStack(null);
                    transaction.commit();

                }else if (position == 3){
                    transaction.replace(R.id.wadah2, new TabungFragment());
                    transaction.addToBackStack(null);
                    transaction.commit();

                }else if (position == 4){
                    transaction.replace(R.id.wadah2, new KerucutFragment());
                    transaction.addToBackStack(null);
                    transaction.commit();

                }else if (position == 5){
                    transaction.replace(R.id.wadah2, new LimasFragment());
                    transaction.addToBackStack(null);
                    transaction.commit();

                }else if (position == 6){
                    transaction.replace(R.id.wadah2, new LimasSegiPanjangFragment());
                    transaction.addToBackStack(null);
                    transaction.commit();

                }else if (position == 7){
                    transaction.replace(R.id.wadah2, new LimasSegiTigaFragment());
                    transaction.addToBackStack(null);
                    transaction.commit();

                }else if (position == 8){
                    transaction.replace(R.id.wadah2, new PrismaFragment());
                    transaction.addToBackStack(null);
                    transaction.commit();

                }else if (position == 9){
                    transaction.replace(R.id.wadah2, new BolaFragment());
                    transaction.addToBackStack(null);
                    transaction.commit();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Neither branch calls super.onBackPressed, so Back leaves this screen for MainActivity
        // rather than popping the fragment swaps.
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            // finish and the start of MainActivity wait for onAdClosed, so the next screen appears
            // only after the ad is dismissed.
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                    Intent i = new Intent(RuangActivity.this, MainActivity.class);
                    startActivity(i);
                }
            });
        }else {
            finish();
            startActivity(new Intent(this, MainActivity.class));
        }
    }
}
