// Part of the stand-in for the SDK's server (see SdkServer): the lucky wheel's answers, prizes from wheel.json.
package com.xm.ark.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The wheel's paths are hidden, so its requests differ only in method, the path's tail and the body:
 * a GET of "/" gets the wheel data, a GET of "/{id}" claims that extra reward (the prize id is the url's tail).
 * Its POSTs carry no field the server can name (their names are hidden too), so they are told apart by what they carry
 * and by the state: a body with a number is a doubling (the multiple is its last number: at run time the doubling's
 * three field names are all "" and only the last put arrives); an empty body opens the red packet the last draw landed
 * on, until the wheel data is fetched again (the red packet dialog asks for its countdown and then opens the packet,
 * both empty POSTs; the coins are paid once), and otherwise draws. Empty POSTs are the wheel's only after a GET (the
 * idiom quiz sends empty POSTs too, and no GET); the quiz's own fields (level, idiomSubjectId) give them back to it.
 */
final class WheelAnswers implements SdkServer.Answerer {
    private static final String DATA = "wheel.json";

    private final Map<String, Object> config;
    private final List<Map<String, Object>> prizes;
    private final List<Map<String, Object>> extConfigs;
    private final List<Object> drawOrder;
    private boolean open;

    /** What one user has done on the wheel. */
    private static final class State {
        LocalDate day = LocalDate.now();
        int dayDraws;
        int draws;
        int lastCoin;
        long doubleEnd;
        int redPacket;
        boolean redPacketPaid;
        final Set<Integer> claimed = new HashSet<>();
    }

    @SuppressWarnings("unchecked")
    private WheelAnswers(Map<String, Object> config) {
        this.config = config;
        this.prizes = (List<Map<String, Object>>) config.get("prizes");
        this.extConfigs = (List<Map<String, Object>>) config.get("extConfigs");
        this.drawOrder = (List<Object>) config.get("drawOrder");
        for (Object id : drawOrder) {
            prize(((Number) id).intValue());
        }
    }

    /** Reads wheel.json from the classpath, or from stubs/ in the working directory. */
    @SuppressWarnings("unchecked")
    static WheelAnswers load() {
        try (InputStream in = open()) {
            return new WheelAnswers((Map<String, Object>) JSON.parse(SdkServer.read(in), Feature.OrderedField));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = WheelAnswers.class.getResourceAsStream(DATA);
        return in != null ? in : new FileInputStream("stubs/com/xm/ark/server/" + DATA);
    }

    @Override
    public Object answer(SdkServer.User user, String method, String path, Map<String, Object> body) throws SdkServer.Failure {
        State state = user.state("wheel", State::new);
        if (!state.day.equals(LocalDate.now())) {
            state.day = LocalDate.now();
            state.dayDraws = 0;
            state.claimed.clear();
        }
        if ("GET".equals(method)) {
            open = true;
            String tail = path.substring(path.lastIndexOf('/') + 1);
            if (tail.isEmpty()) {
                state.redPacket = 0;
                return data(user, state);
            }
            return claim(user, state, Integer.parseInt(tail));
        }
        if (!"POST".equals(method) || !"/".equals(path)) {
            return null;
        }
        if (body.containsKey("level") || body.containsKey("idiomSubjectId")) {
            open = false;
            return null;
        }
        if (!open) {
            return null;
        }
        Number multiple = null;
        for (Map.Entry<String, Object> e : body.entrySet()) {
            if (!"phead".equals(e.getKey()) && e.getValue() instanceof Number) {
                multiple = (Number) e.getValue();
            }
        }
        if (multiple != null) {
            return doubling(user, state, multiple.intValue());
        }
        return state.redPacket > 0 ? redPacket(user, state) : draw(user, state);
    }

    private Map<String, Object> data(SdkServer.User user, State state) {
        List<Object> exts = new ArrayList<>();
        for (Map<String, Object> e : extConfigs) {
            int id = num(e, "id");
            int less = Math.max(0, num(e, "lotteryCount") - state.dayDraws);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", id);
            item.put("reward", String.valueOf(num(e, "reward")));
            item.put("lotteryCount", num(e, "lotteryCount"));
            item.put("lessLotteryCount", less);
            item.put("status", state.claimed.contains(id) ? 2 : less == 0 ? 1 : 0);
            exts.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lessLotteryCount", Math.max(0, num(config, "dayLotteryLimit") - state.dayDraws));
        data.put("prizes", prizes);
        data.put("extConfigs", exts);
        data.put("userCoin", user.coin);
        return data;
    }

    private Map<String, Object> draw(SdkServer.User user, State state) throws SdkServer.Failure {
        int left = num(config, "dayLotteryLimit") - state.dayDraws;
        if (left <= 0) {
            throw new SdkServer.Failure("今天的抽奖次数已用完");
        }
        Map<String, Object> prize = prize(((Number) drawOrder.get(state.draws % drawOrder.size())).intValue());
        state.draws++;
        state.dayDraws++;
        int type = num(prize, "type");
        int coin = num(prize, "coin");
        state.lastCoin = type == 1 ? coin : 0;
        state.doubleEnd = type == 1 ? System.currentTimeMillis() + num(config, "doubleSeconds") * 1000L : 0;
        if (type == 1) {
            user.coin += coin;
        } else if (type == 2) {
            state.redPacket = coin;
            state.redPacketPaid = false;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", num(prize, "id"));
        data.put("rewardType", type);
        data.put("reward", coin);
        data.put("multiple", type == 1 ? num(config, "doubleMultiple") : 0);
        data.put("endTime", state.doubleEnd);
        data.put("lessLotteryCount", left - 1);
        return data;
    }

    private Map<String, Object> redPacket(SdkServer.User user, State state) {
        if (!state.redPacketPaid) {
            state.redPacketPaid = true;
            user.coin += state.redPacket;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("awardCoin", state.redPacket);
        data.put("userCoin", user.coin);
        return data;
    }

    private Map<String, Object> doubling(SdkServer.User user, State state, int multiple) throws SdkServer.Failure {
        if (state.lastCoin <= 0 || System.currentTimeMillis() > state.doubleEnd) {
            throw new SdkServer.Failure("没有可以翻倍的奖励");
        }
        if (multiple < 2 || multiple > num(config, "doubleMultiple")) {
            throw new SdkServer.Failure("翻倍的倍数不对");
        }
        int extra = state.lastCoin * (multiple - 1);
        state.lastCoin = 0;
        user.coin += extra;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("awardCoin", extra);
        data.put("userCoin", user.coin);
        return data;
    }

    private Map<String, Object> claim(SdkServer.User user, State state, int id) throws SdkServer.Failure {
        for (Map<String, Object> e : extConfigs) {
            if (num(e, "id") != id) {
                continue;
            }
            if (state.claimed.contains(id)) {
                throw new SdkServer.Failure("这个奖励已经领过了");
            }
            int less = num(e, "lotteryCount") - state.dayDraws;
            if (less > 0) {
                throw new SdkServer.Failure("再抽" + less + "次才能领取");
            }
            state.claimed.add(id);
            user.coin += num(e, "reward");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", id);
            data.put("reward", String.valueOf(num(e, "reward")));
            data.put("userCoin", user.coin);
            return data;
        }
        throw new SdkServer.Failure("没有这个奖励");
    }

    private Map<String, Object> prize(int id) {
        for (Map<String, Object> p : prizes) {
            if (num(p, "id") == id) {
                return p;
            }
        }
        throw new IllegalArgumentException("drawOrder names no prize " + id);
    }

    private static int num(Map<String, Object> map, String key) {
        return ((Number) map.get(key)).intValue();
    }
}
