package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * Server replacement methods: login, register, password reset, profile, avatar, nickname, messages, version, pay password, about us, feedback.
 * No SMS is sent: user.code makes a code per mobile and keeps it in state "codes" (mobile → code).
 */
class MineMethods {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(final ApiServer server) {
        final JsonObject state = server.state;
        // the update package that user.version points at
        state.getAsJsonObject("version").addProperty("android_update_url",
                server.new Request().keep("liangshanshan update package".getBytes(StandardCharsets.UTF_8)));
        server.on("com.liangshanshan.user.code", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                String mobile = mobile(r);
                state.getAsJsonObject("codes").addProperty(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
                return null;
            }
        });
        server.on("com.liangshanshan.user.login", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                String mobile = mobile(r);
                JsonObject device = r.device();
                JsonObject codes = state.getAsJsonObject("codes");
                if (!codes.has(mobile) || !codes.get(mobile).getAsString().equals(r.field("code").trim())) {
                    throw new ApiServer.ApiError("验证码错误");
                }
                codes.remove(mobile);
                JsonObject users = state.getAsJsonObject("users");
                if (!users.has(mobile)) {
                    users.add(mobile, newUser(server, mobile, "用户" + mobile.substring(mobile.length() - 4)));
                }
                device.addProperty("mobile", mobile);
                return profile(users.getAsJsonObject(mobile));
            }
        });
        server.on("com.liangshanshan.user.registe", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                String mobile = mobile(r);
                JsonObject users = state.getAsJsonObject("users");
                if (users.has(mobile)) {
                    throw new ApiServer.ApiError("该手机号已注册");
                }
                JsonObject user = newUser(server, mobile, r.field("nickname").trim());
                user.addProperty("real_name", r.field("realname"));
                user.addProperty("car_num", r.field("car_num"));
                user.addProperty("car_model", r.field("car_model"));
                user.addProperty("password", r.field("password"));
                users.add(mobile, user);
                return null;
            }
        });
        server.on("com.liangshanshan.user.resetpassword", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                JsonObject user = state.getAsJsonObject("users").getAsJsonObject(mobile(r));
                if (user == null) {
                    throw new ApiServer.ApiError("该手机号未注册");
                }
                user.addProperty("password", r.field("password"));
                return null;
            }
        });
        server.on("com.liangshanshan.user.profile", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                return profile(r.user());
            }
        });
        server.on("com.liangshanshan.user.upload", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                JsonObject user = r.user();
                byte[] image = r.files.get("file");
                if (image == null || image.length == 0) {
                    throw new ApiServer.ApiError("请选择图片");
                }
                String url = r.keep(image);
                user.addProperty("user_thumb", url);
                JsonObject answer = new JsonObject();
                answer.addProperty("url", url);
                return answer;
            }
        });
        server.on("com.liangshanshan.user.userinfo.editname", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                JsonObject user = r.user();
                String name = r.field("newname").trim();
                if (name.isEmpty()) {
                    throw new ApiServer.ApiError("昵称不能为空");
                }
                user.addProperty("user_nickname", name);
                return null;
            }
        });
        server.on("com.liangshanshan.user.userinfo.notify", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                String mobile = r.user().get("user_mobile").getAsString();
                // messages to everyone, and those to this user
                JsonArray mine = new JsonArray();
                for (JsonElement message : state.getAsJsonArray("messages")) {
                    JsonElement to = message.getAsJsonObject().get("mobile");
                    if (to == null || to.getAsString().equals(mobile)) {
                        mine.add(message);
                    }
                }
                return ApiServer.page(mine, r.intField("page", 1), 20);
            }
        });
        server.on("com.liangshanshan.user.version", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                return state.get("version");
            }
        });
        server.on("com.liangshanshan.user.userinfo.paypassword", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                JsonObject user = r.user();
                if (user.has("pay_password") && user.get("pay_password").getAsInt() == 1) {
                    throw new ApiServer.ApiError("已设置支付密码，请修改支付密码");
                }
                setPayPassword(user, r.field("pay_password"));
                return null;
            }
        });
        server.on("com.liangshanshan.user.userinfo.editpayword", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                JsonObject user = r.user();
                if (!user.has("pay_pwd") || !user.get("pay_pwd").getAsString().equals(r.field("old_paypassword"))) {
                    throw new ApiServer.ApiError("原支付密码错误");
                }
                setPayPassword(user, r.field("new_paypassword"));
                return null;
            }
        });
        server.on("com.liangshanshan.user.aboutus", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                return state.get("about");
            }
        });
        server.on("com.liangshanshan.user.feedback", new ApiServer.Method() {
            public Object handle(ApiServer.Request r) {
                JsonElement user = r.device().get("mobile");
                if (r.field("message").trim().isEmpty()) {
                    throw new ApiServer.ApiError("请输入您的建议");
                }
                JsonObject feedback = new JsonObject();
                feedback.addProperty("message", r.field("message"));
                feedback.addProperty("mobile", r.field("mobile"));
                feedback.add("user", user);
                state.getAsJsonArray("feedback").add(feedback);
                return null;
            }
        });
    }

    private static String mobile(ApiServer.Request r) {
        String mobile = r.field("mobile").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiServer.ApiError("手机号格式不正确");
        }
        return mobile;
    }

    private static JsonObject newUser(ApiServer server, String mobile, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("user_nickname", nickname);
        user.addProperty("user_mobile", mobile);
        user.addProperty("user_point", 0);
        user.addProperty("user_thumb", server.baseUrl() + "img/avatar.png");
        user.addProperty("user_balance", "0.00");
        user.addProperty("pay_password", 0);
        user.addProperty("is_bodydata", 0);
        user.addProperty("bodydata_sex", 0);
        return user;
    }

    private static void setPayPassword(JsonObject user, String password) {
        if (!password.matches("\\d{6}")) {
            throw new ApiServer.ApiError("支付密码须为6位数字");
        }
        user.addProperty("pay_pwd", password);
        user.addProperty("pay_password", 1);
    }

    /** The user as the app sees it (UserBean keys), without the passwords themselves. */
    private static JsonObject profile(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("pay_pwd");
        copy.remove("password");
        return copy;
    }
}
