/*
 * Shows three live lists, one per category node, on a single screen. onCreate calls tampilkan once
 * per category; each call builds its own snapshot list, adapter and database listener, so the
 * lists update independently. Rows keep the raw snapshots and read their fields only when bound or
 * clicked. isi fills either row type, since both expose the same six views.
 */
package com.solvivan.basah.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.solvivan.basah.R;
import com.solvivan.basah.lihatkategori.FirebaseViewHolder2;
import com.solvivan.basah.lihatkategori.FirebaseViewHolder3;
import com.solvivan.basah.lihatkategori.detailbarang;
import com.solvivan.basah.lihatkategori.detailbarang2;
import com.solvivan.basah.lihatkategori.detailbarang3;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the items posted in each category. Sampah rows are FirebaseViewHolder3, the others
 * FirebaseViewHolder2; a row opens its category's detail screen with the item as its extras.
 */
public class kategori extends AppCompatActivity {
    /**
     * Every key copied from a row into the detail intent; a key missing from the item becomes a
     * null extra.
     */
    private static final String[] EXTRAS = {"pname", "namabarang", "price", "deskripsi", "image",
            "category", "date", "pid", "profilname"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kategori);
        // Each call binds a category to its list view and detail screen; swapping the class
        // changes which detail screen that list opens.
        tampilkan("kerajinan", R.id.list_kerajinan, detailbarang.class);
        tampilkan("sembako", R.id.list_sembako, detailbarang2.class);
        tampilkan("sampah", R.id.list_sampah, detailbarang3.class);
    }

    private void tampilkan(final String category, int listId, final Class<?> detail) {
        // Holds whole snapshots rather than models, so new child keys can be read without a model
        // class.
        final List<DataSnapshot> barang = new ArrayList<>();
        final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // viewType is ignored: the layout depends only on the category this adapter
                // serves, so every row in one list has the same type.
                if (category.equals("sampah")) {
                    return new FirebaseViewHolder3(inflater.inflate(R.layout.row_barang3, parent, false));
                }
                return new FirebaseViewHolder2(inflater.inflate(R.layout.row_barang2, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final DataSnapshot item = barang.get(position);
                // The cast follows the holder actually created, which matches the category choice
                // in onCreateViewHolder.
                if (holder instanceof FirebaseViewHolder3) {
                    FirebaseViewHolder3 row = (FirebaseViewHolder3) holder;
                    isi(item, row.namatoko, row.namab, row.catb, row.dateb, row.name, row.image);
                } else {
                    FirebaseViewHolder2 row = (FirebaseViewHolder2) holder;
                    isi(item, row.namatoko, row.namab, row.catb, row.dateb, row.name, row.image);
                }
                // Recycled holders are rebound, so the listener is set on every bind to capture
                // the item now at this position.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(kategori.this, detail);
                        for (String key : EXTRAS) {
                            // A missing child gives null, so a sampah item posted without an image
                            // opens with a null image extra.
                            intent.putExtra(key, item.child(key).getValue(String.class));
                        }
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return barang.size();
            }
        };
        RecyclerView list = findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The listener stays attached, so every change under the category reloads the whole list.
        FirebaseDatabase.getInstance().getReference().child(category).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Clearing first drops deleted items and keeps each item from being listed twice.
                barang.clear();
                for (DataSnapshot item : dataSnapshot.getChildren()) {
                    barang.add(item);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Shared by both row types because both holders expose the same six views.
     */
    private static void isi(DataSnapshot item, TextView namatoko, TextView namab, TextView catb,
                            TextView dateb, TextView name, ImageView image) {
        namatoko.setText(item.child("pname").getValue(String.class));
        namab.setText(item.child("namabarang").getValue(String.class));
        catb.setText(item.child("category").getValue(String.class));
        dateb.setText(item.child("date").getValue(String.class));
        name.setText(item.child("profilname").getValue(String.class));
        // A null image path makes Picasso skip the request, leaving the row's image view as it is.
        Picasso.get().load(item.child("image").getValue(String.class)).into(image);
    }
}
