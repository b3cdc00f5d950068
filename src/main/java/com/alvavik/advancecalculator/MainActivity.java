/*
 * Inflates the menu layout, then gives each of four buttons a click listener that starts its
 * category activity with an explicit intent.
 */
package com.alvavik.advancecalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main menu: one button for each category screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        buka(R.id.btn_datar, DatarActivity.class);
        buka(R.id.btn_ruang, RuangActivity.class);
        buka(R.id.btn_fungsi, FungsiActivity.class);
        buka(R.id.btn_trigono, TrigonoActivity.class);
    }

    /**
     * Looks tombol up in the content view, so it must run after setContentView; layar is final so
     * the anonymous listener can capture it.
     */
    private void buka(int tombol, final Class<?> layar) {
        findViewById(tombol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, layar));
            }
        });
    }
}
