package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

abstract class FlexibleType(
        val lowerBound: rt2,
        val upperBound: rt2) : nu2(), pv2 {

    override val annotations: ne2
        get() = getDelegate().annotations

    override fun o0O0oOo0(): List<du2> = getDelegate().o0O0oOo0()

    override fun oOOO00O0(): bu2 = getDelegate().oOOO00O0()

    override fun oO0Oo0O(): Boolean = getDelegate().oO0Oo0O()

    override fun oooOO0(): MemberScope = getDelegate().oooOO0()

    abstract fun getDelegate(): rt2

    abstract fun renderBounds(renderer: DescriptorRenderer, options: go2): String

    override fun toString() = DescriptorRenderer.o00OoO00.o00oo00O(this)
}
