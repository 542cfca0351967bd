package unnamed

interface Transformer<P, R> : d72<P, R>
