/*
 * Posts one item from a five-field form to the Realtime Database. The submit button calls
 * postBarang, which creates a new child under the kategori node and writes every field in one
 * updateChildren call. A successful write toasts and closes the form; a failed one toasts the
 * error and keeps the form open. Subclasses change only kategori, set in their constructors before
 * onCreate runs.
 */
package com.solvivan.basah.postuser;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.solvivan.basah.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Posts one item of its category under that category's node, with the keys that the detail
 * screens read. sembako_post and sampah_post differ only in the category.
 */
public class kerajinan_post extends AppCompatActivity {
    /**
     * Protected and not final so subclass constructors can replace it; it is read both as the
     * database node and as the stored category.
     */
    protected String kategori = "kerajinan";
    private EditText namatoko, namabarang, harga, deskripsi, image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);

        namatoko = findViewById(R.id.namatoko_post);
        namabarang = findViewById(R.id.namabarang_post);
        harga = findViewById(R.id.harga_post);
        deskripsi = findViewById(R.id.deskripsi_post);
        image = findViewById(R.id.image_post);
        Button post = findViewById(R.id.btnpost);
        post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postBarang();
            }
        });
    }

    private void postBarang() {
        Calendar calForDate = Calendar.getInstance();
        // The pattern uses the device's default locale, so the month abbreviation in the stored
        // date follows the device language.
        SimpleDateFormat currentDate = new SimpleDateFormat("MMM dd, yyyy");
        String saveCurrentDate = currentDate.format(calForDate.getTime());

        // push creates the child's unique key locally, before any write, so the key can be stored
        // inside the item as pid.
        DatabaseReference barangRef = FirebaseDatabase.getInstance().getReference().child(kategori).push();

        HashMap<String, Object> barangMap = new HashMap<>();
        // pid equals the node key, so a screen holding only the item's fields can still find its
        // node.
        barangMap.put("pid", barangRef.getKey());
        barangMap.put("pname", namatoko.getText().toString());
        barangMap.put("namabarang", namabarang.getText().toString());
        barangMap.put("price", harga.getText().toString());
        barangMap.put("deskripsi", deskripsi.getText().toString());
        // Picasso throws on an empty path, so a blank image is stored as none.
        String gambar = image.getText().toString().trim();
        // updateChildren treats a null value as a delete, so the item gets no image child and
        // readers receive null for it.
        barangMap.put("image", gambar.isEmpty() ? null : gambar);
        barangMap.put("category", kategori);
        barangMap.put("date", saveCurrentDate);
        // The display name is stored, not the uid, so two accounts with the same name look alike
        // here.
        barangMap.put("profilname", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());

        // One updateChildren call writes all nine keys together, so a reader never sees half an
        // item.
        barangRef.updateChildren(barangMap).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    Toast.makeText(kerajinan_post.this, "berhasil diposting", Toast.LENGTH_SHORT).show();
                    // The form closes only after a confirmed write; on failure it stays open with
                    // its text for another try.
                    finish();
                } else {
                    Toast.makeText(kerajinan_post.this, "" + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
