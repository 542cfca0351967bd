// Part of the stand-in for the SDK's server (see SdkServer): the idiom quiz's answers, puzzles from idioms.json.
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
 * A POST whose body has "level" claims an extra reward, one with "idiomSubjectId" and "answer" submits an answer;
 * any other POST gets the user's quiz state (home data, extra reward list and coins in one object).
 */
final class IdiomAnswers implements SdkServer.Answerer {
    private static final String DATA = "idioms.json";

    private final Map<String, Object> config;
    private final List<Map<String, Object>> puzzles;
    private final List<Map<String, Object>> rewards;

    /** What one user has done in the quiz. */
    private static final class State {
        int puzzle;
        int answerTimes;
        int rightTimes;
        LocalDate day = LocalDate.now();
        int dayAnswerTimes;
        int dayRightTimes;
        final Set<Integer> claimed = new HashSet<>();
    }

    @SuppressWarnings("unchecked")
    private IdiomAnswers(Map<String, Object> config) {
        this.config = config;
        this.puzzles = (List<Map<String, Object>>) config.get("puzzles");
        this.rewards = (List<Map<String, Object>>) config.get("extraRewards");
        for (Map<String, Object> p : puzzles) {
            if (!across(p).equals(down(p))) {
                throw new IllegalArgumentException("puzzle " + p.get("id") + ": the idioms don't cross on one character");
            }
            if (!str(p, "options").contains(across(p)) || str(p, "options").length() != 8) {
                throw new IllegalArgumentException("puzzle " + p.get("id") + ": eight options with the answer among them");
            }
        }
    }

    /** Reads idioms.json from the classpath, or from stubs/ in the working directory. */
    @SuppressWarnings("unchecked")
    static IdiomAnswers load() {
        try (InputStream in = open()) {
            return new IdiomAnswers((Map<String, Object>) JSON.parse(SdkServer.read(in), Feature.OrderedField));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = IdiomAnswers.class.getResourceAsStream(DATA);
        return in != null ? in : new FileInputStream("stubs/com/xm/ark/server/" + DATA);
    }

    @Override
    public Object answer(SdkServer.User user, String method, String path, Map<String, Object> body) throws SdkServer.Failure {
        if (!"POST".equals(method)) {
            return null;
        }
        State state = user.state("idiom", State::new);
        if (!state.day.equals(LocalDate.now())) {
            state.day = LocalDate.now();
            state.dayAnswerTimes = 0;
            state.dayRightTimes = 0;
        }
        if (body.containsKey("level")) {
            return claim(user, state, ((Number) body.get("level")).intValue());
        }
        if (body.containsKey("idiomSubjectId")) {
            return submit(user, state, ((Number) body.get("idiomSubjectId")).intValue(), String.valueOf(body.get("answer")));
        }
        return home(user, state);
    }

    private Map<String, Object> home(SdkServer.User user, State state) {
        Map<String, Object> data = progress(state);
        data.put("idiomSubject", subject(puzzles.get(state.puzzle)));
        data.put("adShowIntervalAnswerTimes", num("adShowIntervalAnswerTimes"));
        data.put("userAnswerRightTimes", state.rightTimes);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> r : rewards) {
            int level = num(r, "level");
            int limit = num(r, "answerTimesLimit");
            if (state.claimed.contains(level)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("level", level);
            item.put("status", state.rightTimes >= limit ? 1 : 0);
            item.put("answerTimesLimit", limit);
            item.put("lessAnswerTimes", Math.max(0, limit - state.rightTimes));
            item.put("awardCoin", num(r, "awardCoin"));
            list.add(item);
        }
        data.put("userExtRewardList", list);
        data.put("userCoin", user.coin);
        return data;
    }

    private Map<String, Object> submit(SdkServer.User user, State state, int subjectId, String answer) throws SdkServer.Failure {
        Map<String, Object> puzzle = puzzles.get(state.puzzle);
        if (num(puzzle, "id") != subjectId) {
            throw new SdkServer.Failure("这道题已经答过了");
        }
        if (num("dayAnswerLimit") - state.dayAnswerTimes <= 0) {
            throw new SdkServer.Failure("今天的答题次数已用完");
        }
        boolean right = across(puzzle).equals(answer);
        int coin = 0;
        state.answerTimes++;
        state.dayAnswerTimes++;
        if (right) {
            coin = num(puzzle, "coin");
            user.coin += coin;
            state.rightTimes++;
            state.dayRightTimes++;
            state.puzzle = (state.puzzle + 1) % puzzles.size();
        }
        Map<String, Object> data = progress(state);
        data.put("answerStatus", right);
        data.put("awardCoin", coin);
        data.put("nextIdiomSubject", subject(puzzles.get(state.puzzle)));
        data.put("showTime", System.currentTimeMillis());
        return data;
    }

    private Map<String, Object> claim(SdkServer.User user, State state, int level) throws SdkServer.Failure {
        for (Map<String, Object> r : rewards) {
            if (num(r, "level") != level) {
                continue;
            }
            if (state.claimed.contains(level)) {
                throw new SdkServer.Failure("这个奖励已经领过了");
            }
            if (state.rightTimes < num(r, "answerTimesLimit")) {
                throw new SdkServer.Failure("答对的题还不够");
            }
            state.claimed.add(level);
            user.coin += num(r, "awardCoin");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("awardCoin", num(r, "awardCoin"));
            data.put("haveUnreceivedExtReward", unreceived(state));
            data.put("level", level);
            return data;
        }
        throw new SdkServer.Failure("没有这个奖励");
    }

    /** The counts both the home data and an answer's result carry. */
    private Map<String, Object> progress(State state) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("answerRightTimes", state.rightTimes);
        info.put("answerTimes", state.answerTimes);
        info.put("dayAnswerRightTimes", state.dayRightTimes);
        info.put("dayAnswerTimes", state.dayAnswerTimes);
        info.put("daySurplusAnswerTimes", Math.max(0, num("dayAnswerLimit") - state.dayAnswerTimes));
        int next = 0;
        for (Map<String, Object> r : rewards) {
            int less = num(r, "answerTimesLimit") - state.rightTimes;
            if (less > 0 && (next == 0 || less < next)) {
                next = less;
            }
        }
        Map<String, Object> excitation = new LinkedHashMap<>();
        excitation.put("awardCoin", num("dayRewardCoin"));
        excitation.put("lessAnswerTimes", Math.max(0, num("dayRewardAnswerTimes") - state.dayRightTimes));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userAnswerInfo", info);
        data.put("haveUnreceivedExtReward", unreceived(state));
        data.put("nextExtRewardSurplusAnswerTimes", next);
        data.put("excitation", excitation);
        return data;
    }

