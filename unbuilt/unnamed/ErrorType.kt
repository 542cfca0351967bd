package unnamed

abstract class ErrorType : ep2(q32.o000o0o0) {

    override fun o000o0o0(): q32 {
        throw UnsupportedOperationException()
    }

    companion object {
        fun create(message: String): ErrorType {
            return ErrorTypeImpl(message)
        }
    }

    class ErrorTypeImpl(@JvmField val message: String) : ErrorType() {

        override fun toString(): String {
            return message
        }

        override fun getType(module: id2): rt2 {
            return ft2.o0ooOO0o(message)
        }
    }
}
