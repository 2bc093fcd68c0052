/*
 * Shows a product from Intent extras in activity_act_barter2, lets the user choose a quantity and
 * saves a cart entry. Unlike the other two purchase screens, it writes to
 * Cart_List_Beli/UserView/<uid>/<pid>, saves no estimated weight and opens act_keranjang2 after a
 * successful save. Its floating button still opens act_keranjang. The back icon sends the stored
 * extras on to detailbarang2.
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
import com.solvivan.basah.lihatkategori.detailbarang2;
import com.solvivan.basah.view.act_keranjang;
import com.solvivan.basah.view.act_keranjang2;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class act_barter_sembako extends AppCompatActivity {
    /**
     * Filled once from the Intent in onCreate; later read by the back handler and for pid and
     * category when saving.
     */
    private String pname_b2, namabarang_b2, date_b2, kategori_b2, image_b2, profilname_b2, deskripsi_b2,
            harga_b2, pid_b2;
    private TextView txtprofilpenulis_b2, txtnamatoko_b2, txtnama_b2, txtdate_b2, txtkatagori_b2, txtdeskripsi_b2,
            txtharga_b2, txtnamabarang_b2;
    private EditText txtpid_b2;
    private ImageView gambar_b2;
    private Button cart_b2;
    private ElegantNumberButton elegantNumberButton_b2;
    /**
     * Package-private, unlike the other fields. addingToCartList takes the user id from
     * firebaseUser, so a user must be signed in before a save.
     */
    FirebaseAuth firebaseAuth;
    FirebaseUser firebaseUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_barter2);


        firebaseAuth = FirebaseAuth.getInstance();
        firebaseUser = firebaseAuth.getCurrentUser();

        // The extra names must match what the caller sent; the same names are used again when
        // going back to detailbarang2.
        pname_b2 = getIntent().getStringExtra("pname");
        pid_b2 = getIntent().getStringExtra("pid");
        date_b2 = getIntent().getStringExtra("date");
        kategori_b2 = getIntent().getStringExtra("category");
        image_b2 = getIntent().getStringExtra("image");
        deskripsi_b2 = getIntent().getStringExtra("deskripsi");
        harga_b2 = getIntent().getStringExtra("price");
        profilname_b2 = getIntent().getStringExtra("profilname");
        namabarang_b2 = getIntent().getStringExtra("namabarang");

        // The "" + prefix makes a missing profilname show as the text "null".
        Toast.makeText(this, "" + profilname_b2, Toast.LENGTH_SHORT).show();

        txtnamatoko_b2 = findViewById(R.id.namatoko_b2);
        txtnamabarang_b2 = findViewById(R.id.namabarang_b2);
        gambar_b2 = findViewById(R.id.imagegambarbarter_b2);
        txtharga_b2 = findViewById(R.id.harga_b2);
        txtprofilpenulis_b2 = findViewById(R.id.namapenulis10_b2);
        cart_b2 = findViewById(R.id.add_to_cart_b2);
        elegantNumberButton_b2 = findViewById(R.id.number_pick_b2);

        // Picasso fetches the image asynchronously, so the text fields appear before the picture.
        Picasso.get().load(image_b2).into(gambar_b2);
        txtnamatoko_b2.setText(pname_b2);
        txtprofilpenulis_b2.setText(profilname_b2);
        txtharga_b2.setText(harga_b2);
        txtnamabarang_b2.setText(namabarang_b2);


        // Opens act_keranjang, not act_keranjang2, which is the screen a successful add goes to.
        FloatingActionButton floatingActionButton = findViewById(R.id.keranjang_sampah);

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent menu = new Intent(act_barter_sembako.this, act_keranjang.class);
                startActivity(menu);
            }
        });

        cart_b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addingToCartList();
            }
        });

        ImageView back = findViewById(R.id.icon_back_kerajinan);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends all extras so detailbarang2 can rebuild the same product view; this screen
                // is not finished.
                Intent intent = new Intent(act_barter_sembako.this, detailbarang2.class);
                intent.putExtra("pname", pname_b2);
                intent.putExtra("date", date_b2);
                intent.putExtra("category", kategori_b2);
                intent.putExtra("namabarang", namabarang_b2);
                intent.putExtra("image", image_b2);
                intent.putExtra("price", harga_b2);
                intent.putExtra("deskripsi", deskripsi_b2);
                intent.putExtra("profilname", profilname_b2);
                intent.putExtra("pid", pid_b2);
                startActivity(intent);
            }
        });

    }

    private void addingToCartList() {

        // One Calendar feeds both formats, so date and time come from the same moment. For
        // example, 09:30:00 in the morning is written as 09:30:00 AM.
        Calendar calForDate = Calendar.getInstance();
        SimpleDateFormat currentDate = new SimpleDateFormat("MMM dd, yyyy");
        String saveCurrentDate = currentDate.format(calForDate.getTime());

        SimpleDateFormat currentTime = new SimpleDateFormat("hh:mm:ss a");
        String saveCurrentTime = currentTime.format(calForDate.getTime());

        // Cart_List_Beli is a separate root from Cart_List, so these entries never mix with those
        // from act_barter_kerajinan or act_barter_sampah.
        final DatabaseReference cartListRef = FirebaseDatabase.getInstance().getReference().child("Cart_List_Beli");

        // Same keys as the other purchase screens except perkiraanberat, so the cart model's
        // weight field stays null for these entries.
        HashMap<String, Object> cartMap = new HashMap<>();
        cartMap.put("pid", pid_b2);
        // Values come from the views filled in onCreate; a null extra was shown as empty text and
        // is saved as "".
        cartMap.put("profilname", txtprofilpenulis_b2.getText().toString());
        cartMap.put("price", txtharga_b2.getText().toString());
        cartMap.put("pname", txtnamatoko_b2.getText().toString());
        cartMap.put("namabarang", txtnamabarang_b2.getText().toString());
        cartMap.put("date", saveCurrentDate);
        cartMap.put("time", saveCurrentTime);
        cartMap.put("category", kategori_b2);
        // The picker value is stored as text, matching the String type of cart.jumlahbeli.
        cartMap.put("jumlahbeli", elegantNumberButton_b2.getNumber());

        // Keyed by uid and then pid. updateChildren merges, so adding the same product again
        // replaces its quantity, date and time.
        cartListRef.child("UserView").child(firebaseUser.getUid()).child(pid_b2).updateChildren(cartMap).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // Only a successful write shows the confirmation and opens act_keranjang2; a
                // failure shows the exception message and stays here.
                if (task.isSuccessful()) {

                    Toast.makeText(act_barter_sembako.this, "berhasil ditambahkan ke keranjang sembako", Toast.LENGTH_SHORT).show();


                    Intent intent = new Intent(act_barter_sembako.this, act_keranjang2.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(act_barter_sembako.this, "" + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
