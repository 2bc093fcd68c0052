package com.solvivan.basah.purcash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.solvivan.basah.R;
import com.solvivan.basah.lihatkategori.detailbarang;
import com.solvivan.basah.view.act_keranjang;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class act_barter_kerajinan extends AppCompatActivity {
    private String pname3, namabarang5, date4, kategori4, categoryy, image4, profilenama4, deskripsi4,
            harga3, pid4;
    private TextView profilpenulis3, namatoko3, nama3, date3, katagori3, deskripsi3,
            harga2, namabarang6;
    private EditText pid3, perkiraan_berat;
    private ImageView image3;
    private Button cart;
    private ElegantNumberButton elegantNumberButton;
    private FirebaseAuth mauth;
    private FirebaseUser current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_barter);


        mauth = FirebaseAuth.getInstance();
        current = mauth.getCurrentUser();

        pname3 = getIntent().getStringExtra("pname");
        pid4 = getIntent().getStringExtra("pid");
        date4 = getIntent().getStringExtra("date");
        kategori4 = getIntent().getStringExtra("category");
        image4 = getIntent().getStringExtra("image");
        deskripsi4 = getIntent().getStringExtra("deskripsi");
        harga3 = getIntent().getStringExtra("price");
        profilenama4 = getIntent().getStringExtra("profilname");
        namabarang5 = getIntent().getStringExtra("namabarang");

        Toast.makeText(this, "" + profilenama4, Toast.LENGTH_SHORT).show();

        namatoko3 = findViewById(R.id.namatoko);
        namabarang6 = findViewById(R.id.namabarang);
        image3 = findViewById(R.id.imagegambarbarter);
        harga2 = findViewById(R.id.harga);
        profilpenulis3 = findViewById(R.id.namapenulis10);
        cart = findViewById(R.id.add_to_cart);
        elegantNumberButton = findViewById(R.id.number_pick);
        perkiraan_berat = findViewById(R.id.perkiraan_berat);

        Picasso.get().load(image4).into(image3);
        namatoko3.setText(pname3);
        profilpenulis3.setText(profilenama4);
        harga2.setText(harga3);
        namabarang6.setText(namabarang5);


        FloatingActionButton floatingActionButton = findViewById(R.id.keranjang_kerajinan);

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent menu = new Intent(act_barter_kerajinan.this, act_keranjang.class);
                startActivity(menu);
            }
        });

        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addingToCartList();
            }
        });

        ImageView back = findViewById(R.id.icon_back_kerajinan);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(act_barter_kerajinan.this, detailbarang.class);
                intent.putExtra("pname", pname3);
                intent.putExtra("date", date4);
                intent.putExtra("category", kategori4);
                intent.putExtra("namabarang", namabarang5);
                intent.putExtra("image", image4);
                intent.putExtra("price", harga3);
                intent.putExtra("deskripsi", deskripsi4);
                intent.putExtra("profilname", profilenama4);
                intent.putExtra("pid", pid4);
                startActivity(intent);
            }
        });

    }

    private void addingToCartList() {

        Calendar calForDate = Calendar.getInstance();
        SimpleDateFormat currentDate = new SimpleDateFormat("MMM dd, yyyy");
        String saveCurrentDate = currentDate.format(calForDate.getTime());

        SimpleDateFormat currentTime = new SimpleDateFormat("hh:mm:ss a");
        String saveCurrentTime = currentTime.format(calForDate.getTime());

        final DatabaseReference cartListRef = FirebaseDatabase.getInstance().getReference().child("Cart_List");

        HashMap<String, Object> cartMap = new HashMap<>();
        cartMap.put("pid", pid4);
        cartMap.put("profilname", profilpenulis3.getText().toString());
        cartMap.put("price", harga2.getText().toString());
        cartMap.put("pname", namatoko3.getText().toString());
        cartMap.put("namabarang", namabarang6.getText().toString());
        cartMap.put("date", saveCurrentDate);
        cartMap.put("time", saveCurrentTime);
        cartMap.put("category", kategori4);
        cartMap.put("perkiraanberat", perkiraan_berat.getText().toString());
        cartMap.put("jumlahbeli", elegantNumberButton.getNumber());

        cartListRef.child("UserView").child(current.getUid()).child(pid4).updateChildren(cartMap).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {

                    Toast.makeText(act_barter_kerajinan.this, "berhasil ditambahkan ke keranjang", Toast.LENGTH_SHORT).show();


                    Intent intent = new Intent(act_barter_kerajinan.this, act_keranjang.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(act_barter_kerajinan.this, "" + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
