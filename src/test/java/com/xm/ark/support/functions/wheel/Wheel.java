/*
 * JUnit rule shared by the wheel tests. before() starts an SdkServer, publishes its URL, clears
 * the WheelController singleton and registers on the event bus, and after() undoes the bus, server
 * and property steps. Every WheelEvent posted while the rule is registered is appended to events,
 * which whats() and await() read. draws() relies on each controller request posting two events, a
 * start event and a result event, to tell when each step has finished.
 */
package com.xm.ark.support.functions.wheel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.common.events.WheelEvent;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.server.SdkServer;
import com.xm.ark.support.functions.wheel.controller.WheelController;
import com.xm.ark.support.functions.wheel.data.WheelLotteyDarwBean;

import org.greenrobot.eventbus.Subscribe;
import org.junit.rules.ExternalResource;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.EventBusUtils;
import unnamed.RequestBuilder;

/** The wheel tests' shared parts: the server stand-in in-process, a fresh controller, and the wheel events seen. */
public class Wheel extends ExternalResource {
    public SdkServer server;
    public final List<WheelEvent> events = new ArrayList<>();

    @Override
    protected void before() throws Exception {
        server = SdkServer.start(0);
        System.setProperty(RequestBuilder.SERVER_PROPERTY, server.getUrl());
        // Clearing the singleton makes getIns build a new controller, so state such as the
        // continue count does not carry over from one test to the next.
        WheelController.instance = null;
        EventBusUtils.getDefault().register(this);
    }

    @Override
    protected void after() {
        // The rule unregisters before the server stops, so events posted after the test are not
        // recorded.
        EventBusUtils.getDefault().unregister(this);
        server.stop();
        System.clearProperty(RequestBuilder.SERVER_PROPERTY);
    }

    @Subscribe
    public void onWheelEvent(WheelEvent event) {
        events.add(event);
    }

    /**
     * Same polling as the quiz tests: it runs main-looper tasks and sleeps 10 ms between checks,
     * and gives up after 10 seconds.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The whats seen so far, as "1,3". */
    public String whats() {
        StringBuilder sb = new StringBuilder();
        for (WheelEvent e : events) {
            sb.append(sb.length() > 0 ? "," : "").append(e.getWhat());
        }
        return sb.toString();
    }

    /** Waits until count events have come in all, and returns the last one's data. */
    public Object await(int count) throws InterruptedException {
        waitFor(() -> events.size() >= count);
        return events.get(events.size() - 1).getData();
    }

    /** Draws n times, fetching the wheel data before each draw as the wheel page does; returns the last draw. */
    public WheelLotteyDarwBean draws(WheelController controller, int n) throws InterruptedException {
        WheelLotteyDarwBean last = null;
        for (int i = 0; i < n; i++) {
            // The data request is done once its start and result events are in, at seen + 2. The
            // draw that follows adds two more, so it is done at seen + 4.
            int seen = events.size();
            controller.requestWheelData();
            await(seen + 2);
            controller.requestLotteryDarw();
            last = (WheelLotteyDarwBean) await(seen + 4);
        }
        return last;
    }

    /** The user's coins, as IUserService reports them. */
    public static int coins() throws InterruptedException {
        Result<UserInfoBean> user = new Result<>();
        ModuleService.getService(IUserService.class).getUserInfoFromNet(user);
        // The coin value is read from a fresh user-info request instead of any local copy.
        return user.await().data.getUserCoin().getCoin();
    }

    /** A listener that keeps what it was told. */
    public static class Result<T> implements ICommonRequestListener<T> {
        public T data;
        public String error;
        public boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFail(String errMsg) {
            error = errMsg;
            done = true;
        }

        public Result<T> await() throws InterruptedException {
            waitFor(() -> done);
            return this;
        }
    }
}
