/*
 * Drives the address screens end to end against the local ApiServer. It lists the seeded address,
 * adds a new default one through the region picker, edits the other one to be the default, and
 * deletes one. It ends by checking that a save with the server stopped shows an error toast and
 * keeps the form open. Each step checks both the screen texts and the server's state, and each
 * depends on the state left by the one before.
 */
package com.dalribex.liangshanshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalribex.liangshanshan.ui.activity.AddAddressActivity;
import com.dalribex.liangshanshan.ui.activity.AddressListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Addresses from the list screen (reached from settings and from the order form). */
public class AddressTest extends AppTest {

    /**
     * Each round moves the main looper's clock on by 20ms so frame-driven layout passes run. It
     * stops once a holder exists for the position, and returns that row's view.
     */
    static View row(RecyclerView list, int position) {
        // layout passes run on frames: let the clock move on
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private JsonObject address(int index) {
        return server.state.getAsJsonArray("addresses").get(index).getAsJsonObject();
    }

    /**
     * Depth-first, in child order, collects every view of the given type, the root included.
     */
    private static void views(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** Picks province, city and district by their positions in the region picker and confirms. */
    static void pickRegion(int... positions) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> lists = new ArrayList<>();
        views(dialog.getWindow().getDecorView(), ListView.class, lists);
        // The picker must hold exactly three lists, and positions needs at least three entries,
        // one clicked in each list in order.
        assertEquals(3, lists.size());
        for (int i = 0; i < 3; i++) {
            ((ListView) lists.get(i)).performItemClick(null, positions[i], positions[i]);
        }
        List<View> texts = new ArrayList<>();
        views(dialog.getWindow().getDecorView(), TextView.class, texts);
        for (View text : texts) {
            // The confirm button is found by its label, not an id, and the dialog must be closed
            // after it is clicked.
            if ("确定".equals(((TextView) text).getText().toString())) {
                click(text);
            }
        }
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void addEditDefaultAndDelete() throws Exception {
        loggedIn();
        AddressListActivity list = launch(AddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        assertTrue(texts(row(rows, 0)).contains("顾先生"));

        // add one, made the default, in a region picked from the picker
        click(list.findViewById(R.id.nav_right_text_button));
        AddAddressActivity add = next();
        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13900000001");
        ((EditText) add.findViewById(R.id.et_address)).setText("中关村大街1号");
        click(add.findViewById(R.id.tv_pcc));
        // Positions 1, 0 and 3 give the region text asserted on the next line.
        pickRegion(1, 0, 3);
        assertEquals("北京市 北京市 海淀区", ((TextView) add.findViewById(R.id.tv_pcc)).getText().toString());
        ((Switch) add.findViewById(R.id.st_is_default)).setChecked(true);
        click(add.findViewById(R.id.submit));
        idleUntil(add::isFinishing);
        assertEquals("保存成功！", lastToast());
        assertEquals(2, address(0).get("is_default").getAsInt());

        // back on the list the new default comes first, under the name given
        list = launch(AddressListActivity.class);
        rows = list.findViewById(R.id.recycle_view);
        // Row 0 of the relaunched list is the new address, with its texts in view order: name,
        // mobile, the edit link, then region and street joined.
        assertEquals(Arrays.asList("李四", "13900000001", "编辑", "北京市 北京市 海淀区 中关村大街1号"), texts(row(rows, 0)));

        // edit the other one: new name, made the default again
        click(row(rows, 1).findViewById(R.id.tv_edit));
        AddAddressActivity edit = next();
        assertEquals("顾先生", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        // The edit form is filled from the stored address, region included.
        assertEquals("山东省 济南市 历下区", ((TextView) edit.findViewById(R.id.tv_pcc)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("顾女士");
        ((Switch) edit.findViewById(R.id.st_is_default)).setChecked(true);
        click(edit.findViewById(R.id.submit));
        idleUntil(edit::isFinishing);
        // After the edit, the edited address is first in the server's list.
        assertEquals("顾女士", address(0).get("username").getAsString());
        assertEquals(1, address(0).get("is_default").getAsInt());
        assertEquals(2, address(1).get("is_default").getAsInt());

        // delete the second
        list = launch(AddressListActivity.class);
        rows = list.findViewById(R.id.recycle_view);
        // Deleting goes through the top-right button of the edit form.
        click(row(rows, 1).findViewById(R.id.tv_edit));
        AddAddressActivity delete = next();
        click(delete.findViewById(R.id.nav_right_text_button));
        idleUntil(delete::isFinishing);
        assertEquals("删除成功！", lastToast());
        JsonArray left = server.state.getAsJsonArray("addresses");
        assertEquals(1, left.size());
        assertEquals("顾女士", left.get(0).getAsJsonObject().get("username").getAsString());

        // a save that cannot reach the server says so, and the form stays
        AddAddressActivity offline = launch(AddAddressActivity.class);
        ((EditText) offline.findViewById(R.id.et_name)).setText("王五");
        ((EditText) offline.findViewById(R.id.et_mobile)).setText("13900000002");
        ((EditText) offline.findViewById(R.id.et_address)).setText("中关村大街2号");
        // Stopping the server makes the submit's request fail, which the form reports by toast
        // instead of finishing.
        server.stop();
        click(offline.findViewById(R.id.submit));
        idleUntil(() -> "网络连接失败".equals(lastToast()));
        assertFalse(offline.isFinishing());
    }
}
