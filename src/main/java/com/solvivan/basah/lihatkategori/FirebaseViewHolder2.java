/*
 * Caches the views of one list row whose layout carries the _row2 ids, so an adapter can fill
 * namatoko, namab, catb, dateb, name and both images through public fields instead of repeated
 * findViewById calls. If the inflated layout lacks any of these ids, that field is null.
 */
package com.solvivan.basah.lihatkategori;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivan.basah.R;

public class FirebaseViewHolder2 extends RecyclerView.ViewHolder {

    public TextView namatoko;
    public TextView namab, catb, dateb, name;
    public ImageView  imageprofil, image;
    public FirebaseViewHolder2(View itemView) {
        super(itemView);
        namatoko = itemView.findViewById(R.id.namatoko_row2);
        namab = itemView.findViewById(R.id.namabarang_row2);
        catb = itemView.findViewById(R.id.categorybarang_row2);
        dateb = itemView.findViewById(R.id.datebarang_row2);
        image = itemView.findViewById(R.id.imageViewbarang_row2);
        imageprofil = itemView.findViewById(R.id.imageVprofil_row2);
        name = itemView.findViewById(R.id.textVname_row2);
    }
}
