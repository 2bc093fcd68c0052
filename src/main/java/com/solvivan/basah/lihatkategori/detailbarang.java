/*
 * Shows one listed item and lets the user barter for it. onCreate first copies nine string extras
 * into fields, then fills the views from them. The barter button sends the same fields, under the
 * same keys, to act_barter_kerajinan. Last it starts the Mobile Ads SDK and loads an interstitial
 * that shows itself when loaded, or toasts the error code when loading fails.
 */
package com.solvivan.basah.lihatkategori;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.solvivan.basah.R;
import com.solvivan.basah.purcash.act_barter_kerajinan;
import com.squareup.picasso.Picasso;

/**
 * The kerajinan sibling of detailbarang2 and detailbarang3: shows one item from its string extras
 * and forwards the same set to act_barter_kerajinan.
 */
public class detailbarang extends AppCompatActivity {

    /**
     * Each field is filled once in onCreate and read again by the barter click, so it outlives the
     * local views; a missing extra leaves it null.
     */
    private String pname_db, date_db, pid_db, category_db, image_db, deskripsi_db, harga_db,
            profilname_db, namabarang_db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailbarang);
        pname_db = getIntent().getStringExtra("pname");
        pid_db = getIntent().getStringExtra("pid");
        date_db = getIntent().getStringExtra("date");
        category_db = getIntent().getStringExtra("category");
        image_db = getIntent().getStringExtra("image");
        deskripsi_db = getIntent().getStringExtra("deskripsi");
        harga_db = getIntent().getStringExtra("price");
        profilname_db = getIntent().getStringExtra("profilname");
        namabarang_db = getIntent().getStringExtra("namabarang");
        // String concatenation turns a missing namabarang into the text "null" instead of failing.
        Toast.makeText(detailbarang.this, "" + namabarang_db,
                Toast.LENGTH_SHORT).show();

        // A null image extra, which the post screens store for a blank image field, makes Picasso
        // skip the request, while an empty string would make it throw.
        Picasso.get().load(image_db).into((ImageView) findViewById(R.id.imagegambar2));
        ((TextView) findViewById(R.id.judulberita)).setText(pname_db);
        ((TextView) findViewById(R.id.namapenulis)).setText(profilname_db);
        ((TextView) findViewById(R.id.namabarang4)).setText(namabarang_db);
        ((TextView) findViewById(R.id.hargabarang)).setText(harga_db);
        ((TextView) findViewById(R.id.date)).setText(date_db);
        ((TextView) findViewById(R.id.katagoribarang)).setText(category_db);
        ((TextView) findViewById(R.id.deskripsi)).setText(deskripsi_db);
        ((EditText) findViewById(R.id.pidbarang)).setText(pid_db);

        Button barter_db = findViewById(R.id.btnbarter);
        barter_db.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keys must match the ones read above, because the barter screen hands them back
                // unchanged when the user returns here.
                Intent intent = new Intent(detailbarang.this, act_barter_kerajinan.class);
                intent.putExtra("pname", pname_db);
                intent.putExtra("namabarang", namabarang_db);
                intent.putExtra("date", date_db);
                intent.putExtra("pid", pid_db);
                intent.putExtra("category", category_db);
                intent.putExtra("price", harga_db);
                intent.putExtra("image", image_db);
                intent.putExtra("profilname", profilname_db);
                intent.putExtra("deskripsi", deskripsi_db);
                startActivity(intent);
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Final so the anonymous listener can call show on this same instance.
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The ad is only shown from onAdLoaded, so nothing appears until loading has finished.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // This toast comes from a later callback than the namabarang toast, so when
                // loading fails it is the latest toast on screen.
                Toast.makeText(detailbarang.this, "" + errorCode,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }
}
