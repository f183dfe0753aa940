package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Server replacement methods: points, top-ups and dry-cleaning orders.
 */
class WalletMethods {
    static void register(final ApiServer server) {
        server.on("com.liangshanshan.user.userinfo.point", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                JsonObject point = new JsonObject();
                point.addProperty("point", r.user().get("user_point").getAsString());
                return point;
            }
        });
        // A top-up only starts a WeChat payment, which nothing here ever confirms.
        server.on("com.liangshanshan.user.userinfo.balancedeposit", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                r.user();
                return ApiServer.wxPrepay("余额充值", amount(r));
            }
        });
        server.on("com.liangshanshan.user.userinfo.pointdeposit", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                r.user();
                return ApiServer.wxPrepay("干洗币充值", amount(r));
            }
        });
        server.on("com.liangshanshan.user.laundry.list", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                String mobile = r.user().get("user_mobile").getAsString();
                JsonArray mine = new JsonArray();
                for (JsonElement order : server.state.getAsJsonArray("laundry_orders")) {
                    if (mobile.equals(order.getAsJsonObject().get("mobile").getAsString())) {
                        mine.add(order);
                    }
                }
                return ApiServer.page(mine, r.intField("page", 1), 20);
            }
        });
        server.on("com.liangshanshan.user.laundry.detail", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                return order(server, r);
            }
        });
        server.on("com.liangshanshan.user.laundry.pay", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                JsonObject order = order(server, r);
                JsonObject user = r.user();
                if (order.get("order_status").getAsInt() != 1) {
                    throw new ApiServer.ApiError("该订单无需支付");
                }
                if (!user.has("pay_pwd") || !user.get("pay_pwd").getAsString().equals(r.field("password"))) {
                    throw new ApiServer.ApiError("支付密码错误");
                }
                BigDecimal points = user.get("user_point").getAsBigDecimal();
                BigDecimal price = new BigDecimal(order.get("order_price").getAsString());
                if (points.compareTo(price) < 0) {
                    throw new ApiServer.ApiError("干洗币不足");
                }
                user.addProperty("user_point", points.subtract(price).intValue());
                order.addProperty("order_status", 2);
                return null;
            }
        });
    }

    private static String amount(ApiServer.Request r) {
        try {
            if (new BigDecimal(r.field("price").trim()).signum() > 0) {
                return r.field("price").trim();
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ApiServer.ApiError("充值金额有误");
    }

    /** The user's dry-cleaning order named by order_id. */
    private static JsonObject order(ApiServer server, ApiServer.Request r) {
        String mobile = r.user().get("user_mobile").getAsString();
        for (JsonElement element : server.state.getAsJsonArray("laundry_orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("order_id").getAsString().equals(r.field("order_id"))
                    && mobile.equals(order.get("mobile").getAsString())) {
                return order;
            }
        }
        throw new ApiServer.ApiError("订单不存在");
    }
}
