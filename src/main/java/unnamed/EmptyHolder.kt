package unnamed

open class EmptyHolder {
}
