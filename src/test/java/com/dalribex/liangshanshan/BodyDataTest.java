/*
 * Tests the body-data screen against the local ApiServer. One test fills the personal fields, the
 * five-row measurement form and a photo, then submits. It checks the server and the cached user,
 * then reopens the screen to see the saved data come back. The other test checks the refusals for
 * empty fields and the range warnings on the form. The measurement form is started from its
 * intent, and its result is handed back with receiveResult, as on a real return.
 */
package com.dalribex.liangshanshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.ui.activity.JingTiBodyActivity;
import com.dalribex.liangshanshan.ui.activity.MineBodyNumberActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

/** Body data, from the body-data screen (men / women pages). */
public class BodyDataTest extends AppTest {
    /**
     * Image bytes written to a cache file to answer the picker.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** Opens the screen and waits for the saved data of the men's page. */
    private MineBodyNumberActivity open() {
        MineBodyNumberActivity activity = launch(MineBodyNumberActivity.class);
        // This relies on the screen having shown a dialog while loading, since getLatestDialog is
        // read directly.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The measurement form, once its fields have come. */
    private JingTiBodyActivity measurements(MineBodyNumberActivity activity, Intent[] started) {
        click(activity.findViewById(R.id.tv_jingti_num));
        // The intent is kept in started so the caller can later hand the form's result back
        // against it.
        started[0] = nextIntent();
        JingTiBodyActivity form = launch(started[0]);
        RecyclerView rows = form.findViewById(R.id.recycle_view);
        // The five measurement rows arrive after launch; waiting for them ensures row() finds a
        // laid-out holder for each.
        idleUntil(() -> rows.getChildCount() == 5);
        return form;
    }

    private static EditText row(JingTiBodyActivity form, int i) {
        RecyclerView rows = form.findViewById(R.id.recycle_view);
        // This works only for rows that are laid out, which all five are once measurements has
        // returned.
        return rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.et_input);
    }

    @Test
    public void enterCommitAndSeeAgain() throws Exception {
        loggedIn();
        MineBodyNumberActivity activity = open();
        // the tutorial video plays on a tap
        click(((ViewGroup) activity.findViewById(R.id.player_list_video)).getChildAt(1));
        type(activity, R.id.et_name, "张三");
        type(activity, R.id.tv_old, "30");
        type(activity, R.id.et_tizhong, "70");
        type(activity, R.id.et_high, "175");
        click(activity.findViewById(R.id.tv_banxing_kuansong));
        click(activity.findViewById(R.id.tv_duxing_xiao));

        Intent[] started = new Intent[1];
        JingTiBodyActivity form = measurements(activity, started);
        assertEquals("参考范围：60-90", text(form, R.id.tv_warning));
        // A lone decimal point leaves the warning unchanged, so a half-typed number is not judged
        // out of range.
        row(form, 0).setText("."); // a decimal begun
        assertEquals("参考范围：60-90", text(form, R.id.tv_warning));
        String[] values = {"72", "100", "85", "46", "60"};
        for (int i = 0; i < values.length; i++) {
            row(form, i).setText(values[i]);
        }
        click(form.findViewById(R.id.tv_submit));
        assertTrue(form.isFinishing());
        // Hands the form's result intent back to the screen as if the form had returned RESULT_OK.
        shadowOf(activity).receiveResult(started[0], Activity.RESULT_OK, shadowOf(form).getResultIntent());

        // a photo from the platform picker
        RecyclerView photos = activity.findViewById(R.id.image_list);
        // The first cell of the photo list opens the platform picker.
        click(photos.getChildAt(0));
        Intent pick = nextIntent();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(activity.getCacheDir(), "body.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(PNG);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The picked image adds a cell, taking the list from one child to two.
        idleUntil(() -> photos.getChildCount() == 2);

        click(activity.findViewById(R.id.tv_submit));
        idleUntil(() -> "上传成功！".equals(lastToast()));
        assertTrue(activity.isFinishing());
        JsonObject user = server.state.getAsJsonObject("users").getAsJsonObject("13800000000");
        assertEquals(1, user.get("is_bodydata").getAsInt());
        // the order screen's label reads the cached user
        assertEquals(1, UserInfo.getUser().getIs_bodydata());

        // reopened: the saved men's data, the uploaded photo, the measurements in the form
        activity = open();
        assertEquals("张三", text(activity, R.id.et_name));
        assertEquals("175", text(activity, R.id.et_high));
        TextView kuansong = activity.findViewById(R.id.tv_banxing_kuansong);
        // A chosen option shows white text, so this proves the saved choice was restored.
        assertEquals(activity.getResources().getColor(R.color.white), kuansong.getCurrentTextColor());
        RecyclerView uploaded = activity.findViewById(R.id.upload_images);
        idleUntil(() -> uploaded.getChildCount() == 1);
        form = measurements(activity, started);
        // Row 3 holds the fourth value entered before, 46.
        assertEquals("46", row(form, 3).getText().toString());

        // the women's page keeps its own record
        click(activity.findViewById(R.id.tv_nuzhuang));
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(activity, R.id.et_name));
    }

    @Test
    public void refusesEmptyFieldsAndWarnsOutOfRange() {
        loggedIn();
        MineBodyNumberActivity activity = open();
        type(activity, R.id.et_name, "张三");
        click(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入年龄！", lastToast());
        assertFalse(activity.isFinishing());
        // Nothing reached the server: its bodydata array is still empty.
        assertEquals(0, server.state.getAsJsonArray("bodydata").size());

        JingTiBodyActivity form = measurements(activity, new Intent[1]);
        row(form, 0).setText("120");
        // The warning follows the row last edited: 120 lies outside row 0's range of 60-90, while
        // editing row 1 shows row 1's own range.
        assertEquals("超出参考范围，请仔细核对数据", text(form, R.id.tv_warning));
        row(form, 1).setText("100");
        assertEquals("参考范围：70-140", text(form, R.id.tv_warning));
        click(form.findViewById(R.id.tv_submit));
        // With rows left empty, the submit is refused by toast and the form stays open.
        assertEquals("腰围不能为空！", lastToast());
        assertFalse(form.isFinishing());
    }
}
