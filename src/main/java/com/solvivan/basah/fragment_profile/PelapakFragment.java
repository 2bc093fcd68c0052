/*
 * Acts as a navigation panel. onCreateView inflates fragment_pelapak, looks up three image tiles
 * and a floating action button, and gives each a click listener. Each listener starts one fixed
 * activity with a plain explicit Intent: the button opens kategori, and the tiles open
 * kerajinan_post, sembako_post and sampah_post. No extras travel in these intents, and the
 * fragment keeps no state beyond its view references.
 */
package com.solvivan.basah.fragment_profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvivan.basah.R;
import com.solvivan.basah.postuser.kerajinan_post;
import com.solvivan.basah.postuser.sampah_post;
import com.solvivan.basah.postuser.sembako_post;
import com.solvivan.basah.view.kategori;

/**
 * A simple {@link Fragment} subclass.
 */
public class PelapakFragment extends Fragment {
    /**
     * These fields are only read inside onCreateView and point at views of the current inflated
     * layout, so they are reassigned each time the view is recreated.
     */
    private ImageView kerajinan, sembako, sampah;

    /**
     * The framework recreates fragments through this no-argument constructor, for example after a
     * configuration change, so setup belongs in lifecycle methods and not here.
     */
    public PelapakFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.fragment_pelapak, container, false);
        kerajinan = v.findViewById(R.id.post_kerajinan) ;
        sembako = v.findViewById(R.id.post_sembako);
        sampah = v.findViewById(R.id.post_sampah);
        FloatingActionButton fab = v.findViewById(R.id.shortcut_post);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent postintent = new Intent(getContext(), kategori.class);
                startActivity(postintent);
            }
        });
        kerajinan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent postkerajinan = new Intent(getContext(), kerajinan_post.class);
                startActivity(postkerajinan);
            }
        });
        sembako.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent postsembako = new Intent(getContext(), sembako_post.class);
                startActivity(postsembako);
            }
        });
        sampah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent postsampah = new Intent(getContext(), sampah_post.class);
                startActivity(postsampah);
            }
        });
        return v;
    }
}
