package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Server replacement methods: the home page and the shop picker (user.index, user.location).
 */
class HomeMethods {
    static void register(final ApiServer server) {
        // the shop nearest the sent location (the first one if none is sent), banners,
        // activities and the hot goods
        server.on("com.liangshanshan.user.index", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                r.device();
                JsonObject index = new JsonObject();
                index.add("agent", nearest(server.state.getAsJsonArray("shops"), r.field("latitude"), r.field("longitude")));
                index.add("banner", server.state.get("banners"));
                index.add("activity", server.state.get("activities"));
                List<JsonObject> hot = new ArrayList<>();
                for (JsonElement goods : server.state.getAsJsonArray("goods")) {
                    if (goods.getAsJsonObject().get("hot").getAsBoolean()) {
                        hot.add(goods.getAsJsonObject());
                    }
                }
                hot.sort(Comparator.comparingInt(g -> g.get("sort").getAsInt()));
                JsonArray clothes = new JsonArray();
                for (JsonObject goods : hot) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"clothes_id", "clothes_name", "clothes_price", "clothes_thumb",
                            "clothes_keywords", "clothes_thumb_width", "clothes_thumb_height"}) {
                        item.add(key, goods.get(key));
                    }
                    clothes.add(item);
                }
                index.add("clothes", clothes);
                return index;
            }
        });
        // every shop with its areas
        server.on("com.liangshanshan.user.location", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                r.device();
                return server.state.getAsJsonArray("shops");
            }
        });
    }

    private static JsonObject nearest(JsonArray shops, String latitude, String longitude) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement shop : shops) {
            for (JsonElement area : shop.getAsJsonObject().getAsJsonArray("area_info")) {
                JsonObject a = area.getAsJsonObject();
                if (best == null) {
                    best = a;
                }
                try {
                    double dLat = Double.parseDouble(latitude) - a.get("latitude").getAsDouble();
                    double dLng = (Double.parseDouble(longitude) - a.get("longitude").getAsDouble())
                            * Math.cos(Math.toRadians(a.get("latitude").getAsDouble()));
                    double distance = dLat * dLat + dLng * dLng;
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        best = a;
                    }
                } catch (NumberFormatException e) {
                    return best;
                }
            }
        }
        return best;
    }
}
