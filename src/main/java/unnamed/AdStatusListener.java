package unnamed;

/** The ad listener the SDK's screens extend; every event is ignored unless overridden. */
public class AdStatusListener extends SimpleAdListener {
}
