package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Server replacement methods: body-data fields, saved body data and its commit. Records in
 * "bodydata" are one per user (mobile) and sex; showdata and field send the sex under "type",
 * commit sends it under "sex" (its "type" is always 1).
 */
class BodyDataMethods {
    private static final String[] TEXTS = {"username", "age", "weight", "height", "data_string"};
    private static final String[] OPTIONS = {"ban_xing", "jing_bu", "xiong_bei", "du_xing", "zuo_jian", "you_jian", "tun_xing"};

    static void register(final ApiServer server) {
        server.on("com.liangshanshan.user.bodydata.field", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                return sexData(server, r.field("type")).get("fields");
            }
        });
        server.on("com.liangshanshan.user.bodydata.showdata", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                String mobile = r.user().get("user_mobile").getAsString();
                JsonObject record = find(server, mobile, r.field("type"));
                if (record == null) {
                    // nothing saved yet: an empty form with the options at their usual choice
                    record = new JsonObject();
                    for (String key : TEXTS) {
                        record.addProperty(key, "");
                    }
                    for (String key : OPTIONS) {
                        record.addProperty(key, key.equals("ban_xing") ? "合体版" : "正常");
                    }
                    record.addProperty("sex", r.field("type"));
                    record.add("member_thumb", new JsonArray());
                }
                JsonObject answer = record.deepCopy();
                answer.remove("mobile");
                answer.add("video_path", sexData(server, r.field("type")).get("video_path"));
                return answer;
            }
        });
        server.on("com.liangshanshan.user.bodydata.commitdata", new ApiServer.Method() {
            @Override
            public Object handle(ApiServer.Request r) {
                JsonObject user = r.user();
                String mobile = user.get("user_mobile").getAsString();
                String sex = r.field("sex");
                sexData(server, sex);
                JsonObject record = find(server, mobile, sex);
                if (record == null) {
                    record = new JsonObject();
                    record.addProperty("mobile", mobile);
                    record.addProperty("sex", sex);
                    record.add("member_thumb", new JsonArray());
                    server.state.getAsJsonArray("bodydata").add(record);
                }
                for (String key : TEXTS) {
                    record.addProperty(key, r.field(key));
                }
                for (String key : OPTIONS) {
                    record.addProperty(key, r.field(key));
                }
                JsonArray thumbs = record.getAsJsonArray("member_thumb");
                for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
                    JsonObject thumb = new JsonObject();
                    thumb.addProperty("img_id", thumbs.size() + 1);
                    thumb.addProperty("thumb", r.keep(file.getValue()));
                    thumbs.add(thumb);
                }
                user.addProperty("is_bodydata", 1);
                user.addProperty("bodydata_sex", Integer.parseInt(sex));
                return null;
            }
        });
    }

    /** The fields and tutorial video for sex "1" (men) or "2" (women). */
    private static JsonObject sexData(ApiServer server, String sex) {
        JsonElement data = server.state.getAsJsonObject("bodydata_fields").get(sex);
        if (data == null) {
            throw new ApiServer.ApiError("请选择性别");
        }
        return data.getAsJsonObject();
    }

    private static JsonObject find(ApiServer server, String mobile, String sex) {
        for (JsonElement element : server.state.getAsJsonArray("bodydata")) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("mobile").getAsString().equals(mobile) && record.get("sex").getAsString().equals(sex)) {
                return record;
            }
        }
        return null;
    }
}
