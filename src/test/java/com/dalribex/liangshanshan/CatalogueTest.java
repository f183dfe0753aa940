/*
 * Walks the catalogue against the local ApiServer: the classification tab's three category levels
 * and its two-gender switch, search by hot word or typed text, and the goods list with its sort
 * tabs and thirty-per-page loading. It also covers the detail screen's collect toggle and buy
 * button, and the favourites page. Lists are read only through their laid-out rows, so helpers
 * wait or scroll until the rows in question exist. Repeat taps on one view are spaced with pause.
 * Several assertions read the server's state directly to confirm what the screens sent.
 */
package com.dalribex.liangshanshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.bean.GoodsDetailBean;
import com.dalribex.liangshanshan.ui.activity.GoodsDetailActivity;
import com.dalribex.liangshanshan.ui.activity.GoodsLikesActivity;
import com.dalribex.liangshanshan.ui.activity.GoodsListActivity;
import com.dalribex.liangshanshan.ui.activity.MainActivity;
import com.dalribex.liangshanshan.ui.activity.MakeOrderActivity;
import com.dalribex.liangshanshan.ui.activity.SearchGoodsActivity;
import com.dalribex.liangshanshan.view.LineBreakLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Classification tab, search, goods list, goods detail, favourites. */
public class CatalogueTest extends AppTest {

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycle_view);
    }

    /** The rows the list holds, its footer left out. */
    private static int size(Activity activity) {
        // Each list ends with a footer row, so the count is the adapter's minus one, never below
        // zero: 31 adapter items mean 30 rows, and an empty adapter means 0.
        return Math.max(0, list(activity).getAdapter().getItemCount() - 1);
    }

    /** The names in the rows laid out, in list order. */
    private static List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < size(activity); i++) {
            // Rows that are not laid out have no holder and are skipped, so the names come only
            // from what is on screen.
            RecyclerView.ViewHolder row = list(activity).findViewHolderForAdapterPosition(i);
            if (row != null) {
                names.add(((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
            }
        }
        return names;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The throttle drops a second tap on the same view within a second. */
    private static void pause() {
        try {
            // 1100ms puts the next tap just past the one-second throttle window.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Scrolls to the footer, as a user reading on, until the list holds size rows. */
    private static void scrollUntil(Activity activity, int size) {
        idleUntil(() -> {
            // Each round scrolls to the footer, as a reader would, letting the list load more. It
            // repeats until size(activity) equals size, or idleUntil fails after 10s.
            list(activity).scrollToPosition(list(activity).getAdapter().getItemCount() - 1);
            return size(activity) == size;
        });
    }

    private JsonArray collections() {
        // Favourite ids are stored per user, keyed by the user's mobile number in the server's
        // state.
        return server.state.getAsJsonObject("collections").getAsJsonArray("13800000000");
    }

    @Test
    public void classificationTabLeadsThroughCategoriesToTheGoodsList() {
        MainActivity main = StartTest.firstStart();
        click(main.findViewById(R.id.tab_classification));
        idleUntil(() -> texts(main.findViewById(R.id.third_recycle_view)).contains("商务西服"));
        assertEquals(Arrays.asList("西服", "衬衫"), texts(main.findViewById(R.id.second_recycle_view)));

        // Tapping the second level-two row switches the level-three list to that row's children.
        click(((RecyclerView) main.findViewById(R.id.second_recycle_view)).getChildAt(1));
        idleUntil(() -> texts(main.findViewById(R.id.third_recycle_view)).equals(Arrays.asList("正装衬衫", "休闲衬衫")));

        // back on 男装 after 女装, the kept row shows its own third level; once it is gone, the first row's
        click(main.findViewById(R.id.tv_nuzhuang));
        pause();
        click(main.findViewById(R.id.tv_nanzhuang));
        idleUntil(() -> texts(main.findViewById(R.id.third_recycle_view)).equals(Arrays.asList("正装衬衫", "休闲衬衫")));
        // Removing entry 3 from the server's categories takes away the row that was kept selected.
        // After the next switch back, the first row's level three shows instead.
        server.state.getAsJsonArray("categories").remove(3);
        pause();
        click(main.findViewById(R.id.tv_nuzhuang));
        pause();
        click(main.findViewById(R.id.tv_nanzhuang));
        idleUntil(() -> texts(main.findViewById(R.id.third_recycle_view)).equals(Arrays.asList("商务西服", "休闲西服")));

        pause();
        click(main.findViewById(R.id.tv_nuzhuang));
        idleUntil(() -> texts(main.findViewById(R.id.second_recycle_view)).equals(Arrays.asList("套装", "大衣")));
        idleUntil(() -> texts(main.findViewById(R.id.third_recycle_view)).equals(Arrays.asList("职业套装", "连衣裙")));
        click(((RecyclerView) main.findViewById(R.id.third_recycle_view)).getChildAt(1));

        GoodsListActivity goods = next();
        // The tapped level-three row's id reaches the goods list as the catid extra.
        assertEquals("212", goods.getIntent().getStringExtra("catid"));
        idleUntil(() -> names(goods).equals(Arrays.asList("真丝连衣裙")));
    }

    @Test
    public void searchByHotWordOrTypedTextOpensTheGoodsList() {
        MainActivity main = StartTest.firstStart();
        click(main.findViewById(R.id.tab_classification));
        click(main.findViewById(R.id.et_search));
        SearchGoodsActivity search = next();
        LineBreakLayout tags = search.findViewById(R.id.lineBreakLayout);
        idleUntil(() -> tags.getChildCount() == 5);
        assertEquals(Arrays.asList("西服", "衬衫", "大衣", "连衣裙", "套装"), texts(tags));

        click(tags.getChildAt(2));
        GoodsListActivity byWord = next();
        assertEquals("大衣", text(byWord, R.id.center_title));
        idleUntil(() -> names(byWord).equals(Arrays.asList("驼色羊毛大衣", "双面呢大衣")));

        // an empty search lists every goods
        click(search.findViewById(R.id.nav_right_text_button));
        GoodsListActivity all = next();
        // Twelve rows: every goods the server holds.
        idleUntil(() -> size(all) == 12);

        ((TextView) search.findViewById(R.id.et_search)).setText(" 休闲 ");
        // Without this pause, the second tap on the search button within a second would be
        // dropped.
        pause();
        click(search.findViewById(R.id.nav_right_text_button));
        GoodsListActivity typed = next();
        idleUntil(() -> names(typed).equals(Arrays.asList("休闲格纹西服", "牛津纺休闲衬衫", "亚麻休闲衬衫")));
    }

    @Test
    public void goodsListOpensTheDetailWhichCollectsAndBuys() {
        loggedIn();
        GoodsListActivity goods = launch(new Intent(app(), GoodsListActivity.class).putExtra("catid", "111"));
        idleUntil(() -> names(goods).equals(Arrays.asList("经典藏青商务西服", "灰色条纹商务西服", "深灰三件套西服")));
        click(list(goods).getChildAt(1));

        GoodsDetailActivity detail = next();
        idleUntil(() -> text(detail, R.id.tv_title).equals("灰色条纹商务西服"));
        // The price is shown with a currency sign and two decimals.
        assertEquals("¥2980.00", text(detail, R.id.tv_price));
        assertEquals("收藏", text(detail, R.id.tv_collect));

        // the toggle follows what the server now holds
        click(detail.findViewById(R.id.tv_collect));
        idleUntil(() -> text(detail, R.id.tv_collect).equals("已收藏"));
        assertEquals("收藏成功", lastToast());
        // The first collected id on the server is now this goods, id 2.
        assertEquals("2", collections().get(0).getAsString());
        pause();
        click(detail.findViewById(R.id.tv_collect));
        idleUntil(() -> text(detail, R.id.tv_collect).equals("收藏"));
        // Uncollecting removes only this goods, leaving the user's two other favourites.
        assertEquals(2, collections().size());

        click(detail.findViewById(R.id.tv_buy));
        Intent order = nextIntent();
        assertEquals(MakeOrderActivity.class.getName(), order.getComponent().getClassName());
        // The buy intent carries the whole detail bean as a parcel, its images included.
        GoodsDetailBean bean = order.getParcelableExtra("goodsDetailBean");
        assertEquals("2", bean.getClothes_id());
        assertEquals(2, bean.getImg().size());
    }

    @Test
    public void collectStateIsTheUsers() {
        loggedIn();
        GoodsDetailActivity collected = launch(new Intent(app(), GoodsDetailActivity.class).putExtra("clothes_id", "4"));
        idleUntil(() -> text(collected, R.id.tv_collect).equals("已收藏"));

        // Clearing the local user and removing the mobile from the device makes the detail load as
        // a guest. For a guest, the same goods shows as not collected.
        UserInfo.delectUserInfo();
        server.state.getAsJsonObject("devices").getAsJsonObject("test-device").remove("mobile");
        GoodsDetailActivity guest = launch(new Intent(app(), GoodsDetailActivity.class).putExtra("clothes_id", "4"));
        idleUntil(() -> text(guest, R.id.tv_title).equals("白色正装衬衫"));
        assertEquals("收藏", text(guest, R.id.tv_collect));
    }

    @Test
    public void sortTabsOrderTheList() {
        loggedIn();
        GoodsListActivity goods = launch(new Intent(app(), GoodsListActivity.class).putExtra("search", ""));
        idleUntil(() -> size(goods) == 12);
        idleUntil(() -> names(goods).indexOf("经典藏青商务西服") == 0);

        click(goods.findViewById(R.id.xiaoliang_layout));
        idleUntil(() -> names(goods).indexOf("深灰三件套西服") == 0); // fewest sales first
        pause();
        // A second tap on the same tab, after the pause, reverses the order.
        click(goods.findViewById(R.id.xiaoliang_layout));
        idleUntil(() -> names(goods).indexOf("白色正装衬衫") == 0); // most sales first
        click(goods.findViewById(R.id.jiage_layout));
        idleUntil(() -> names(goods).indexOf("牛津纺休闲衬衫") == 0); // cheapest first
        pause();
        click(goods.findViewById(R.id.jiage_layout));
        idleUntil(() -> names(goods).indexOf("双面呢大衣") == 0); // dearest first
        // The recommended tab returns to the default order, still with all 12 rows.
        click(goods.findViewById(R.id.tv_tuijian));
        idleUntil(() -> names(goods).indexOf("经典藏青商务西服") == 0);
        assertEquals(12, size(goods));
    }

    @Test
    public void goodsListLoadsThirtyAPageAndRefreshStartsAgain() {
        loggedIn();
        JsonArray all = server.state.getAsJsonArray("goods");
        // Adds 23 copies of the first goods, ids 13 to 35, for 35 goods in all: one page of 30,
        // then 5 more.
        for (int i = 13; i <= 35; i++) {
            JsonObject copy = all.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("clothes_id", "" + i);
            copy.addProperty("sort", i);
            copy.addProperty("clothes_name", "西服" + i);
            all.add(copy);
        }
        GoodsListActivity goods = launch(new Intent(app(), GoodsListActivity.class).putExtra("search", ""));
        idleUntil(() -> size(goods) == 30);
        scrollUntil(goods, 35);
        idleUntil(() -> names(goods).contains("西服35"));

        // Index 34 is the last copy, so 34 goods remain; a refresh loads the first 30 again, and
        // scrolling brings the other 4.
        all.remove(34);
        goods.onRefresh();
        idleUntil(() -> size(goods) == 30);
        scrollUntil(goods, 34);
    }

    @Test
    public void favouritesPageAndUncollectRemovesTheRow() {
        loggedIn();
        JsonArray ids = new JsonArray();
        for (int i = 1; i <= 12; i++) {
            ids.add("" + i);
        }
        server.state.getAsJsonObject("collections").add("13800000000", ids);
        GoodsLikesActivity likes = launch(GoodsLikesActivity.class);
        // The first page shows 10 of the 12 favourites.
        idleUntil(() -> size(likes) == 10);
        assertTrue(texts(list(likes).getChildAt(0)).contains("经典藏青商务西服"));

        click(list(likes).getChildAt(0));
        // Tapping the row opens a dialog whose right button removes the favourite, as the row
        // count and the server list then show.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right));
        idleUntil(() -> size(likes) == 9);
        assertFalse(names(likes).contains("经典藏青商务西服"));
        assertEquals(11, collections().size());

        // the row moved up from page 2 is not skipped
        scrollUntil(likes, 11);
        idleUntil(() -> names(likes).contains("亚麻休闲衬衫"));
    }
}
