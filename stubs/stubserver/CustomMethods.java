package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Server replacement methods: tailors and tailor bookings.
 */
class CustomMethods {
    static void register(final ApiServer server) {
        server.on("com.liangshanshan.user.tailor.list", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                JsonArray out = new JsonArray();
                for (JsonElement tailor : server.state.getAsJsonArray("tailors")) {
                    if (tailor.getAsJsonObject().get("agent_id").getAsString().equals(r.field("agent_id"))) {
                        out.add(tailor);
                    }
                }
                return out;
            }
        });
        server.on("com.liangshanshan.user.apply.commit", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                JsonObject tailor = null;
                for (JsonElement t : server.state.getAsJsonArray("tailors")) {
                    if (t.getAsJsonObject().get("tailor_id").getAsString().equals(r.field("tailor_id"))) {
                        tailor = t.getAsJsonObject();
                    }
                }
                if (tailor == null) {
                    throw new ApiServer.ApiError("请选择您的专属量体师");
                }
                JsonObject booking = new JsonObject();
                for (String key : new String[]{"type", "name", "mobile", "province", "city", "county", "address", "tailor_id", "remark"}) {
                    booking.addProperty(key, r.field(key));
                }
                booking.addProperty("tailor_name", tailor.get("tailor_name").getAsString());
                booking.addProperty("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                server.state.getAsJsonArray("bookings").add(booking);
                return null;
            }
        });
    }
}
