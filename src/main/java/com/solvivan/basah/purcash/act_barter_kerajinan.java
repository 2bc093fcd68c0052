/*
 * Shows one product handed in through Intent extras, lets the user choose a quantity and an
 * estimated weight, and saves that choice as a cart entry. onCreate copies the extras into fields,
 * puts them into the views and wires three buttons. Add-to-cart calls addingToCartList, which
 * reads the values back from those views and merges them into Cart_List/UserView/<uid>/<pid>. On
 * success it opens act_keranjang. The back icon sends the same extras to detailbarang so that
 * screen can be rebuilt.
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
import com.solvivan.basah.lihatkategori.detailbarang;
import com.solvivan.basah.view.act_keranjang;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class act_barter_kerajinan extends AppCompatActivity {
    /**
     * Copied from the Intent in onCreate and read later by the click handlers; an extra that was
     * not sent stays null.
     */
    private String pname, namabarang, date, kategori, categoryy, image, profilname, deskripsi,
            harga, pid;
    private TextView txtprofilpenulis, txtnamatoko, txtnama, txtdate, txtkatagori, txtdeskripsi,
            txtharga, txtnamabarang;
    private EditText txtpid, perkiraan_berat;
    private ImageView gambar;
    private Button cart;
    private ElegantNumberButton elegantNumberButton;
    /**
     * Read once in onCreate; addingToCartList needs current to be a signed-in user, because it
     * builds the save path from current.getUid().
     */
    private FirebaseAuth mauth;
    private FirebaseUser current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_barter);


        mauth = FirebaseAuth.getInstance();
        current = mauth.getCurrentUser();

        // These keys must match the names the calling screen used with putExtra; the back handler
        // sends them out again under the same names.
        pname = getIntent().getStringExtra("pname");
        pid = getIntent().getStringExtra("pid");
        date = getIntent().getStringExtra("date");
        kategori = getIntent().getStringExtra("category");
        image = getIntent().getStringExtra("image");
        deskripsi = getIntent().getStringExtra("deskripsi");
        harga = getIntent().getStringExtra("price");
        profilname = getIntent().getStringExtra("profilname");
        namabarang = getIntent().getStringExtra("namabarang");

        // The "" + concatenation turns a missing profilname into the text "null" instead of
        // passing null to the toast.
        Toast.makeText(this, "" + profilname, Toast.LENGTH_SHORT).show();

        txtnamatoko = findViewById(R.id.namatoko);
        txtnamabarang = findViewById(R.id.namabarang);
        gambar = findViewById(R.id.imagegambarbarter);
        txtharga = findViewById(R.id.harga);
        txtprofilpenulis = findViewById(R.id.namapenulis10);
        cart = findViewById(R.id.add_to_cart);
        elegantNumberButton = findViewById(R.id.number_pick);
        perkiraan_berat = findViewById(R.id.perkiraan_berat);

        // Picasso loads the image off the main thread and fills gambar when it arrives, so the
        // rest of the screen is set up without waiting.
        Picasso.get().load(image).into(gambar);
        txtnamatoko.setText(pname);
        txtprofilpenulis.setText(profilname);
        txtharga.setText(harga);
        txtnamabarang.setText(namabarang);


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

                // Starts a new detailbarang with every extra rather than finishing this screen, so
                // detailbarang gets the whole product again.
                Intent intent = new Intent(act_barter_kerajinan.this, detailbarang.class);
                intent.putExtra("pname", pname);
                intent.putExtra("date", date);
                intent.putExtra("category", kategori);
                intent.putExtra("namabarang", namabarang);
                intent.putExtra("image", image);
                intent.putExtra("price", harga);
                intent.putExtra("deskripsi", deskripsi);
                intent.putExtra("profilname", profilname);
                intent.putExtra("pid", pid);
                startActivity(intent);
            }
        });

    }

    private void addingToCartList() {

        // The date and the time are both formatted from this one Calendar, so they describe the
        // same moment. "hh:mm:ss a" uses a 12-hour clock: 14:05:09 becomes 02:05:09 PM. Both
        // formats use the device's default locale.
        Calendar calForDate = Calendar.getInstance();
        SimpleDateFormat currentDate = new SimpleDateFormat("MMM dd, yyyy");
        String saveCurrentDate = currentDate.format(calForDate.getTime());

        SimpleDateFormat currentTime = new SimpleDateFormat("hh:mm:ss a");
        String saveCurrentTime = currentTime.format(calForDate.getTime());

        // Cart_List is the root that act_barter_sampah also writes to; act_barter_sembako uses
        // Cart_List_Beli instead.
        final DatabaseReference cartListRef = FirebaseDatabase.getInstance().getReference().child("Cart_List");

        HashMap<String, Object> cartMap = new HashMap<>();
        cartMap.put("pid", pid);
        // Read from the TextViews, not the fields. A null extra was shown as empty text, so it is
        // saved here as "" rather than null.
        cartMap.put("profilname", txtprofilpenulis.getText().toString());
        cartMap.put("price", txtharga.getText().toString());
        cartMap.put("pname", txtnamatoko.getText().toString());
        cartMap.put("namabarang", txtnamabarang.getText().toString());
        cartMap.put("date", saveCurrentDate);
        cartMap.put("time", saveCurrentTime);
        // Taken from the field, so a missing category extra is a null value. In updateChildren a
        // null value removes that key.
        cartMap.put("category", kategori);
        cartMap.put("perkiraanberat", perkiraan_berat.getText().toString());
        // getNumber gives the picker's current value as text, which is why cart.jumlahbeli is a
        // String.
        cartMap.put("jumlahbeli", elegantNumberButton.getNumber());

        // The entry is keyed by user id and then product id. updateChildren merges the keys into
        // that node, so adding the same product twice overwrites the earlier quantity and time
        // instead of adding a second entry.
        cartListRef.child("UserView").child(current.getUid()).child(pid).updateChildren(cartMap).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // Only a confirmed write opens the cart screen. On failure the exception message
                // is shown and the user stays on this screen.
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
