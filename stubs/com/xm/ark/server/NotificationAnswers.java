// Part of the stand-in for the SDK's server (see SdkServer): the app's local-notification list, from notifications.json.
package com.xm.ark.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

/** A GET that carries the app's info header (the app's OkHttp client adds it to every request) asks for the list. */
final class NotificationAnswers implements SdkServer.Answerer {
    private static final String DATA = "notifications.json";
    private final Object notifications;

    private NotificationAnswers(Object notifications) {
        this.notifications = notifications;
    }

    static NotificationAnswers load() {
        try (InputStream in = open()) {
            return new NotificationAnswers(JSON.parse(SdkServer.read(in), Feature.OrderedField));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = NotificationAnswers.class.getResourceAsStream(DATA);
        return in != null ? in : new FileInputStream("stubs/com/xm/ark/server/" + DATA);
    }

    @Override
    public Object answer(SdkServer.User user, String method, String path, Map<String, Object> body) {
        return "GET".equals(method) && body.containsKey(SdkServer.APP_INFO) ? notifications : null;
    }
}
