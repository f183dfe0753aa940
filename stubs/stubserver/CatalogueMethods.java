package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Server replacement methods: categories, hot words, goods list and detail, favourites.
 * State: "categories" (sex 1 men / 2 women; parent "0" = second level, else the second-level
 * catid), "goods", "hot_words" (strings), "collections" (mobile → clothes_ids, newest first).
 */
class CatalogueMethods {
    /** Page sizes: the goods list treats 30 as a full page, the favourites screen 10. */
    static final int GOODS_PAGE = 30;
    static final int COLLECTION_PAGE = 10;

    static void register(final ApiServer server) {
        final JsonObject state = server.state;

        // first: the sex itself; second: its second-level categories; third: the children of
        // the asked catid, or of the first second-level category when none is asked
        server.on("com.liangshanshan.user.clothes.category", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                String sex = r.field("parent_catid");
                JsonObject first = new JsonObject();
                first.addProperty("catid", sex);
                first.addProperty("catname", "1".equals(sex) ? "男装" : "女装");
                JsonArray firsts = new JsonArray();
                firsts.add(first);
                JsonArray second = new JsonArray();
                for (JsonElement c : state.getAsJsonArray("categories")) {
                    if (sex.equals(str(c, "sex")) && "0".equals(str(c, "parent"))) {
                        second.add(c);
                    }
                }
                String catid = r.field("catid");
                if (catid.isEmpty() && second.size() > 0) {
                    catid = str(second.get(0), "catid");
                }
                JsonArray third = new JsonArray();
                for (JsonElement c : state.getAsJsonArray("categories")) {
                    if (sex.equals(str(c, "sex")) && catid.equals(str(c, "parent"))) {
                        third.add(c);
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("first", firsts);
                answer.add("second", second);
                answer.add("third", third);
                return answer;
            }
        });

        server.on("com.liangshanshan.user.search.hot", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                return state.get("hot_words");
            }
        });

        // filtered by catid or by text in name/keywords (neither: all goods); order_type 1
        // recommended (the "sort" rank), 2 sales, 3 price; sort_type 1 ascending, 2 descending
        server.on("com.liangshanshan.user.clothes.list", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                String catid = r.field("catid");
                String text = r.field("keywords").trim();
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement g : state.getAsJsonArray("goods")) {
                    if ((catid.isEmpty() || catid.equals(str(g, "catid")))
                            && (text.isEmpty() || str(g, "clothes_name").contains(text)
                            || str(g, "clothes_keywords").contains(text))) {
                        found.add(g.getAsJsonObject());
                    }
                }
                final String key = r.intField("order_type", 1) == 2 ? "sales"
                        : r.intField("order_type", 1) == 3 ? "clothes_price" : "sort";
                Comparator<JsonObject> order = new Comparator<JsonObject>() {
                    public int compare(JsonObject a, JsonObject b) {
                        return Double.compare(a.get(key).getAsDouble(), b.get(key).getAsDouble());
                    }
                };
                found.sort(r.intField("sort_type", 1) == 2 ? order.reversed() : order);
                JsonArray list = new JsonArray();
                for (JsonObject g : found) {
                    list.add(g);
                }
                return ApiServer.page(list, r.intField("page", 1), GOODS_PAGE);
            }
        });

        server.on("com.liangshanshan.user.clothes.show", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                JsonObject g = goods(state, r.field("clothes_id"));
                JsonObject detail = new JsonObject();
                detail.add("clothes_id", g.get("clothes_id"));
                detail.add("title", g.get("clothes_name"));
                detail.add("keywords", g.get("clothes_keywords"));
                detail.add("description", g.get("description"));
                detail.add("content", g.get("content"));
                detail.add("price", g.get("clothes_price"));
                detail.add("thumb", g.get("clothes_thumb"));
                detail.add("point", g.get("point"));
                detail.add("return_goods", g.get("return_goods"));
                detail.add("img", g.get("img"));
                String mobile = r.device().has("mobile") ? r.device().get("mobile").getAsString() : "";
                detail.addProperty("is_collect", collection(state, mobile).contains(g.get("clothes_id")) ? 1 : 0);
                return detail;
            }
        });

        // toggles the goods in the user's favourites and answers the new is_collect
        server.on("com.liangshanshan.user.collection.commit", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                String mobile = mobile(r);
                JsonElement id = goods(state, r.field("goods_id")).get("clothes_id");
                JsonArray ids = collection(state, mobile);
                JsonObject answer = new JsonObject();
                if (ids.remove(id)) {
                    answer.addProperty("is_collect", 0);
                } else {
                    JsonArray newer = new JsonArray();
                    newer.add(id);
                    newer.addAll(ids);
                    state.getAsJsonObject("collections").add(mobile, newer);
                    answer.addProperty("is_collect", 1);
                }
                return answer;
            }
        });

        server.on("com.liangshanshan.user.collection.list", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                JsonArray list = new JsonArray();
                for (JsonElement id : collection(state, mobile(r))) {
                    JsonObject g = goods(state, id.getAsString());
                    JsonObject like = new JsonObject();
                    for (String key : new String[]{"clothes_id", "clothes_name", "clothes_price", "clothes_thumb", "clothes_keywords"}) {
                        like.add(key, g.get(key));
                    }
                    list.add(like);
                }
                return ApiServer.page(list, r.intField("page", 1), COLLECTION_PAGE);
            }
        });
    }

    /** The logged-in user's mobile ("请先登录" without one). */
    private static String mobile(ApiServer.Request r) {
        r.user();
        return r.device().get("mobile").getAsString();
    }

    private static String str(JsonElement item, String key) {
        JsonElement value = item.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject goods(JsonObject state, String clothesId) {
        for (JsonElement g : state.getAsJsonArray("goods")) {
            if (clothesId.equals(str(g, "clothes_id"))) {
                return g.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError("商品不存在");
    }

    /** The clothes_ids the user collected (an empty list for a user with none). */
    private static JsonArray collection(JsonObject state, String mobile) {
        JsonElement ids = state.getAsJsonObject("collections").get(mobile);
        return ids == null ? new JsonArray() : ids.getAsJsonArray();
    }
}
