/*
 * Loads a banner ad and an interstitial ad, then uses a spinner to choose which calculator
 * fragment fills the container R.id.wadah3. Positions 1 to 7 each map to one fragment class, and
 * any other position leaves the container as it is. Back is overridden so that leaving always
 * finishes this activity and starts MainActivity. That happens after the interstitial is closed
 * when one has loaded, or at once otherwise. The interstitial field is created in onCreate and
 * read in onBackPressed.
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

public class FungsiActivity extends AppCompatActivity {
    /**
     * Created and loaded in onCreate, so it is non-null by the time onBackPressed calls isLoaded
     * on it.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private com.google.android.gms.ads.AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fungsi);
        //iklan1
        MobileAds.initialize(this, "@string/apk");

        // Add Mobile ads ke xml.
        mAdView = findViewById(R.id.adView);
        final com.google.android.gms.ads.AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //iklan

        //iklan
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        com.google.android.gms.ads.AdRequest av = new
            com.google.android.gms.ads.AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(av);
        // This listener is replaced in onBackPressed once the ad is shown, so only that later
        // listener reacts to closing.
        mInterstitialAd.setAdListener(
                new com.google.android.gms.ads.AdListener()
        );
        //iklan
        final Spinner spinner = findViewById(R.id.spiner_deret);
        // Items come from the fungsi string array, and their order must match the position checks
        // in onItemSelected below.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
        getResources().getStringArray(R.array.fungsi));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // A Spinner also reports its initial selection to this listener; position 0 matches no
        // branch, so a callback for it loads no fragment.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int posisi, long id) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // Each branch replaces whatever fragment is in wadah3 and adds the transaction to
                // the back stack before committing. Selecting the same position again builds a new
                // fragment instance.
                if (posisi == 1) {
                    fragmentTransaction.replace(R.id.wadah3, new LinierFragment());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (posisi == 2) {
                    fragmentTransaction.replace(R.id.wadah3, new Linier2Fragment());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (posisi == 3) {
                    fragmentTransaction.replace(R.id.wadah3, new KuadratFragment());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (posisi == 4) {
                    fragmentTransaction.replace(R.id.wadah3, new AritFragment());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (posisi == 5) {
                    fragmentTransaction.replace(R.id.wadah3, new GeometriFragment());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (posisi == 6) {
                    fragmentTransaction.replace(R.id.wadah3, new Himpunan1Fragment());
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (posisi == 7) {
                    fragmentTransaction.replace(R.id.wadah3, new Himpunan2Fragment());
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
        //iklan
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
            // Finishing and starting MainActivity wait for onAdClosed, so while the ad is on
            // screen this activity stays in place.
            mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    FungsiActivity.this.finish();
                    Intent home = new Intent(FungsiActivity.this,MainActivity.class);
                    FungsiActivity.this.startActivity(home);
                }
            });
        }else
        {
            // As on the ad path, finishing keeps this activity from staying under MainActivity.
            finish();
            Intent home = new Intent(this,MainActivity.class);
            this.startActivity(home);
        }
        //iklan
    }
}
