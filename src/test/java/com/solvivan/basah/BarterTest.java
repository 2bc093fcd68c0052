/*
 * Drives each category's path from detail screen to barter screen to cart and back, then checks
 * the cart screens. addToCart opens a detail screen with made-up extras and a real PNG, waits for
 * Picasso to draw it, barters 3 of the item into the cart, and checks that the cart button and
 * back icon lead on and back with the extras unchanged. The tests then open the cart screens and
 * read their rows through row.
 */
package com.solvivan.basah;

import static com.solvivan.basah.AppTest.next;
import static com.solvivan.basah.AppTest.open;
import static com.solvivan.basah.AppTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvivan.basah.lihatkategori.detailbarang;
import com.solvivan.basah.lihatkategori.detailbarang2;
import com.solvivan.basah.lihatkategori.detailbarang3;
import com.solvivan.basah.purcash.act_barter_kerajinan;
import com.solvivan.basah.purcash.act_barter_sampah;
import com.solvivan.basah.purcash.act_barter_sembako;
import com.solvivan.basah.view.act_keranjang;
import com.solvivan.basah.view.act_keranjang2;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Detail screen to barter screen to cart, and back, for each category. */
@RunWith(RobolectricTestRunner.class)
public class BarterTest {
    /**
     * The image extra is left out because it is set separately to a real file URI.
     */
    private static final String[] ITEM = {"pname", "namabarang", "price", "deskripsi", "category",
            "date", "pid", "profilname"};

    @Before
    public void signIn() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.solvivan.basah.com.squareup.picasso");
        System.setProperty("basah.user", "Budi");
        // Cleared so that the other user's uid set in one test does not carry over into the next.
        System.clearProperty("basah.uid");
    }

    /**
     * Looks up views by name because the layouts of the three categories use different id
     * suffixes; an unknown name gives id 0, so null comes back.
     */
    private static View view(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    /** Shows an item on its detail screen, barters 3 of it into the cart, then checks the FAB and back. */
    private static void addToCart(Class<? extends Activity> detail, String d, String b, String weight,
                                  String fab, Class<?> cart) throws Exception {
        // A real 8 by 8 PNG lets Picasso decode something, so the image view gets a drawable.
        File png = File.createTempFile("barang", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent item = new Intent(RuntimeEnvironment.getApplication(), detail);
        // Each value is its key plus the detail class name, for example "price detailbarang2",
        // which the cart rows are later checked against.
        for (String key : ITEM) item.putExtra(key, key + " " + detail.getSimpleName());
        item.putExtra("image", png.toURI().toString());
        String name = item.getStringExtra("namabarang");

        Activity shown = open(item);
        assertTrue(ShadowToast.showedToast(name));
        assertEquals("2", ShadowToast.getTextOfLatestToast()); // the failed ad load's error code
        assertEquals(name, text(shown, view(shown, "namabarang4" + d).getId()));
        assertEquals(item.getStringExtra("deskripsi"), text(shown, view(shown, "deskripsi" + d).getId()));
        ImageView image = (ImageView) view(shown, "imagegambar2" + d);
        // Picasso decodes off the main thread, so this waits up to 100 rounds of 20 ms sleep plus
        // 100 ms of looper time for the drawable.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(image.getDrawable());

        view(shown, "btnbarter" + d).performClick();
        Class<?> barter = detail == detailbarang.class ? act_barter_kerajinan.class
                : detail == detailbarang2.class ? act_barter_sembako.class : act_barter_sampah.class;
        Activity screen = open(next(shown, barter));
        assertEquals(name, text(screen, view(screen, "namabarang" + b).getId()));
        ViewGroup picker = (ViewGroup) view(screen, "number_pick" + b);
        // Two clicks on the picker's third child make the count that the cart rows later show as
        // 3.
        picker.getChildAt(2).performClick();
        picker.getChildAt(2).performClick();
        // Null for sembako, whose barter screen gets no weight here, matching its cart rows, which
        // have no weight field.
        if (weight != null) ((EditText) view(screen, weight)).setText("2 kg");
        view(screen, "add_to_cart" + b).performClick();
        // Checks that adding to the cart started the expected cart screen.
        next(screen, cart);

        // Whatever fab id is passed, it is expected to open act_keranjang.
        view(screen, fab).performClick();
        next(screen, act_keranjang.class);
        // The same back icon id is used on every barter screen, and it must return to the detail
        // screen it came from.
        screen.findViewById(R.id.icon_back_kerajinan).performClick();
        Intent back = next(screen, detail);
        // Going back must carry every extra unchanged, or the detail screen would show other data.
        for (String key : ITEM) assertEquals(item.getStringExtra(key), back.getStringExtra(key));
        assertEquals(item.getStringExtra("image"), back.getStringExtra("image"));
    }

    /**
     * Reads one text view of a laid-out cart row; the row must already be on screen.
     */
    private static String row(Activity cart, int position, int id) {
        RecyclerView rows = cart.findViewById(R.id.cart_list);
        return AppTest.text(rows.findViewHolderForAdapterPosition(position).itemView, id);
    }

    @Test
    public void kerajinanAndSampahGoToTheCart() throws Exception {
        addToCart(detailbarang.class, "", "", "perkiraan_berat", "keranjang_kerajinan", act_keranjang.class);
        addToCart(detailbarang3.class, "_db3", "_b3", "perkiraan_berat_sembak", "keranjang_sembako", act_keranjang.class);

        Activity cart = Robolectric.setupActivity(act_keranjang.class);
        // Both kerajinan and sampah end up in the same Cart_List, so it shows two rows.
        assertEquals(2, ((RecyclerView) cart.findViewById(R.id.cart_list)).getAdapter().getItemCount());
        String[] screens = {"detailbarang", "detailbarang3"};
        for (int i = 0; i < 2; i++) {
            assertEquals("namabarang " + screens[i], row(cart, i, R.id.nama_produk));
            assertEquals("3", row(cart, i, R.id.jumlah_produk));
            assertEquals("price " + screens[i], row(cart, i, R.id.produk_harga));
            assertEquals("2 kg", row(cart, i, R.id.berat));
        }

        // Keeps the display name but changes the uid, showing that carts are separated by uid.
        System.setProperty("basah.uid", "another Budi"); // same display name, another user
        Activity other = Robolectric.setupActivity(act_keranjang.class);
        assertEquals(0, ((RecyclerView) other.findViewById(R.id.cart_list)).getAdapter().getItemCount());
    }

    @Test
    public void sembakoGoesToThePurchaseCart() throws Exception {
        // Sembako goes to the purchase cart, act_keranjang2, and sets no weight.
        addToCart(detailbarang2.class, "_db2", "_b2", null, "keranjang_sampah", act_keranjang2.class);

        Activity cart = Robolectric.setupActivity(act_keranjang2.class);
        // One row, because only the sembako item went to Cart_List_Beli.
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.cart_list)).getAdapter().getItemCount());
        assertEquals("namabarang detailbarang2", row(cart, 0, R.id.nama_produk2));
        assertEquals("3", row(cart, 0, R.id.jumlah_produk2));
        assertEquals("price detailbarang2", row(cart, 0, R.id.produk_harga2));
    }
}
