/*
 * Splash screen that starts loading an interstitial ad, checks network connectivity and then hands
 * over to MainActivity. With a connection, it shows a progress bar and waits a fixed 6000 ms. It
 * then either shows the ad, if it has finished loading, and opens MainActivity when the ad is
 * closed, or opens MainActivity straight away. Without a connection, it shows a message and closes
 * the task. The ad request is issued before the connectivity check, so it is made even when the
 * activity then closes.
 */
package com.alvavik.advancecalculator;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LoadActivity extends AppCompatActivity {
    private ProgressBar load;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // This empty listener is replaced inside the delayed runnable just before the ad is shown.
        mInterstitialAd.setAdListener(new AdListener(){

        });
        if(isConnected()) {
            Toast.makeText(getApplicationContext(), "Internet Connected", Toast.LENGTH_SHORT).show();
            init();
            // init must run first, because load is only assigned there.
            load.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // isLoaded is checked once, after the delay; an ad that finishes loading later
                    // is not waited for.
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdClosed(){
                                super.onAdClosed();
                                // Finishing before starting MainActivity removes this splash
                                // screen, so Back from MainActivity does not return here.
                                finish();
                                Intent n = new Intent(LoadActivity.this, MainActivity.class);
                                startActivity(n);
                            }
                        });
                    }
                    else {
                        finish();
                        Intent mainIntent = new Intent(LoadActivity.this,MainActivity.class);
                        startActivity(mainIntent);
                    }
                }
            },6000);
        }
        else {
           Toast.makeText(getApplicationContext(),"No Internet Connection",Toast.LENGTH_SHORT).show();
            // finishAffinity closes this activity together with any activities below it in the
            // same task.
            finishAffinity();
            finish();
        }

    }

    private void init(){
        load = findViewById(R.id.lod);
    }
    /**
     * Returns true only when an active network exists and is both available and connected. A null
     * NetworkInfo, or any exception during the lookup, leaves the result false.
     */
    public boolean isConnected(){
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return connected;
    }
}
