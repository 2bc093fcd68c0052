/*
 * Caches the four TextViews of one cart row when the row view is created. An adapter can then fill
 * them on each bind without calling findViewById again.
 */
package com.solvivan.basah.lihatkategori.model_cart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivan.basah.Interface.ItemClickListner;
import com.solvivan.basah.R;

public class cart_viewholder extends RecyclerView.ViewHolder {
    /**
     * Public so the binding code can set their text directly; each one is looked up once, by its
     * layout id, in the constructor.
     */
    public TextView txtproduknama, txtprodukjumlah, txtprodukharga, berat;
    private ItemClickListner itemClickListner;

    public cart_viewholder(@NonNull View itemView) {
        super(itemView);
        txtproduknama = itemView.findViewById(R.id.nama_produk);
        txtprodukjumlah = itemView.findViewById(R.id.jumlah_produk);
        txtprodukharga = itemView.findViewById(R.id.produk_harga);
        berat = itemView.findViewById(R.id.berat);
    }
}
