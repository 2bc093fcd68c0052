/*
 * Same purchase flow as act_barter_kerajinan, but for the layout activity_act_barter3 and view ids
 * ending in _b3. onCreate stores the product extras in fields and shows them. Add-to-cart writes
 * quantity, estimated weight and a timestamp under Cart_List/UserView/<uid>/<pid>. That is the
 * same node that act_barter_kerajinan fills, so both kinds of items end up in act_keranjang. The
 * back icon sends the extras on to detailbarang3.
 */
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
import com.solvivan.basah.lihatkategori.detailbarang3;
import com.solvivan.basah.view.act_keranjang;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class act_barter_sampah extends AppCompatActivity {
    /**
     * Set only in onCreate from the Intent; null for any key the sender left out.
     */
    private String pname_b3, namabarang_b3, date_b3, kategori_b3,  image_b3, profilname_b3, deskripsi_b3,
            harga_b3, pid_b3;
    private TextView txtprofilpenulis_b3, txtnamatoko_b3, txtnama_b3, txtdate_b3, txtkatagori_b3, txtdeskripsi_b3,
            txtharga_b3, txtnamabarang_b3;
    /**
     * perkiraanberat is found by the id perkiraan_berat_sembak; its typed text is saved as the
     * entry's perkiraanberat.
     */
    private EditText txtpid_b3, perkiraanberat;
    private ImageView gambar_b3;
    private Button cart_b3;
    private ElegantNumberButton elegantNumberButton_b3;
    /**
     * The current user is fetched once here; addingToCartList uses firebaseUser.getUid() as a path
     * segment, so it needs a signed-in user.
     */
    private FirebaseAuth firebaseAuth;
    private FirebaseUser firebaseUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_barter3);

        firebaseAuth = FirebaseAuth.getInstance();
        firebaseUser = firebaseAuth.getCurrentUser();

        // Keys read here are the same ones the back handler puts into its Intent for
        // detailbarang3.
        pname_b3 = getIntent().getStringExtra("pname");
        pid_b3 = getIntent().getStringExtra("pid");
        date_b3 = getIntent().getStringExtra("date");
        kategori_b3 = getIntent().getStringExtra("category");
        image_b3 = getIntent().getStringExtra("image");
        deskripsi_b3 = getIntent().getStringExtra("deskripsi");
        harga_b3 = getIntent().getStringExtra("price");
        profilname_b3 = getIntent().getStringExtra("profilname");
        namabarang_b3 = getIntent().getStringExtra("namabarang");

        // Showing "" + profilname_b3 prints "null" when the extra is missing, instead of passing
        // null to the toast.
        Toast.makeText(this, "" + profilname_b3, Toast.LENGTH_SHORT).show();

        txtnamatoko_b3 = findViewById(R.id.namatoko_b3);
        txtnamabarang_b3 = findViewById(R.id.namabarang_b3);
        gambar_b3 = findViewById(R.id.imagegambarbarter_b3);
        txtharga_b3 = findViewById(R.id.harga_b3);
        txtprofilpenulis_b3 = findViewById(R.id.namapenulis10_b3);
        cart_b3 = findViewById(R.id.add_to_cart_b3);
        elegantNumberButton_b3 = findViewById(R.id.number_pick_b3);
        perkiraanberat = findViewById(R.id.perkiraan_berat_sembak);

        // Picasso loads image_b3 in the background; the text views are filled right away.
        Picasso.get().load(image_b3).into(gambar_b3);
        txtnamatoko_b3.setText(pname_b3);
        txtprofilpenulis_b3.setText(profilname_b3);
        txtharga_b3.setText(harga_b3);
        txtnamabarang_b3.setText(namabarang_b3);


        // The floating button only opens act_keranjang, the cart that this screen's writes go to;
        // it saves nothing.
        FloatingActionButton floatingActionButton = findViewById(R.id.keranjang_sembako);

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent menu = new Intent(act_barter_sampah.this, act_keranjang.class);
                startActivity(menu);
            }
        });

        cart_b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addingToCartList();
            }
        });

        // The back icon uses the id icon_back_kerajinan, so that id must exist in
        // activity_act_barter3 as well.
        ImageView back = findViewById(R.id.icon_back_kerajinan);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends every extra on so that detailbarang3 can show the same product again; this
                // screen itself stays on the back stack.
                Intent intent = new Intent(act_barter_sampah.this, detailbarang3.class);
                intent.putExtra("pname", pname_b3);
                intent.putExtra("date", date_b3);
                intent.putExtra("category", kategori_b3);
                intent.putExtra("namabarang", namabarang_b3);
                intent.putExtra("image", image_b3);
                intent.putExtra("price", harga_b3);
                intent.putExtra("deskripsi", deskripsi_b3);
                intent.putExtra("profilname", profilname_b3);
                intent.putExtra("pid", pid_b3);
                startActivity(intent);
            }
        });

    }

    private void addingToCartList() {

        // Date and time come from one Calendar instance, so they match. The "a" marker separates
        // morning from afternoon, because "hh" only runs from 01 to 12.
        Calendar calForDate = Calendar.getInstance();
        SimpleDateFormat currentDate = new SimpleDateFormat("MMM dd, yyyy");
        String saveCurrentDate = currentDate.format(calForDate.getTime());

        SimpleDateFormat currentTime = new SimpleDateFormat("hh:mm:ss a");
        String saveCurrentTime = currentTime.format(calForDate.getTime());

        // Cart_List is the same root that act_barter_kerajinan writes to, so the two screens'
        // items sit side by side under each user.
        final DatabaseReference cartListRef = FirebaseDatabase.getInstance().getReference().child("Cart_List");

        HashMap<String, Object> cartMap = new HashMap<>();
        cartMap.put("pid", pid_b3);
        // Display fields are read back from the TextViews; an extra that was null was shown as
        // empty and is stored as "".
        cartMap.put("profilname", txtprofilpenulis_b3.getText().toString());
        cartMap.put("price", txtharga_b3.getText().toString());
        cartMap.put("pname", txtnamatoko_b3.getText().toString());
        cartMap.put("namabarang", txtnamabarang_b3.getText().toString());
        cartMap.put("date", saveCurrentDate);
        // The weight is saved exactly as typed; an empty box stores "", because nothing here
        // parses or checks it.
        cartMap.put("perkiraanberat", perkiraanberat.getText().toString());
        cartMap.put("time", saveCurrentTime);
        // The category comes straight from the field; if it is null, updateChildren deletes any
        // category key already stored for this product.
        cartMap.put("category", kategori_b3);
        cartMap.put("jumlahbeli", elegantNumberButton_b3.getNumber());

        // The uid/pid path makes each product one entry per user. Merging with updateChildren
        // replaces an earlier quantity for the same pid rather than adding to it.
        cartListRef.child("UserView").child(firebaseUser.getUid()).child(pid_b3).updateChildren(cartMap).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // The cart is opened only after the server confirms the write; otherwise the error
                // message is shown as a toast.
                if (task.isSuccessful()) {

                    Toast.makeText(act_barter_sampah.this, "berhasil ditambahkan ke keranjang", Toast.LENGTH_SHORT).show();


                    Intent intent = new Intent(act_barter_sampah.this, act_keranjang.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(act_barter_sampah.this, "" + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
