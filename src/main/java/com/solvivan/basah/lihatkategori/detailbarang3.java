/*
 * Mirrors detailbarang2 for the activity_detailbarang3 layout. onCreate copies nine string extras
 * from the launching Intent into fields, shows them in the _db3 views and loads the image URL with
 * Picasso. It points the barter button at act_barter_sampah, passing the same nine extras under
 * the same keys. An interstitial ad is requested during onCreate and shown as soon as it loads.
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
import com.solvivan.basah.purcash.act_barter_sampah;
import com.squareup.picasso.Picasso;

public class detailbarang3 extends AppCompatActivity {

    //ImageView

    private ImageView gambar_db3, kembali_db3, kembali2_db3, kembali3_db3;
    //TextView
    private TextView judul_db3,txtnamabarang_db3,katagori_db3,txtnama_db3, txtharga_db3, txtdate_db3, txtdeskripsi_db3,profilpenulis_db3;
    //Variable baru
    private String pname_db3,namabarang_db3, date_db3, pid_db3, category_db3, image_db3, deskripsi_db3, harga_db3, profilname_db3;
    private EditText txtpid_db3;
    private Button beli_db3, barter_db3;

    //Membuat layout gui activity_detailbarang3.xml

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailbarang3);
        // Each key must match one the launching screen put. A missing key yields null, which
        // setText shows as empty and the toast below prints as null.
        pname_db3 = getIntent().getStringExtra("pname");
        pid_db3 = getIntent().getStringExtra("pid");
        date_db3 = getIntent().getStringExtra("date");
        category_db3 = getIntent().getStringExtra("category");
        image_db3 = getIntent().getStringExtra("image");
        deskripsi_db3 = getIntent().getStringExtra("deskripsi");
        harga_db3 = getIntent().getStringExtra("price");
        profilname_db3 = getIntent().getStringExtra("profilname");
        namabarang_db3 = getIntent().getStringExtra("namabarang");
        Toast.makeText(detailbarang3.this,""+namabarang_db3,
                Toast.LENGTH_SHORT).show();



        gambar_db3 = findViewById(R.id.imagegambar2_db3);

        judul_db3 = findViewById(R.id.judulberita_db3);
        txtnama_db3 = findViewById(R.id.namapenulis_db3);
        txtharga_db3 = findViewById(R.id.hargabarang_db3);
        txtnamabarang_db3 = findViewById(R.id.namabarang4_db3);
        txtdate_db3 = findViewById(R.id.date_db3);
        katagori_db3 = findViewById(R.id.katagoribarang_db3);
        txtdeskripsi_db3 = findViewById(R.id.deskripsi_db3);
        txtpid_db3 = findViewById(R.id.pidbarang_db3);

        // Picasso loads asynchronously and fills gambar_db3 later, and the texts below are set
        // without waiting for it.
        Picasso.get().load(image_db3).into(gambar_db3);


        judul_db3.setText(pname_db3);
        txtnama_db3.setText(profilname_db3);
        txtnamabarang_db3.setText(namabarang_db3);
        txtharga_db3.setText(harga_db3);
        txtdate_db3.setText(date_db3);
        katagori_db3.setText(category_db3);
        txtdeskripsi_db3.setText(deskripsi_db3);
        // The id is shown in an editable EditText, but the barter intent forwards the pid_db3
        // value received and not whatever the user types here.
        txtpid_db3.setText(pid_db3);



        barter_db3 = findViewById(R.id.btnbarter_db3);

        barter_db3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These keys must match what act_barter_sampah reads, and harga_db3 travels under
                // price, the same name it arrived with.
                Intent intent = new Intent(detailbarang3.this, act_barter_sampah.class);
                intent.putExtra("pname",pname_db3);
                intent.putExtra("namabarang", namabarang_db3);
                intent.putExtra("date",date_db3);
                intent.putExtra("pid",pid_db3);
                intent.putExtra("category",category_db3);
                intent.putExtra("price",harga_db3);
                intent.putExtra("image",image_db3);
                intent.putExtra("profilname",profilname_db3);
                intent.putExtra("deskripsi",deskripsi_db3);
                startActivity(intent);

            }
        });


        // Initialisation runs with an empty callback, and the ad request below does not wait for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The variable is final because the anonymous AdListener refers to it when calling show().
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
                // A failed load only shows the numeric code and makes no retry, so no ad appears
                // on this visit.
                Toast.makeText(detailbarang3.this, ""+errorCode,
                        Toast.LENGTH_SHORT).show();
            }

            // These callbacks are empty, so opening, clicking or closing the ad, or leaving the
            // app, triggers nothing here.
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
