/*
 * Shows a cart list that follows the database live. onCreate builds the adapter through
 * buatAdapter, attaches it, and then listens on <cartList>/UserView/<uid> for the signed-in user.
 * Each change replaces keranjang with the new children and rebinds every row. Subclasses set
 * cartList in their constructor and override buatAdapter to change the row layout, while reusing
 * the list and the listener.
 */
package com.solvivan.basah.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.solvivan.basah.R;
import com.solvivan.basah.lihatkategori.model_cart.cart;
import com.solvivan.basah.lihatkategori.model_cart.cart_viewholder;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart: the signed-in user's entries under Cart_List/UserView/<uid>, one cart_viewholder row each.
 * act_keranjang2 reads another list with its own rows.
 */
public class act_keranjang extends AppCompatActivity {
    /**
     * Shared between the database listener, which fills it, and the adapter, which reads it;
     * protected so a subclass adapter can read it too.
     */
    protected final List<cart> keranjang = new ArrayList<>();
    /**
     * Read only in onCreate, so a subclass constructor can change it first.
     */
    protected String cartList = "Cart_List";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_keranjang);

        // Called from onCreate, so a subclass override can already use fields set in its
        // constructor.
        final RecyclerView.Adapter<?> adapter = buatAdapter();
        RecyclerView recyclerView = findViewById(R.id.cart_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The path ends in the uid, not the display name, so two users with the same name still
        // see separate carts.
        FirebaseDatabase.getInstance().getReference().child(cartList).child("UserView")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // Clearing before refilling makes each snapshot replace the whole list;
                        // without it every change would add all entries again.
                        keranjang.clear();
                        for (DataSnapshot item : dataSnapshot.getChildren()) {
                            keranjang.add(item.getValue(cart.class));
                        }
                        // A full rebind is used because the whole list was replaced, not patched.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
    }

    /**
     * Hook for subclasses: the returned adapter must read keranjang so it sees what the listener
     * loads.
     */
    protected RecyclerView.Adapter<?> buatAdapter() {
        return new RecyclerView.Adapter<cart_viewholder>() {
            @NonNull
            @Override
            public cart_viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new cart_viewholder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cart_items_layout, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull cart_viewholder holder, int position) {
                cart model = keranjang.get(position);
                holder.txtproduknama.setText(model.getNamabarang());
                holder.txtprodukjumlah.setText(model.getJumlahbeli());
                holder.txtprodukharga.setText(model.getPrice());
                // Only this row layout has a weight field; act_keranjang2's rows leave it out.
                holder.berat.setText(model.getPerkiraanberat());
            }

            @Override
            public int getItemCount() {
                // Reads the shared list, so an empty cart shows no rows.
                return keranjang.size();
            }
        };
    }
}
