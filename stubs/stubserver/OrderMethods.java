package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Server replacement methods: orders: show, list, cancel, confirm, pay by balance or WeChat.
 * Order status: 1 awaiting payment, 2 awaiting delivery, 3 done, 4 cancelled.
 */
class OrderMethods {
    static void register(final ApiServer server) {
        server.on("com.liangshanshan.user.order.show", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                return order(server, r);
            }
        });
        server.on("com.liangshanshan.user.order.list", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                // type "1" all, "2" awaiting payment (status 1), "3" awaiting delivery (status 2)
                int type = r.intField("type", 1);
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject order : orders(server, r)) {
                    if (type == 1 || status(order) == type - 1) {
                        mine.add(order);
                    }
                }
                Collections.sort(mine, (a, b) -> {
                    int byTime = b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString());
                    return byTime != 0 ? byTime : Long.compare(id(b), id(a));
                });
                JsonArray items = new JsonArray();
                for (JsonObject order : mine) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"order_id", "name", "price", "clothes_thumb", "status"}) {
                        item.add(key, order.get(key));
                    }
                    items.add(item);
                }
                return ApiServer.page(items, r.intField("page", 1), 10);
            }
        });
        server.on("com.liangshanshan.user.order.cancel", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                JsonObject order = order(server, r);
                if (status(order) != 1) {
                    throw new ApiServer.ApiError("只有待付款的订单可以取消");
                }
                order.addProperty("status", 4);
                return null;
            }
        });
        server.on("com.liangshanshan.user.order.sure", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                JsonObject order = order(server, r);
                if (status(order) != 2) {
                    throw new ApiServer.ApiError("只有待收货的订单可以确认收货");
                }
                order.addProperty("status", 3);
                return null;
            }
        });
        server.on("com.liangshanshan.user.pay.lsspay", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                JsonObject user = r.user();
                JsonObject order = unpaid(server, r);
                if (!user.has("pay_password") || user.get("pay_password").getAsInt() != 1) {
                    throw new ApiServer.ApiError("请先设置支付密码");
                }
                if (!user.get("pay_pwd").getAsString().equals(r.field("password"))) {
                    throw new ApiServer.ApiError("支付密码错误");
                }
                BigDecimal balance = new BigDecimal(user.get("user_balance").getAsString());
                BigDecimal price = new BigDecimal(order.get("price").getAsString());
                if (balance.compareTo(price) < 0) {
                    throw new ApiServer.ApiError("余额不足");
                }
                user.addProperty("user_balance", balance.subtract(price).setScale(2).toPlainString());
                order.addProperty("status", 2);
                return null;
            }
        });
        server.on("com.liangshanshan.user.pay.wxpay", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                JsonObject order = unpaid(server, r);
                return ApiServer.wxPrepay(order.get("order_number").getAsString(), order.get("price").getAsString());
            }
        });
    }

    /** The logged-in user's orders. */
    private static List<JsonObject> orders(ApiServer server, ApiServer.Request r) {
        String mobile = r.user().get("user_mobile").getAsString();
        List<JsonObject> out = new ArrayList<>();
        JsonElement all = server.state.get("orders");
        if (all != null && all.isJsonArray()) {
            for (JsonElement order : all.getAsJsonArray()) {
                if (mobile.equals(order.getAsJsonObject().get("mobile").getAsString())) {
                    out.add(order.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** The user's order named by the order_id field. */
    private static JsonObject order(ApiServer server, ApiServer.Request r) {
        for (JsonObject order : orders(server, r)) {
            if (order.get("order_id").getAsString().equals(r.field("order_id"))) {
                return order;
            }
        }
        throw new ApiServer.ApiError("订单不存在");
    }

    private static JsonObject unpaid(ApiServer server, ApiServer.Request r) {
        JsonObject order = order(server, r);
        if (status(order) != 1) {
            throw new ApiServer.ApiError("该订单不是待付款状态");
        }
        return order;
    }

    private static int status(JsonObject order) {
        return order.get("status").getAsInt();
    }

    private static long id(JsonObject order) {
        try {
            return Long.parseLong(order.get("order_id").getAsString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
