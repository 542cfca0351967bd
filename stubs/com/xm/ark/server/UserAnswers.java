// Part of the stand-in for the SDK's server (see SdkServer): the user's account, for IUserService.getUserInfoFromNet.
package com.xm.ark.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** A POST to user/info gets {"userCoin":{"coin":..}}: the coins the user has won in every feature. */
final class UserAnswers implements SdkServer.Answerer {
    @Override
    public Object answer(SdkServer.User user, String method, String path, Map<String, Object> body) {
        if (!"POST".equals(method) || !path.endsWith("/user/info")) {
            return null;
        }
        Map<String, Object> coin = new LinkedHashMap<>();
        coin.put("coin", user.coin);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userCoin", coin);
        return data;
    }
}