    private boolean unreceived(State state) {
        for (Map<String, Object> r : rewards) {
            if (state.rightTimes >= num(r, "answerTimesLimit") && !state.claimed.contains(num(r, "level"))) {
                return true;
            }
        }
        return false;
    }

    /** The puzzle as the app shows it: both idioms with the crossing character left out, and the options. */
    private static Map<String, Object> subject(Map<String, Object> p) {
        int id = num(p, "id");
        List<Object> idioms = new ArrayList<>();
        idioms.add(idiom(id * 10 + 1, 1, str(p, "across"), num(p, "acrossIndex")));
        idioms.add(idiom(id * 10 + 2, 2, str(p, "down"), num(p, "downIndex")));
        List<Object> options = new ArrayList<>();
        for (char c : str(p, "options").toCharArray()) {
            options.add(String.valueOf(c));
        }
        Map<String, Object> subject = new LinkedHashMap<>();
        subject.put("idiomSubjectId", id);
        subject.put("idioms", idioms);
        subject.put("options", options);
        return subject;
    }

    private static Map<String, Object> idiom(int id, int direction, String word, int cross) {
        List<Object> chars = new ArrayList<>();
        for (int k = 0; k < word.length(); k++) {
            chars.add(k == cross ? "" : String.valueOf(word.charAt(k)));
        }
        Map<String, Object> idiom = new LinkedHashMap<>();
        idiom.put("id", id);
        idiom.put("direction", direction);
        idiom.put("position", cross);
        idiom.put("word", chars);
        return idiom;
    }

    private static String across(Map<String, Object> p) {
        return String.valueOf(str(p, "across").charAt(num(p, "acrossIndex")));
    }

    private static String down(Map<String, Object> p) {
        return String.valueOf(str(p, "down").charAt(num(p, "downIndex")));
    }

    private int num(String key) {
        return num(config, key);
    }

    private static int num(Map<String, Object> map, String key) {
        return ((Number) map.get(key)).intValue();
    }

    private static String str(Map<String, Object> map, String key) {
        return (String) map.get(key);
    }
}
