/*
 * Shows one item's details from values passed in the launching Intent and leads the user on to a
 * barter screen. onCreate reads nine string extras into fields, fills the text views and the
 * EditText, loads the image URL with Picasso, and wires the barter button to forward the same nine
 * values unchanged to act_barter_sembako. It then initialises Mobile Ads and requests an
 * interstitial whose listener shows it as soon as it loads, so the ad appears over this screen
 * with no user action.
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
import com.solvivan.basah.purcash.act_barter_sembako;
import com.squareup.picasso.Picasso;

public class detailbarang2 extends AppCompatActivity {

    //ImageView

    private ImageView gambar_db2, kembali_db2, kembali2_db2, kembali3_db2;
    //TextView
    private TextView judul_db2,txtnamabarang_db2,katagori_db2,txtnama_db2, txtharga_db2, txtdate_db2, txtdeskripsi_db2,profilpenulis_db2;
    //Variable baru
    private String pname_db2, date_db2, pid_db2, category_db2, image_db2, deskripsi_db2
            , harga_db2, profilname_db2,namabarang_db2;
    private EditText txtpid_db2;
    private Button beli_db2 , barter_db2;

    //Membuat layout gui activity_detailbarang2.xml

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailbarang2);
        // getStringExtra returns null for a key the caller did not set, and such a field then
        // shows as empty text in the views below, while the toast prints the word null.
        pname_db2 = getIntent().getStringExtra("pname");
        pid_db2 = getIntent().getStringExtra("pid");
        date_db2 = getIntent().getStringExtra("date");
        category_db2 = getIntent().getStringExtra("category");
        image_db2 = getIntent().getStringExtra("image");
        deskripsi_db2 = getIntent().getStringExtra("deskripsi");
        harga_db2 = getIntent().getStringExtra("price");
        profilname_db2 = getIntent().getStringExtra("profilname");
        namabarang_db2 = getIntent().getStringExtra("namabarang");
        Toast.makeText(detailbarang2.this, ""+namabarang_db2,
                Toast.LENGTH_SHORT).show();



        gambar_db2 = findViewById(R.id.imagegambar2_db2);

        judul_db2 = findViewById(R.id.judulberita_db2);
        txtnama_db2 = findViewById(R.id.namapenulis_db2);
        txtharga_db2 = findViewById(R.id.hargabarang_db2);
        txtnamabarang_db2 = findViewById(R.id.namabarang4_db2);
        txtdate_db2 = findViewById(R.id.date_db2);
        katagori_db2 = findViewById(R.id.katagoribarang_db2);
        txtdeskripsi_db2 = findViewById(R.id.deskripsi_db2);
        txtpid_db2 = findViewById(R.id.pidbarang_db2);

        // Picasso loads asynchronously and fills gambar_db2 once the image at that address
        // arrives, while the text fields below are set straight away.
        Picasso.get().load(image_db2).into(gambar_db2);


        judul_db2.setText(pname_db2);
        txtnama_db2.setText(profilname_db2);
        txtnamabarang_db2.setText(namabarang_db2);
        txtharga_db2.setText(harga_db2);
        txtdate_db2.setText(date_db2);
        katagori_db2.setText(category_db2);
        txtdeskripsi_db2.setText(deskripsi_db2);
        // The item id goes into an EditText, so unlike the other fields it can be edited on
        // screen, though the barter intent below still sends pid_db2 and not the box's current
        // text.
        txtpid_db2.setText(pid_db2);



        barter_db2 = findViewById(R.id.btnbarter_db2);
        barter_db2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These keys must match what act_barter_sembako reads. They reuse the names this
                // screen received, so "price" carries harga_db2.
                Intent intent = new Intent(detailbarang2.this, act_barter_sembako.class);
                intent.putExtra("pname",pname_db2);
                intent.putExtra("namabarang", namabarang_db2);
                intent.putExtra("date",date_db2);
                intent.putExtra("pid",pid_db2);
                intent.putExtra("category",category_db2);
                intent.putExtra("price",harga_db2);
                intent.putExtra("image",image_db2);
                intent.putExtra("profilname",profilname_db2);
                intent.putExtra("deskripsi",deskripsi_db2);
                startActivity(intent);

            }
        });


        // The completion callback does nothing, and the interstitial request below is made
        // straight after without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The variable is final so that the anonymous listener can call show() on it.
        final InterstitialAd mInterstitialAd;
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load only toasts the numeric error code and makes no retry, so no ad
                // appears on this visit.
                Toast.makeText(detailbarang2.this, ""+errorCode,
                        Toast.LENGTH_SHORT).show();
            }

            // The remaining callbacks are empty, so opening, clicking or closing the ad, or
            // leaving the app, does nothing here.
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }
}
