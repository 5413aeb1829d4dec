package com.callavik.callavik.ui.trade.deposit

class RxErrorLogger<T> : c.b.d.g<Throwable> {
    companion object {
        /**
         * One shared instance is enough, because it holds no state.
         */
        val instance = RxErrorLogger<Any>()
    }

    override fun a(thr: Throwable) {
        e.a.a_2.d(thr, "error in rxbus subscription")
    }
}
