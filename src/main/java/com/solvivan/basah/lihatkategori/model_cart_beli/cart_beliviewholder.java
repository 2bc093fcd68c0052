/*
 * Looks up the name, quantity and price TextViews of one row in the second cart list once, using
 * the ids that end in 2, so rows can be filled straight from these fields.
 */
package com.solvivan.basah.lihatkategori.model_cart_beli;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivan.basah.R;

public class cart_beliviewholder extends RecyclerView.ViewHolder {
    public TextView txtproduknama, txtprodukjumlah, txtprodukharga, berat;

    public cart_beliviewholder(@NonNull View itemView) {
        super(itemView);
        txtproduknama = itemView.findViewById(R.id.nama_produk2);
        txtprodukjumlah = itemView.findViewById(R.id.jumlah_produk2);
        txtprodukharga = itemView.findViewById(R.id.produk_harga2);
    }
}
