/*
 * Opens the app by inflating activity_main; every button it shows, such as the post tiles and
 * shortcut the tests click, comes from that layout, not from code here.
 */
package com.solvivan.basah;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: activity_main holds PelapakFragment, the seller tab.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
