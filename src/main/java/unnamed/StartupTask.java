package unnamed;

/** Runs at each start of the app: the launch is counted and the home page check is scheduled. */
public class StartupTask implements Runnable {
    @Override
    public void run() {
        // The order is kept: the launch is counted first, then the poll is scheduled.
        HomeAdManager.getInstance().countLaunch();
        HomeAdManager.getInstance().schedulePoll();
    }
}
