/*
 * Reuses act_keranjang's list and live listener for a second cart node and swaps only the row. The
 * constructor sets cartList before onCreate, and the override of buatAdapter supplies rows with
 * name, quantity and price but no weight.
 */
package com.solvivan.basah.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivan.basah.R;
import com.solvivan.basah.lihatkategori.model_cart.cart;
import com.solvivan.basah.lihatkategori.model_cart_beli.cart_beliviewholder;

/**
 * The purchase cart: act_keranjang over Cart_List_Beli, one cart_beliviewholder row each.
 */
public class act_keranjang2 extends act_keranjang {

    /**
     * Runs before onCreate, so the inherited listener reads Cart_List_Beli/UserView/<uid> instead
     * of Cart_List.
     */
    public act_keranjang2() {
        cartList = "Cart_List_Beli";
    }

    @Override
    protected RecyclerView.Adapter<?> buatAdapter() {
        // Same three text fields as the parent row, bound from the same cart model, without the
        // weight field.
        return new RecyclerView.Adapter<cart_beliviewholder>() {
            @NonNull
            @Override
            public cart_beliviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new cart_beliviewholder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cart_beli_items_layout, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull cart_beliviewholder holder, int position) {
                // keranjang is filled by the listener that act_keranjang attaches in onCreate.
                cart model = keranjang.get(position);
                holder.txtproduknama.setText(model.getNamabarang());
                holder.txtprodukjumlah.setText(model.getJumlahbeli());
                holder.txtprodukharga.setText(model.getPrice());
            }

            @Override
            public int getItemCount() {
                return keranjang.size();
            }
        };
    }
}
