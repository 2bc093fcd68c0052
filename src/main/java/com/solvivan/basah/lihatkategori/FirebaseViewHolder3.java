/*
 * Works the same row cache as FirebaseViewHolder2 but is bound to the _row3 ids, so it must be
 * built from the matching row layout. The fields are public so the adapter can set text and images
 * directly, and any id missing from the layout leaves its field null.
 */
package com.solvivan.basah.lihatkategori;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivan.basah.R;

public class FirebaseViewHolder3 extends RecyclerView.ViewHolder {

    public TextView namatoko;
    public TextView namab, catb, dateb, name;
    public ImageView  imageprofil, image;
    public FirebaseViewHolder3(View itemView) {
        super(itemView);
        namatoko = itemView.findViewById(R.id.namatoko3_row3);
        namab = itemView.findViewById(R.id.namabarang_row3);
        catb = itemView.findViewById(R.id.categorybarang_row3);
        dateb = itemView.findViewById(R.id.datebarang_row3);
        image = itemView.findViewById(R.id.imageViewbarang_row3);
        imageprofil = itemView.findViewById(R.id.imageVprofil_row3);
        name = itemView.findViewById(R.id.textVname_row3);
    }
}
