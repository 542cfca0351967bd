package unnamed

class ChainedListener(@JvmField val next: ActionListener?) : ActionListener {

    override fun onAction() {
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
        RunningControl.setEnabled(false)
        RunningControl.setValue("")
        RunningControl.setActive(false)
        next?.onAction()
    }
}
