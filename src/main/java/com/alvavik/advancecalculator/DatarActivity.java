/*
 * Hosts the plane-shape calculators: a spinner filled from the datar string array picks which
 * fragment sits in the wadah1 container. A banner ad and an interstitial ad both start loading in
 * onCreate. A back press goes through the interstitial when it has loaded; either way it finishes
 * this screen and starts MainActivity.
 */
package com.alvavik.advancecalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class DatarActivity extends AppCompatActivity {
    private AdView mAdView;
    /**
     * Assigned in onCreate; onBackPressed reads it without a null check, so onCreate must have run
     * first.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datar);
        MobileAds.initialize(this, "@string/apk");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial starts loading at creation so it can be ready when back is pressed; the
        // plain AdListener set here is replaced in onBackPressed.
        mInterstitialAd= new InterstitialAd(DatarActivity.this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest1= new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        mInterstitialAd.setAdListener(new AdListener());

        Spinner spinner= findViewById(R.id.spiner_datar);
        // The position passed to the listener indexes this array, so the order of the entries must
        // match the if-chain below.
        final ArrayAdapter<String> adapter =new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,getResources().getStringArray(R.array.datar));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                FragmentTransaction transDatar= getSupportFragmentManager().beginTransaction();
                if (i == 1) {
                    transDatar.replace(R.id.wadah1, new PersegiFragment());
                    transDatar.addToBackStack(null);
                    transDatar.commit();
                } else if (i == 2) {
                    transDatar.replace(R.id.wadah1, new PersegiPanjangFragment());
                    transDatar.addToBackStack(null);
                    transDatar.commit();
                }else  if (i == 3) {
                    transDatar.replace(R.id.wadah1, new GenjangFragment());
                    transDatar.addToBackStack(null);
                    transDatar.commit();
                }else   if (i == 4) {
                    transDatar.replace(R.id.wadah1, new KetupatFragment());
                    transDatar.addToBackStack(null);
                    transDatar.commit();
                }else if (i == 5) {
                    transDatar.replace(R.id.wadah1, new LayangFragment());
                    transDatar.addToBackStack(null);
                    transDatar.commit();
                }else if (i == 6) {
                    transDatar.replace(R.id.wadah1, new LingkaranFragment());
                    transDatar.addToBackStack(null);
                    transDatar.commit();
                }else if (i == 7) {
                    transDatar.replace(R.id.wadah1, new SegitigaSamaKakiFragment());
                    transDatar.addToBackStack(null);
                    transDatar.commit();
                }else if (i == 8) {
                    transDatar.replace(R.id.wadah1, new SegitigaSamaSisiFragment());
                    transDatar.addToBackStack(null);
                    transDatar.commit();
                }else if (i == 9) {
                    transDatar.replace(R.id.wadah1, new SegiTigaSembarangFragment());
                    transDatar.addToBackStack(null);
                    transDatar.commit();
                }else if (i == 10) {
                    transDatar.replace(R.id.wadah1, new SegitigaSikuFragment());
                    transDatar.addToBackStack(null);
                    transDatar.commit();
                }else if (i == 11) {
                    transDatar.replace(R.id.wadah1, new TrapesiumSamaKakiFragment());
                    transDatar.addToBackStack(null);
                    transDatar.commit();
                }else if (i == 12) {
                    transDatar.replace(R.id.wadah1, new TrapesiumSikuFragment());
                    transDatar.addToBackStack(null);
                    transDatar.commit();
                }else if (i == 13) {
                    transDatar.replace(R.id.wadah1, new TrapesiumSembarangFragment());
                    transDatar.addToBackStack(null);
                    transDatar.commit();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onBackPressed() {

        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            // This listener replaces the one set in onCreate, so its onAdClosed is what finishes
            // the screen and opens MainActivity after the ad.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    DatarActivity.this.finish();
                    Intent home= new Intent(DatarActivity.this,MainActivity.class);
                    startActivity(home);
                }
            });
        }else {
            // finish() only marks the activity to be finished, so the code after it still runs and
            // starts MainActivity.
            finish();
            Intent home= new Intent(DatarActivity.this,MainActivity.class);
            startActivity(home);
        }
    }
}
