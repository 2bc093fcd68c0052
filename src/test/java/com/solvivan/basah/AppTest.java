/*
 * Runs the seller flow end to end under Robolectric. For each category it clicks the tile on
 * MainActivity, opens the started form, fills and posts it, and checks the success toast and that
 * the form finished. It then opens kategori from the shortcut and, for each list, checks the
 * single row, clicks it and checks the detail screen's toast, text and extras. open and next link
 * the steps: next waits for the main looper and reads the intent an activity started, and open
 * builds the activity that intent names.
 */
package com.solvivan.basah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivan.basah.lihatkategori.detailbarang;
import com.solvivan.basah.lihatkategori.detailbarang2;
import com.solvivan.basah.lihatkategori.detailbarang3;
import com.solvivan.basah.postuser.kerajinan_post;
import com.solvivan.basah.postuser.sampah_post;
import com.solvivan.basah.postuser.sembako_post;
import com.solvivan.basah.view.kategori;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From the start: the seller tab posts an item in each category, then kategori lists it and opens it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Android creates manifest providers before the app runs; Robolectric does not, so
     * PicassoProvider is set up by hand so that Picasso.get() has a context.
     */
    @Before
    public void signIn() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.solvivan.basah.com.squareup.picasso");
        // This value comes back below as the profilname of every posted item.
        System.setProperty("basah.user", "Budi");
    }

    /** The activity that the intent names, started with it. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        // Resolves the class named in the intent; asSubclass throws if it is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and makes the activity visible, so its views are laid
        // out and can be clicked.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent that the activity started last, checked to open the given screen. */
    static Intent next(Activity from, Class<?> screen) {
        // Runs pending main-thread callbacks, such as database completions and click results,
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Removes the intent from Robolectric's queue, so each call returns the next started
        // activity; with none it returns null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void startSellerTabPostsItemsThatShowInKategoriAndOpenTheirDetail() throws Exception {
        Activity main = Robolectric.setupActivity(MainActivity.class);
        // Parallel arrays: tile t opens posts[t].
        int[] tiles = {R.id.post_kerajinan, R.id.post_sembako, R.id.post_sampah};
        Class<?>[] posts = {kerajinan_post.class, sembako_post.class, sampah_post.class};
        for (int t = 0; t < tiles.length; t++) {
            Class<?> post = posts[t];
            main.findViewById(tiles[t]).performClick();
            Activity form = open(next(main, post));
            ((EditText) form.findViewById(R.id.namatoko_post)).setText("Toko " + post.getSimpleName());
            ((EditText) form.findViewById(R.id.namabarang_post)).setText("Barang " + post.getSimpleName());
            ((EditText) form.findViewById(R.id.harga_post)).setText("5000");
            ((EditText) form.findViewById(R.id.deskripsi_post)).setText("Masih bagus");
            ((EditText) form.findViewById(R.id.image_post)).setText(post == sampah_post.class ? " " : "file:///tmp/x.png");
            form.findViewById(R.id.btnpost).performClick();
            // Lets the updateChildren completion run, which shows the toast and finishes the form.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("berhasil diposting", ShadowToast.getTextOfLatestToast());
            assertTrue(form.isFinishing());
        }

        main.findViewById(R.id.shortcut_post).performClick();
        Activity list = open(next(main, kategori.class));
        int[] lists = {R.id.list_kerajinan, R.id.list_sembako, R.id.list_sampah};
        Class<?>[] details = {detailbarang.class, detailbarang2.class, detailbarang3.class};
        // Each detail layout names its namabarang view differently.
        int[] shown = {R.id.namabarang4, R.id.namabarang4_db2, R.id.namabarang4_db3};
        for (int i = 0; i < lists.length; i++) {
            RecyclerView rows = list.findViewById(lists[i]);
            assertEquals(1, rows.getAdapter().getItemCount());
            // Works without scrolling because setup has already laid out the list.
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
            assertEquals("Barang " + posts[i].getSimpleName(), text(row.itemView, i == 2 ? R.id.namabarang_row3 : R.id.namabarang_row2));
            row.itemView.performClick();

            Activity detail = open(next(list, details[i]));
            // showedToast searches all toasts, since a later ad error toast may hide this one.
            assertTrue(ShadowToast.showedToast("Barang " + posts[i].getSimpleName()));
            assertEquals("Barang " + posts[i].getSimpleName(), text(detail, shown[i]));
            // Realtime Database push keys begin with "-", so this shows pid came from push.
            assertTrue(detail.getIntent().getStringExtra("pid").startsWith("-"));
            // Turns the class name into its category, for example sembako_post into sembako.
            assertEquals(posts[i].getSimpleName().replace("_post", ""), detail.getIntent().getStringExtra("category"));
            assertEquals("Budi", detail.getIntent().getStringExtra("profilname"));
            assertEquals("Masih bagus", detail.getIntent().getStringExtra("deskripsi"));
            assertEquals(i == 2 ? null : "file:///tmp/x.png", detail.getIntent().getStringExtra("image"));
        }
    }
}
