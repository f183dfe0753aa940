package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Server replacement methods: addresses, customisation details and order commit. An address is
 * kept with the AddressBean keys (the form's `name` is stored as `username`, the key the app
 * reads) plus `user_mobile`, its owner; a user has at most one default address, and the first one
 * added is the default.
 */
class OrderMakingMethods {
    static void register(final ApiServer server) {
        server.on("com.liangshanshan.user.address.ls", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                // the default one first
                JsonArray out = new JsonArray();
                for (int pass = 1; pass <= 2; pass++) {
                    for (JsonElement e : list(server, "addresses")) {
                        if (owned(e, r) && (e.getAsJsonObject().get("is_default").getAsInt() == 1) == (pass == 1)) {
                            out.add(e);
                        }
                    }
                }
                return out;
            }
        });
        server.on("com.liangshanshan.user.address.default", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                for (JsonElement e : list(server, "addresses")) {
                    if (owned(e, r) && e.getAsJsonObject().get("is_default").getAsInt() == 1) {
                        return e;
                    }
                }
                throw new ApiServer.ApiError("暂无默认地址");
            }
        });
        server.on("com.liangshanshan.user.address.addaddress", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                JsonObject address = new JsonObject();
                int id = 0;
                boolean first = true;
                for (JsonElement e : list(server, "addresses")) {
                    id = Math.max(id, e.getAsJsonObject().get("address_id").getAsInt());
                    first &= !owned(e, r);
                }
                address.addProperty("address_id", String.valueOf(id + 1));
                address.addProperty("user_mobile", r.user().get("user_mobile").getAsString());
                write(server, r, address, first);
                list(server, "addresses").add(address);
                return address;
            }
        });
        server.on("com.liangshanshan.user.address.edit", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                JsonObject address = find(server, r);
                write(server, r, address, false);
                return address;
            }
        });
        server.on("com.liangshanshan.user.address.delete", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                list(server, "addresses").remove(find(server, r));
                return null;
            }
        });
        server.on("com.liangshanshan.user.clothes.detail", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                JsonObject goods = goods(server, r.field("clothes_id"));
                // one set of crafts, embroidery and fabrics, shared by every goods item
                JsonObject detail = server.state.getAsJsonObject("clothes_details").deepCopy();
                detail.add("title", goods.get("clothes_name"));
                detail.add("price", goods.get("clothes_price"));
                detail.add("thumb", goods.get("clothes_thumb"));
                return detail;
            }
        });
        server.on("com.liangshanshan.user.order.commit", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                JsonObject user = r.user();
                JsonObject goods = goods(server, r.field("clothes_id"));
                JsonObject address = find(server, r);
                JsonArray orders = list(server, "orders");
                int id = 0;
                for (JsonElement e : orders) {
                    id = Math.max(id, Integer.parseInt(e.getAsJsonObject().get("order_id").getAsString()));
                }
                Date now = new Date();
                BigDecimal carriage = new BigDecimal("0.00");
                BigDecimal discounts = new BigDecimal("0.00");
                BigDecimal price = new BigDecimal(goods.get("clothes_price").getAsString());
                JsonObject order = new JsonObject();
                order.addProperty("order_id", String.valueOf(id + 1));
                order.addProperty("order_number", new SimpleDateFormat("yyyyMMddHHmmss").format(now) + (id + 1));
                order.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
                order.addProperty("status", 1);
                order.add("mobile", user.get("user_mobile"));
                order.add("clothes_id", goods.get("clothes_id"));
                order.add("name", goods.get("clothes_name"));
                order.add("clothes_title", goods.get("clothes_name"));
                order.add("clothes_thumb", goods.get("clothes_thumb"));
                order.addProperty("clothes_price", price.toPlainString());
                order.addProperty("carriage", carriage.toPlainString());
                order.addProperty("discounts", discounts.toPlainString());
                order.addProperty("price", price.add(carriage).subtract(discounts).toPlainString());
                order.add("point", goods.get("point"));
                order.add("return_goods", goods.get("return_goods"));
                order.addProperty("tailors", "");
                order.add("address_id", address.get("address_id"));
                order.add("address_name", address.get("username"));
                order.add("address_mobile", address.get("mobile"));
                order.add("address_province", address.get("province"));
                order.add("address_city", address.get("city"));
                order.add("address_country", address.get("county"));
                order.add("address_address", address.get("address"));
                order.addProperty("craft_string", r.field("craft_string"));
                order.addProperty("text_content", r.field("text_content"));
                order.addProperty("clothes_material_id", r.intField("clothes_material_id", 0));
                orders.add(order);
                return order;
            }
        });
    }

    /** The state's array under key, made when the seed has none. */
    static JsonArray list(ApiServer server, String key) {
        if (!server.state.has(key) || !server.state.get(key).isJsonArray()) {
            server.state.add(key, new JsonArray());
        }
        return server.state.getAsJsonArray(key);
    }

    private static boolean owned(JsonElement address, ApiServer.Request r) {
        return address.getAsJsonObject().get("user_mobile").equals(r.user().get("user_mobile"));
    }

    /** The user's address named by the request's address_id. */
    private static JsonObject find(ApiServer server, ApiServer.Request r) {
        for (JsonElement e : list(server, "addresses")) {
            if (owned(e, r) && e.getAsJsonObject().get("address_id").getAsString().equals(r.field("address_id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError("收货地址不存在");
    }

    private static JsonObject goods(ApiServer server, String clothesId) {
        for (JsonElement e : server.state.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("clothes_id").getAsString().equals(clothesId)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError("商品不存在");
    }

    /** The form's fields onto an address; a new default takes the mark from the user's others. */
    private static void write(ApiServer server, ApiServer.Request r, JsonObject address, boolean makeDefault) {
        address.addProperty("username", r.field("name"));
        address.addProperty("mobile", r.field("mobile"));
        address.addProperty("province", r.field("province"));
        address.addProperty("city", r.field("city"));
        address.addProperty("county", r.field("county"));
        address.addProperty("address", r.field("address"));
        boolean isDefault = makeDefault || r.intField("is_default", 2) == 1;
        if (isDefault) {
            for (JsonElement e : list(server, "addresses")) {
                if (owned(e, r)) {
                    e.getAsJsonObject().addProperty("is_default", 2);
                }
            }
        }
        address.addProperty("is_default", isDefault ? 1 : 2);
    }
}
